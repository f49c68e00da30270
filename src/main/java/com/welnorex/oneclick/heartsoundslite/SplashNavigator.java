/*
 * Task that leaves the splash screen. It opens the main activity with a fixed "heart_murmur"
 * extra, then finishes the splash activity so back navigation cannot return to it.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.Intent;

final class SplashNavigator implements Runnable {
    final SplashActivity splashActivity;

    SplashNavigator(SplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(splashActivity, MainActivity.class);
        intent.putExtra("heart_murmur", "murmur7");
        splashActivity.startActivity(intent);
        this.splashActivity.finish();
    }
}
