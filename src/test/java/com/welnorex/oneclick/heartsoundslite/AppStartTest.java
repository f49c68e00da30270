package com.welnorex.oneclick.heartsoundslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints what the user sees on MainActivity: this test is
 * also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Builds and shows the activity that an intent names, as the system would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Unchecked cast: the class the intent names is assumed to be an Activity.
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so its layout exists when it
        // is returned.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the main-thread tasks posted during startup before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen that an activity started last. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Glide loads images on its own threads: waits up to five seconds for one to be shown. */
    static ImageView awaitImage(ImageView view) throws InterruptedException {
        // 100 tries of 50 ms make the five seconds. Idling lets the loaded image be posted to the
        // view. If none arrives, the view is returned anyway and the caller decides.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    /** The list that a tab's fragment shows. */
    static RecyclerView list(Activity main, Class<?> fragmentType) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragmentType.isInstance(fragment)) {
                // The fragment's root view is taken to be the list itself.
                return (RecyclerView) fragment.getView();
            }
        }
        throw new AssertionError(fragmentType + " is not shown");
    }

    @Test
    public void launcherShowsSplashThenMainActivityWithBothLists() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName));
        // Two seconds matches SplashActivity's delay, so its navigator has run and finished the
        // splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());

        Activity main = follow(splash);
        TabLayout tabs = main.findViewById(R.id.tabs);
        RecyclerView heartList = list(main, HeartSoundListFragment.class);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        // getChildAt counts laid-out rows, not adapter positions; the first five are on screen.
        for (int i = 0; i < 5; i++) {
            TextView title = heartList.getChildAt(i).findViewById(android.R.id.text1);
            ImageView icon = awaitImage(heartList.getChildAt(i).findViewById(R.id.avatar));
            System.out.println("Row: " + title.getText() + (icon.getDrawable() == null ? " (no icon)" : " (icon)"));
        }
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(2, tabs.getTabCount());
        assertEquals(49, heartList.getAdapter().getItemCount());
    }
}
