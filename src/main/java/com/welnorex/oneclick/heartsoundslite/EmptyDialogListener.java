/*
 * Dialog button handler with an empty click method; the activity it stores is kept but never used.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.DialogInterface;

final class EmptyDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    EmptyDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
