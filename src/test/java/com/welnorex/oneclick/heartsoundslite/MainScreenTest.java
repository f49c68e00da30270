/*
 * Drives MainActivity through Robolectric: main builds it with a chosen heart_murmur extra, buy
 * sets the preference that onCreate reads, and the helpers read what a click started or showed.
 * Started screens come from the shadow's queue of started intents, and each getNextStartedActivity
 * call takes the oldest one, so tests read them in the order they were started. Tests that need
 * the bought state set the flag before building a new MainActivity, because the floating button's
 * listener is chosen once in onCreate.
 */
package com.welnorex.oneclick.heartsoundslite;

import static com.welnorex.oneclick.heartsoundslite.AppStartTest.follow;
import static com.welnorex.oneclick.heartsoundslite.AppStartTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's offer of the full version, drawer, floating button and back, and the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Any value but "murmur8", such as "murmur7", builds the screen without the full-version
     * dialog.
     */
    static MainActivity main(String murmur) throws Exception {
        return (MainActivity) open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("heart_murmur", murmur));
    }

    /** Only a test sets the flag: nothing in the app buys the full version. */
    static void buy() {
        // commit writes at once, so a MainActivity built, or a click handled, right after sees the
        // flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("ActivityPREF", 0).edit()
                .putBoolean("activity_buy", true).commit();
    }

    static String startedClass(Activity from) {
        // Takes the oldest started intent off the queue; with none started, getComponent fails on
        // null.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static String snackbarText(MainActivity main) {
        // The click posts the snackbar; idling the main looper lets it show before its text view
        // is read.
        main.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) main.findViewById(R.id.snackbar_text)).getText().toString();
    }

    /** The host draws no frames by itself: draw one, as the screen would, so the drawer's slide moves on. */
    static void frame(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedSoundOffersTheFullVersion() throws Exception {
        // A fresh test has shown no dialog, so null here means the non-matching extra showed none.
        main("murmur7");
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = main("murmur8");
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the offer and nothing else: no screen starts and MainActivity
        // stays.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        main = main("murmur8");
        offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button closes the offer and opens PreBuyActivity.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertEquals(PreBuyActivity.class.getName(), startedClass(main));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() throws Exception {
        MainActivity main = main("murmur7");
        NavigationView navigation = (NavigationView) main.findViewById(R.id.nav_view);
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // items and screens pair up by index: each drawer item must start the screen at the same
        // position.
        int[] items = {R.id.nav_nokat, R.id.nav_kanoon, R.id.references, R.id.developer, R.id.nav_about};
        Class<?>[] screens = {TutorialActivity.class, LocationActivity.class, ReferencesActivity.class,
                DeveloperActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The drawer toggle's button is the toolbar's ImageButton child; clicking it opens the
            // drawer.
            for (int child = 0; child < toolbar.getChildCount(); child++) {
                if (toolbar.getChildAt(child) instanceof ImageButton) {
                    toolbar.getChildAt(child).performClick();
                }
            }
            // Without a drawn frame the drawer's opening would not finish and isDrawerOpen would
            // stay false.
            frame(main);
            assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

            // Selecting an item must check it, close the drawer and start one screen, which follow
            // then opens.
            navigation.getMenu().performIdentifierAction(items[i], 0);
            frame(main);
            assertTrue(navigation.getMenu().findItem(items[i]).isChecked());
            assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
            Activity screen = follow(main);
            assertEquals(screens[i], screen.getClass());
            // Each screen's up arrow finishes it.
            assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(screen.isFinishing());
        }

        // The rate item starts an edit intent at the store's details page for this package, not a
        // screen of the app.
        navigation.getMenu().performIdentifierAction(R.id.score, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("bazaar://details?id=com.welnorex.oneclick.heartsoundslite", rate.getDataString());

        navigation.getMenu().performIdentifierAction(R.id.exit, 0);
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void buyOpensTheUpgradeScreenUntilBought() throws Exception {
        MainActivity main = main("murmur7");
        NavigationView navigation = (NavigationView) main.findViewById(R.id.nav_view);
        // Before the flag is set, the buy item opens PreBuyActivity.
        navigation.getMenu().performIdentifierAction(R.id.buy, 0);
        Activity upgrade = follow(main);
        assertEquals(PreBuyActivity.class, upgrade.getClass());
        // The layout binds the button to openBazar, which opens the store's site.
        upgrade.findViewById(R.id.buyButton).performClick();
        Intent store = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://www.cafebazaar.ir", store.getDataString());
        assertTrue(upgrade.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(upgrade.isFinishing());

        // Once bought, the same item starts nothing and only shows a toast; the count of 1 also
        // shows that nothing earlier in this test showed one.
        buy();
        navigation.getMenu().performIdentifierAction(R.id.buy, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void floatingButtonOffersTheUpgradeUntilBought() throws Exception {
        MainActivity main = main("murmur7");
        // Unbought, the floating button's click both shows a snackbar and starts PreBuyActivity.
        String upgradeText = snackbarText(main);
        assertEquals(PreBuyActivity.class.getName(), startedClass(main));

        buy();
        // A new MainActivity is needed because onCreate picks the floating button's listener from
        // the flag once; the old screen would still offer the upgrade.
        main = main("murmur7");
        // Bought, the snackbar shows a different text and nothing starts.
        assertNotEquals(upgradeText, snackbarText(main));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backWarnsFirstAndLeavesOnASecondPressWithinTheDelay() throws Exception {
        MainActivity main = main("murmur7");
        // The first press only sets navigating, shows a toast and posts the reset for 2000 ms
        // later.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());

        // After 2 s the reset has run, so this press counts as a first press again: a second toast
        // and a new reset due at 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());

        // At 3 s the reset due at 4 s has not run, so navigating is still set and this press
        // leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
