/*
 * Each test starts from a MainActivity built before it, with the media host told that every clip
 * lasts 1500 ms, and reads its two tab lists through list. Row clicks are checked by the intent
 * they start: free rows open MurmurDetailActivity, locked rows restart MainActivity with the
 * full-version offer until the bought flag is set. The last test builds the detail screen directly
 * so it can drive its player and take the screen through its lifecycle.
 */
package com.welnorex.oneclick.heartsoundslite;

import static com.welnorex.oneclick.heartsoundslite.AppStartTest.awaitImage;
import static com.welnorex.oneclick.heartsoundslite.AppStartTest.follow;
import static com.welnorex.oneclick.heartsoundslite.AppStartTest.list;
import static com.welnorex.oneclick.heartsoundslite.AppStartTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The heart and lung lists in MainActivity, their rows' clicks and the detail screen they open. */
@RunWith(RobolectricTestRunner.class)
public class SoundListsTest {
    Activity main;

    /**
     * The provider answers every data source with a 1500 ms duration and no preparation delay, so
     * each player prepares at once and the seek bar's max becomes 1500.
     */
    @Before
    public void openMainActivity() throws Exception {
        // The host plays no audio: it is told each clip's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        // No extra is put, so getStringExtra gives null and the screen shows no full-version
        // offer.
        main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static String title(View row) {
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    /** The row that shows a list's entry at a position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout; idling runs it so the holder for the position
        // exists, otherwise findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int resource(Activity detail, int imageId) {
        // Reads which drawable resource the image's background was inflated from, through its
        // shadow.
        return shadowOf(((ImageView) detail.findViewById(imageId)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void bothListsShowEveryTitleWithAnIconAndADivider() throws Exception {
        RecyclerView hearts = list(main, HeartSoundListFragment.class);
        RecyclerView lungs = list(main, LungSoundListFragment.class);
        // getChildAt(i) matches adapter position i only while a list sits unscrolled at the top,
        // as both do here.
        assertEquals(49, hearts.getAdapter().getItemCount());
        assertEquals(20, lungs.getAdapter().getItemCount());
        assertEquals("\u0633\u0648\u0641\u0644 \u0628\u06cc \u06af\u0646\u0627\u0647", title(hearts.getChildAt(4)));
        assertEquals("\u0648\u06cc\u0632", title(lungs.getChildAt(3)));
        for (RecyclerView list : new RecyclerView[] {hearts, lungs}) {
            View row = list.getChildAt(0);
            assertNotNull(awaitImage(row.findViewById(R.id.avatar)).getDrawable());
            // A bottom decoration taller than 0 is the row's divider.
            assertTrue(list.getLayoutManager().getBottomDecorationHeight(row) > 0);
        }
    }

    @Test
    public void freeRowsOpenTheDetailScreenWithTheirOwnTextAndImages() throws Exception {
        View heartRow = list(main, HeartSoundListFragment.class).getChildAt(0);
        // Heart row 0 and lung row 4 are free: each must open the detail screen with its own
        // title, info text and two images, and the heart row also with a created player.
        heartRow.performClick();
        Activity detail = follow(main);
        assertEquals(title(heartRow), ((TextView) detail.findViewById(R.id.info_titr)).getText().toString());
        assertEquals(detail.getString(R.string.murmur_info_1), ((TextView) detail.findViewById(R.id.murmurText)).getText().toString());
        assertEquals(R.drawable.hp1, resource(detail, R.id.imageView2));
        assertEquals(R.drawable.w1, resource(detail, R.id.imageView4));
        assertNotNull(((MurmurDetailActivity) detail).mediaPlayer);

        View lungRow = row(list(main, LungSoundListFragment.class), 4);
        lungRow.performClick();
        detail = follow(main);
        assertEquals(title(lungRow), ((TextView) detail.findViewById(R.id.info_titr)).getText().toString());
        assertEquals(detail.getString(R.string.lung_info_5), ((TextView) detail.findViewById(R.id.murmurText)).getText().toString());
        assertEquals(R.drawable.lp5, resource(detail, R.id.imageView2));
        assertEquals(R.drawable.lw5, resource(detail, R.id.imageView4));
        assertNotNull(awaitImage(detail.findViewById(R.id.backdrop)).getDrawable());
    }

    @Test
    public void lockedRowsOfferTheFullVersionUntilBought() {
        // Heart row 10 and lung row 5 are locked: their clicks restart MainActivity carrying
        // "murmur8", which shows the full-version offer.
        for (View locked : new View[] {
                row(list(main, HeartSoundListFragment.class), 10), row(list(main, LungSoundListFragment.class), 5)}) {
            locked.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("murmur8", started.getStringExtra("heart_murmur"));
        }
        // Only a test sets the flag: nothing in the app buys the full version.
        main.getSharedPreferences("ActivityPREF", 0).edit().putBoolean("activity_buy", true).commit();
        // With the flag set, the last heart row, 48 of 49, opens the detail screen directly,
        // passing its title as heart_murmur.
        View row = row(list(main, HeartSoundListFragment.class), 48);
        row.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MurmurDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(title(row), started.getStringExtra("heart_murmur"));
        // Exactly one screen starts per click: no second intent is queued.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void playerPlaysFollowsStopsAndStopsWhenTheScreenCloses() {
        // Building the detail screen directly, instead of through follow, keeps its controller so
        // the test can later pause, stop and destroy it.
        Intent intent = new Intent(main, MurmurDetailActivity.class)
                .putExtra("heart_murmur", HeartSoundContent.titles[0]);
        ActivityController<MurmurDetailActivity> controller =
                Robolectric.buildActivity(MurmurDetailActivity.class, intent).setup();
        MurmurDetailActivity detail = controller.get();
        View stop = detail.findViewById(R.id.button2);
        View play = detail.findViewById(R.id.button3);
        assertFalse(stop.isEnabled());

        // Play starts the player, sets the seek bar's max to the clip's 1500 ms and enables stop;
        // checkedPerformClick fails if the button is disabled.
        assertTrue(shadowOf(play).checkedPerformClick());
        assertTrue(detail.mediaPlayer.isPlaying());
        assertEquals(1500, detail.seekBar.getMax());
        assertTrue(stop.isEnabled());
        // After 1100 ms of looper time the bar has passed 1000, and the time text counts whole
        // seconds: 1100 ms gives 1 second, shown as "00 : 01 ".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(detail.seekBar.getProgress() >= 1000);
        assertEquals("00 : 01 ", detail.timeView.getText().toString());

        // The seek bar follows the clip but takes no touch.
        SeekBar seekBar = detail.seekBar;
        int progress = seekBar.getProgress();
        long now = SystemClock.uptimeMillis();
        // The touch is consumed, yet progress stays where the player put it.
        assertTrue(seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertEquals(progress, seekBar.getProgress());

        // Stop ends playback, disables itself and leaves play enabled.
        assertTrue(shadowOf(stop).checkedPerformClick());
        assertFalse(detail.mediaPlayer.isPlaying());
        assertFalse(stop.isEnabled());
        assertTrue(play.isEnabled());

        assertTrue(detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(detail.isFinishing());
        // Destroying the screen must leave the player in END, the state a MediaPlayer enters after
        // release.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(detail.mediaPlayer).getState());
    }
}
