/*
 * Pauses playback rather than stopping it, so the next play click resumes from the same position.
 * It also shows a short fixed message, disables the stop button and enables the play button.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.view.View;
import android.widget.Toast;

final class StopButtonListener implements View.OnClickListener {
    final MurmurDetailActivity detailActivity;

    StopButtonListener(MurmurDetailActivity activity) {
        detailActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(detailActivity.getApplicationContext(), "\u062a\u0648\u0642\u0641 \u0635\u062f\u0627", Toast.LENGTH_SHORT).show();
        detailActivity.mediaPlayer.pause();
        detailActivity.stopButton.setEnabled(false);
        detailActivity.playButton.setEnabled(true);
    }
}
