/*
 * Shows the upgrade screen, with a collapsing-toolbar title and a body text in the yekan font.
 * openBazar opens a web page, and the up arrow closes the screen.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class PreBuyActivity extends android.support.v7.app.AppCompatActivity
{
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_buy_2);
    setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    CollapsingToolbarLayout localCollapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);
    // The fixed title string is shown in both toolbar states with the font set just below.
    localCollapsingToolbarLayout.setTitle("ارتقاء به نسخه کامل برنامه");
    Typeface localTypeface = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
    localCollapsingToolbarLayout.setCollapsedTitleTypeface(localTypeface);
    localCollapsingToolbarLayout.setExpandedTitleTypeface(localTypeface);
    ((TextView)findViewById(R.id.TextBuy)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf"));
  }

  /**
   * This method has the public void (View) form that a layout onClick attribute requires; the view
   * argument is not read.
   */
  public void openBazar(View paramView)
  {
    // A VIEW intent with an http URI lets the system choose an app to open it; startActivity
    // throws ActivityNotFoundException if no app can.
    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.cafebazaar.ir")));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    boolean handled;
    switch (paramMenuItem.getItemId())
    {
      // The up arrow, enabled in onCreate, closes this screen and returns true.
      case android.R.id.home:
        finish();
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(paramMenuItem);
        break;
    }
    return handled;
  }
}
