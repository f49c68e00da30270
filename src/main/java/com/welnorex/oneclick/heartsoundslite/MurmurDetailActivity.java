/*
 * Shows one heart or lung sound, picked by the title passed in the "heart_murmur" intent extra.
 * onCreate matches that title against a fixed set of strings and, for the match, fills the
 * description text, two images and a MediaPlayer clip, then sets up the header image, the progress
 * bar and the play and stop buttons. The play and stop listeners and the progress Runnable are
 * each built with a reference to this activity, whose player, seek bar, time view, handler and
 * time fields are package-visible. onDestroy removes the pending progress callback and shuts down
 * the player.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class MurmurDetailActivity extends android.support.v7.app.AppCompatActivity
{
  public static int murmurCount = 0;
  Button stopButton;
  Button playButton;
  MediaPlayer mediaPlayer;
  SeekBar seekBar;
  TextView timeView;
  double elapsedTime = 0.0D;
  double totalTime = 0.0D;
  /**
   * The no-argument Handler binds to the Looper of the thread that constructs it, which here is
   * the thread that creates the activity.
   */
  Handler handler = new Handler();
  /**
   * Posts of this Runnable are meant to run on handler, since onDestroy removes them from that
   * handler and no other.
   */
  Runnable seekUpdater = new ProgressUpdater(this);

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_detail);
    // keep the screen on
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // The title is used both as the lookup key below and as the visible toolbar and heading text;
    // equals is called on it, so the extra must be present.
    String murmurName = getIntent().getStringExtra("heart_murmur");
    setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    CollapsingToolbarLayout localCollapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);
    localCollapsingToolbarLayout.setTitle(murmurName);
    // One Typeface instance serves both the collapsed and the expanded title, while each text view
    // below loads the font again from assets.
    Typeface localTypeface = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
    localCollapsingToolbarLayout.setCollapsedTitleTypeface(localTypeface);
    localCollapsingToolbarLayout.setExpandedTitleTypeface(localTypeface);
    ((TextView)findViewById(R.id.murmurText)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf"));
    ((TextView)findViewById(R.id.info_titr)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf"));
    ((TextView)findViewById(R.id.info_titr)).setText(murmurName);
    // This view gets the description string from whichever branch below matches.
    TextView localTextView = (TextView)findViewById(R.id.murmurText);
    // The tests are separate ifs, not an else-if chain, so every test runs. Each compares the
    // exact title, so at most one branch assigns the text, the imageView2 background, the
    // imageView4 background and mediaPlayer. A title that matches none leaves the text unchanged
    // and mediaPlayer null.
    if (murmurName.equals("صدای اول و دوم نرمال و تفکیک نشده"))
    {
      localTextView.setText(getString(R.string.murmur_info_1));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp1);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w1);
      // MediaPlayer.create returns a player that is already prepared, or null if creation fails;
      // playback is not started here.
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s1);
    }
    if (murmurName.equals("صدای اول قلبی - تفکیک حداقلی"))
    {
      localTextView.setText(getString(R.string.murmur_info_2));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp2);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w2);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s2);
    }
    if (murmurName.equals("صدای دوم قلبی – تفکیک فیزیولوژیک"))
    {
      localTextView.setText(getString(R.string.murmur_info_3));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp3);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w3);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s3);
    }
    if (murmurName.equals("صدای سوم قلبی – فیزیولوژیک"))
    {
      localTextView.setText(getString(R.string.murmur_info_4));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp4);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w4);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s4);
    }
    if (murmurName.equals("سوفل بی گناه"))
    {
      localTextView.setText(getString(R.string.murmur_info_5));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp5);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w5);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s5);
    }
    if (murmurName.equals("ورزش - ضربان 120 در دقیقه"))
    {
      localTextView.setText(getString(R.string.murmur_info_6));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp6);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w6);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s6);
    }
    if (murmurName.equals("صدای اول قلبی – بلند"))
    {
      localTextView.setText(getString(R.string.murmur_info_7));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp7);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w7);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s7);
    }
    if (murmurName.equals("صدای اول قلبی - تفکیک واضح"))
    {
      localTextView.setText(getString(R.string.murmur_info_9));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp9);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w9);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s9);
    }
    if (murmurName.equals("صدای اول قلبی – ضعیف شده"))
    {
      localTextView.setText(getString(R.string.murmur_info_10));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp10);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w10);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s10);
    }
    if (murmurName.equals("صدای چهارم بعلاوه صدای اول قلبی"))
    {
      localTextView.setText(getString(R.string.murmur_info_11));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.hp11);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.w11);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.s11);
    }
    // From here on the titles select lung content: lung_info_N text, lpN and lwN images and lsN
    // clips. For example, the second-to-last test picks lung_info_4, lp4, lw4 and ls4.
    if (murmurName.equals("وزیکولار – طبیعی"))
    {
      localTextView.setText(getString(R.string.lung_info_1));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.lp1);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.lw1);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.ls1);
    }
    if (murmurName.equals("کراکل ظریف - رال"))
    {
      localTextView.setText(getString(R.string.lung_info_2));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.lp2);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.lw2);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.ls2);
    }
    if (murmurName.equals("کراکل خشن - رال"))
    {
      localTextView.setText(getString(R.string.lung_info_3));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.lp3);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.lw3);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.ls3);
    }
    if (murmurName.equals("ویز"))
    {
      localTextView.setText(getString(R.string.lung_info_4));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.lp4);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.lw4);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.ls4);
    }
    if (murmurName.equals("رونکای – ویزهای بم"))
    {
      localTextView.setText(getString(R.string.lung_info_5));
      ((ImageView)findViewById(R.id.imageView2)).setBackgroundResource(R.drawable.lp5);
      ((ImageView)findViewById(R.id.imageView4)).setBackgroundResource(R.drawable.lw5);
      this.mediaPlayer = MediaPlayer.create(this, R.raw.ls5);
    }
    ImageView imageView = (ImageView)findViewById(R.id.backdrop);
    // The header image is loaded through Glide and center-cropped to fill the backdrop view.
    Glide.with(this).load(HeartSoundContent.redHeaderIcon()).centerCrop().into(imageView);
    this.stopButton = ((Button)findViewById(R.id.button2));
    this.playButton = ((Button)findViewById(R.id.button3));
    this.timeView = ((TextView)findViewById(R.id.textView2));
    this.seekBar = ((SeekBar)findViewById(R.id.seekBar));
    // The seek bar is made unfocusable, disabled and unclickable, so the user cannot move it by
    // touch or keys.
    this.seekBar.setFocusable(false);
    this.seekBar.setEnabled(false);
    this.seekBar.setClickable(false);
    // The stop button starts disabled: play enables it, and stop disables it again.
    this.stopButton.setEnabled(false);
    // Both listeners get this activity rather than the views, so they work through its fields.
    this.playButton.setOnClickListener(new PlayButtonListener(this));
    this.stopButton.setOnClickListener(new StopButtonListener(this));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    boolean handled;
    // android.R.id.home is the up arrow enabled by setDisplayHomeAsUpEnabled in onCreate; it
    // closes the screen and reports the item as handled.
    switch (paramMenuItem.getItemId())
    {
      case android.R.id.home:
        finish();
        handled = true;
        break;
      // Any other item goes to the superclass, which returns its own handled flag.
      default:
        handled = super.onOptionsItemSelected(paramMenuItem);
        break;
    }
    return handled;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Stops playback, the progress updates and the player when the screen goes away, so the clip
    // does not go on playing after the screen closes and the released player is not read again.
    this.handler.removeCallbacks(this.seekUpdater);
    // The calls go stop, then reset to return the player to its idle state, then release to free
    // its resources.
    this.mediaPlayer.stop();
    this.mediaPlayer.reset();
    this.mediaPlayer.release();
  }
}
