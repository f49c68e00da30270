/*
 * Handles a tap on a heart-sound row by choosing which screen to open from a stored boolean and
 * the tapped title. It reads the title from the adapter's sounds list at the captured position and
 * passes on holder.sound, which onBindViewHolder set from that same position. When the
 * activity_buy flag is true, every title opens MurmurDetailActivity. When it is false, only ten
 * listed titles do, and any other title opens MainActivity with a fixed extra.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

final class SoundClickListener implements View.OnClickListener {
    final HeartSoundListFragment.SoundAdapter adapter;
    final int position;
    final HeartSoundListFragment.SoundAdapter.SoundViewHolder holder;

    SoundClickListener(HeartSoundListFragment.SoundAdapter adapter, int position,
                       HeartSoundListFragment.SoundAdapter.SoundViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String heartSound = adapter.sounds.get(position);
        final SharedPreferences settings1 = view.getContext().getSharedPreferences("ActivityPREF", Context.MODE_PRIVATE);
        // A missing key or missing preferences file both read as false, so on first run this takes
        // the first branch.
        final boolean lockStatus = settings1.getBoolean("activity_buy", false);
        if (lockStatus == false) {
            // The strings must match the text in loadHeartSounds exactly, including which entries
            // use a hyphen and which an en dash; any title outside these ten falls to the else
            // branch.
            if (heartSound.equals("صدای اول و دوم نرمال و تفکیک نشده") ||
                    heartSound.equals("صدای اول قلبی - تفکیک حداقلی") ||
                    heartSound.equals("صدای سوم قلبی – فیزیولوژیک") ||
                    heartSound.equals("صدای دوم قلبی – تفکیک فیزیولوژیک") ||
                    heartSound.equals("سوفل بی گناه") ||
                    heartSound.equals("ورزش - ضربان 120 در دقیقه") ||
                    heartSound.equals("صدای اول قلبی – بلند") ||
                    heartSound.equals("صدای اول قلبی - تفکیک واضح") ||
                    heartSound.equals("صدای اول قلبی – ضعیف شده") ||
                    heartSound.equals("صدای چهارم بعلاوه صدای اول قلبی")) {
                final Context context = view.getContext();
                Intent intent = new Intent(context, MurmurDetailActivity.class);
                intent.putExtra("heart_murmur", holder.sound);
                context.startActivity(intent);
                Log.d("devuser", adapter.sounds.get(position));
            } else {
                final Context context = view.getContext();
                Intent intent = new Intent(context, MainActivity.class);
                // Carries a fixed value rather than the tapped title. For example, the eleventh
                // title (index 10) tapped with the flag false ends up here.
                intent.putExtra("heart_murmur", "murmur8");
                context.startActivity(intent);
            }
        }
        // Checked as a separate if rather than an else, but since the flag is a single boolean the
        // two conditions exclude each other, so each tap starts exactly one activity.
        if (lockStatus == true) {
            final Context context = view.getContext();
            Intent intent = new Intent(context, MurmurDetailActivity.class);
            intent.putExtra("heart_murmur", holder.sound);
            context.startActivity(intent);
        }
    }
}
