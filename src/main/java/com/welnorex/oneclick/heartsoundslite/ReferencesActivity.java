/*
 * Shows a static references screen with a collapsing-toolbar title and four text views in the
 * yekan font, and keeps the display awake while the screen is open. The up arrow closes it, and
 * other menu items go to the superclass.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

public class ReferencesActivity extends android.support.v7.app.AppCompatActivity
{
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_references);
    // keep the screen on
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    CollapsingToolbarLayout localCollapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);
    // The fixed title string is shown in both toolbar states, using the one Typeface loaded next.
    localCollapsingToolbarLayout.setTitle("منابع");
    Typeface localTypeface = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
    localCollapsingToolbarLayout.setCollapsedTitleTypeface(localTypeface);
    localCollapsingToolbarLayout.setExpandedTitleTypeface(localTypeface);
    ((TextView)findViewById(R.id.textView3)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf"));
    ((TextView)findViewById(R.id.textView4)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf"));
    ((TextView)findViewById(R.id.textView5)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf"));
    ((TextView)findViewById(R.id.textView6)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf"));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    boolean handled;
    switch (paramMenuItem.getItemId())
    {
      // The up arrow, enabled by setDisplayHomeAsUpEnabled, finishes the activity and reports the
      // item as handled.
      case android.R.id.home:
        finish();
        handled = true;
        break;
      // Other items are handled by the superclass, and its result is returned.
      default:
        handled = super.onOptionsItemSelected(paramMenuItem);
        break;
    }
    return handled;
  }
}
