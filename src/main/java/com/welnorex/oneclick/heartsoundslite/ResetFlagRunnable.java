/*
 * Task that clears the main activity's navigating flag whenever it runs.
 */
package com.welnorex.oneclick.heartsoundslite;

final class ResetFlagRunnable implements Runnable {
    final MainActivity activity;

    ResetFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.navigating = false;
    }
}
