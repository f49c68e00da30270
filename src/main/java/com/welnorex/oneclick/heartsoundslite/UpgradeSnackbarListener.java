/*
 * Click handler that shows a long snackbar with a fixed message, then starts the main activity's
 * upgrade step.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.support.design.widget.Snackbar;
import android.view.View;

final class UpgradeSnackbarListener implements View.OnClickListener {
    final MainActivity activity;

    UpgradeSnackbarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The null action listener means the snackbar shows no action button.
        Snackbar.make(view, "\u0627\u0631\u062a\u0642\u0627\u0621 \u0628\u0647 \u0646\u0633\u062e\u0647 \u067e\u06cc\u0634\u0631\u0641\u062a\u0647", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
        activity.upgrade();
    }
}
