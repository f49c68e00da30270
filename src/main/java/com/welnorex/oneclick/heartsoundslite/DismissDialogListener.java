/*
 * Dialog button handler that only closes the clicked dialog; its click method never reads the
 * stored activity reference.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
