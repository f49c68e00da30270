/*
 * Routes selections from the navigation drawer menu. Most entries just start a fixed activity. The
 * buy entry checks the purchase flag, the rating entry hands off to an external store app, and the
 * exit entry opens the home screen. After any item, including ids that match no case, the item is
 * marked checked, the drawer is closed and the event is reported as handled.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.widget.Toast;

final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_nokat: {
                Intent intent = new Intent(activity, TutorialActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_kanoon: {
                Intent intent = new Intent(activity, LocationActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.references: {
                Intent intent = new Intent(activity, ReferencesActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.developer: {
                Intent intent = new Intent(activity, DeveloperActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_about: {
                Intent intent = new Intent(activity, AboutActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.buy: {
                // This reads the same preference file and key as the list's item click. When the
                // flag is set, a fixed message is shown and no upgrade starts.
                SharedPreferences prefs = activity.getSharedPreferences("ActivityPREF", 0);
                boolean isBought = prefs.getBoolean("activity_buy", false);
                if (!isBought) {
                    activity.upgrade();
                }
                if (isBought) {
                    Toast.makeText(activity, "\u0634\u0645\u0627 \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.score: {
                // Builds an edit-action intent with a store-specific URI for this app's package
                // and pins it to one store package, so only that app can take it. If that app is
                // not installed, startActivity throws ActivityNotFoundException out of this
                // method.
                Intent intent = new Intent("android.intent.action.EDIT");
                intent.setData(Uri.parse("bazaar://details?id=com.welnorex.oneclick.heartsoundslite"));
                intent.setPackage("com.farsitel.bazaar");
                activity.startActivity(intent);
                break;
            }
            case R.id.exit: {
                // Go to the home screen
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // The new-task flag lets the launcher's home screen start in its own task rather
                // than on top of this app's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            }
        }
        // Returning true tells the navigation view to show this item as the selected one.
        item.setChecked(true);
        activity.drawerLayout.closeDrawers();
        return true;
    }
}
