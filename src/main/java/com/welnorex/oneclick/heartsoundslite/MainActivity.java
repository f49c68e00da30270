package com.welnorex.oneclick.heartsoundslite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

/**
 * The main screen: the heart and lung lists in two tabs, the drawer and the floating button.
 * Started with "heart_murmur" = "murmur8", from a locked sound, it offers the full version.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity
{
  /**
   * Package-private so tests can ask whether the drawer is open.
   */
  DrawerLayout drawerLayout;
  /**
   * Set by the first back press; a second press while it is set leaves the screen.
   */
  boolean navigating = false;
  Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_main);
    Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    this.drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
    // The toolbar's home button opens the drawer.
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    this.drawerLayout.addDrawerListener(toggle);
    // Makes the toolbar's drawer icon match the drawer's current state.
    toggle.syncState();
    ((NavigationView)findViewById(R.id.nav_view)).setNavigationItemSelectedListener(new NavigationItemListener(this));
    ViewPager viewPager = (ViewPager)findViewById(R.id.viewpager);
    viewPager.setAdapter(new SoundPagerAdapter(getSupportFragmentManager()));
    ((TabLayout)findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    FloatingActionButton fab = (FloatingActionButton)findViewById(R.id.fab);
    // The purchase flag is read only here, so after buying, the button changes only when this
    // screen is created again.
    if (getSharedPreferences("ActivityPREF", 0).getBoolean("activity_buy", false))
      fab.setOnClickListener(new StatusSnackbarListener(this));
    else
      fab.setOnClickListener(new UpgradeSnackbarListener(this));
    // Only an exact "murmur8" shows the offer; a missing extra is null, and equals then returns
    // false.
    if ("murmur8".equals(getIntent().getStringExtra("heart_murmur")))
    {
      new AlertDialog.Builder(this)
          .setTitle("نسخه کامل")
          .setMessage("این صدا در نسخه کامل برنامه است. به نسخه کامل ارتقاء می دهید؟")
          .setPositiveButton("ارتقاء", new ConfirmDismissListener(this))
          .setNegativeButton("خیر", new DismissDialogListener(this))
          .setNeutralButton("بعدا", new EmptyDialogListener(this))
          .show();
    }
  }

  /**
   * Opens the screen that offers the full version.
   */
  void upgrade()
  {
    startActivity(new Intent(this, PreBuyActivity.class));
  }

  @Override
  public void onBackPressed()
  {
    if (this.navigating)
    {
      // A second press within the window gets the default back handling and leaves the screen.
      super.onBackPressed();
      return;
    }
    this.navigating = true;
    Toast.makeText(this, "برای خروج دوباره بازگشت را بزنید", Toast.LENGTH_SHORT).show();
    // After 2000 ms the flag is cleared, so a later press warns again instead of leaving.
    this.handler.postDelayed(new ResetFlagRunnable(this), 2000);
  }
}
