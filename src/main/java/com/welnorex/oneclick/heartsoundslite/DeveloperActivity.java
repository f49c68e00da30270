package com.welnorex.oneclick.heartsoundslite;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Screen opened from the drawer: the toolbar shows its label from the manifest, over one text.
 */
public class DeveloperActivity extends android.support.v7.app.AppCompatActivity
{
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_developer);
    setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    // Shows the up arrow; its press reaches onOptionsItemSelected below as android.R.id.home.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    // The up arrow finishes this screen.
    if (paramMenuItem.getItemId() == android.R.id.home)
    {
      finish();
      return true;
    }
    // Any other item keeps the default handling, which may return false.
    return super.onOptionsItemSelected(paramMenuItem);
  }
}
