package com.welnorex.oneclick.heartsoundslite;

import android.view.MotionEvent;
import android.view.View;

/**
 * Installed on the seek bar by ProgressUpdater on every tick.
 */
final class TouchBlockListener implements View.OnTouchListener {
    final ProgressUpdater runnable;

    TouchBlockListener(ProgressUpdater runnable) {
        this.runnable = runnable;
    }

    // Consumes every touch so the seek bar cannot be dragged
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
