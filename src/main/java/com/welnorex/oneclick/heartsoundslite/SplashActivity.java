package com.welnorex.oneclick.heartsoundslite;

import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher screen: shows the app's name, then SplashNavigator opens MainActivity after a short
 * delay and finishes this screen.
 */
public class SplashActivity extends android.support.v7.app.AppCompatActivity
{
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_splash);
    // The launch test advances the clock by exactly these 2000 ms to reach MainActivity.
    new Handler().postDelayed(new SplashNavigator(this), 2000);
  }
}
