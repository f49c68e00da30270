/*
 * Starts or resumes playback on the detail screen and syncs the seek bar and time label to the
 * player's position. It then schedules the periodic progress updater through the activity's
 * handler. All state lives in fields of the detail activity, so its player, handler, updater and
 * views must exist before any click.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.view.View;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

final class PlayButtonListener implements View.OnClickListener {
    final MurmurDetailActivity detailActivity;

    PlayButtonListener(MurmurDetailActivity activity) {
        detailActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        detailActivity.seekBar.setEnabled(true);
        Toast.makeText(detailActivity.getApplicationContext(), "\u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634 \u0635\u062f\u0627", Toast.LENGTH_SHORT).show();
        detailActivity.mediaPlayer.start();
        detailActivity.totalTime = detailActivity.mediaPlayer.getDuration();
        detailActivity.elapsedTime = detailActivity.mediaPlayer.getCurrentPosition();
        // The seek bar's maximum is set from the duration only while the shared static counter is
        // zero.
        if (MurmurDetailActivity.murmurCount == 0) {
            detailActivity.seekBar.setMax((int) detailActivity.totalTime);
            MurmurDetailActivity.murmurCount = 0;
        }
        // Shows elapsed milliseconds as minutes and leftover seconds; for example, 75000 ms gives
        // 1 minute and 75 - 60 = 15 seconds, shown as "01 : 15 ".
        detailActivity.timeView.setText(String.format("%02d : %02d ",
                TimeUnit.MILLISECONDS.toMinutes((long) detailActivity.elapsedTime),
                TimeUnit.MILLISECONDS.toSeconds((long) detailActivity.elapsedTime)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) detailActivity.elapsedTime))));
        detailActivity.seekBar.setProgress((int) detailActivity.elapsedTime);
        // Starts the update loop one tenth of a second after playback begins.
        detailActivity.handler.postDelayed(detailActivity.seekUpdater, 100);
        detailActivity.stopButton.setEnabled(true);
        detailActivity.playButton.setEnabled(true);
    }
}
