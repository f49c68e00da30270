/*
 * Click handler that shows a long snackbar with a fixed status message on the clicked view.
 * Because setAction is given a null listener, the snackbar shows no action button. The stored
 * activity is never read.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.support.design.widget.Snackbar;
import android.view.View;

final class StatusSnackbarListener implements View.OnClickListener {
    final MainActivity activity;

    StatusSnackbarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Snackbar.make(view, "\u0648\u0636\u0639\u06cc\u062a: \u0646\u0633\u062e\u0647 \u067e\u06cc\u0634\u0631\u0641\u062a\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 - \u062a\u0645\u0627\u0645 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0641\u0639\u0627\u0644 \u0627\u0633\u062a", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
