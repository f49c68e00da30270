/*
 * A periodic task that copies the player's current position into the detail activity's elapsed
 * time. It shows that time as minutes and seconds and moves the seek bar to match, using the same
 * formatting as the play button.
 */
package com.welnorex.oneclick.heartsoundslite;

import java.util.concurrent.TimeUnit;

final class ProgressUpdater implements Runnable {
    final MurmurDetailActivity detailActivity;

    ProgressUpdater(MurmurDetailActivity activity) {
        detailActivity = activity;
    }

    @Override
    public final void run() {
        detailActivity.elapsedTime = detailActivity.mediaPlayer.getCurrentPosition();
        detailActivity.timeView.setText(String.format("%02d : %02d ",
                TimeUnit.MILLISECONDS.toMinutes((long) detailActivity.elapsedTime),
                TimeUnit.MILLISECONDS.toSeconds((long) detailActivity.elapsedTime)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) detailActivity.elapsedTime))));
        detailActivity.seekBar.setProgress((int) detailActivity.elapsedTime);
        // Reschedules itself every 100 ms
        detailActivity.handler.postDelayed(this, 100);
        // A new touch blocker is attached on every run, so the user can never drag the bar away
        // from the playback position.
        detailActivity.seekBar.setOnTouchListener(new TouchBlockListener(this));
    }
}
