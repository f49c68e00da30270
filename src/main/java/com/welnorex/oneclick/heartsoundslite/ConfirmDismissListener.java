/*
 * Dialog button handler that starts the activity's upgrade step and then closes the dialog,
 * whatever button index is passed in.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.DialogInterface;

final class ConfirmDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConfirmDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.upgrade();
        dialog.dismiss();
    }
}
