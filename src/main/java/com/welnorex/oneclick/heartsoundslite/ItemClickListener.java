/*
 * Handles a tap on one row of the lung sound list, and uses a purchase flag in shared preferences
 * to decide what opens. The row's name is read from the adapter at the captured position. The
 * detail screen receives the view holder's sound value under the "heart_murmur" extra. Without a
 * purchase, only rows whose name matches a fixed set open the detail screen; any other row opens
 * the main activity instead.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final LungSoundListFragment.LungSoundAdapter adapter;
    final int position;
    final LungSoundListFragment.LungSoundAdapter.LungSoundViewHolder holder;

    ItemClickListener(LungSoundListFragment.LungSoundAdapter adapter, int position, LungSoundListFragment.LungSoundAdapter.LungSoundViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String murmurName = adapter.sounds.get(position);
        // This is the same preference file and key that the navigation menu's buy entry reads. A
        // missing key counts as not bought.
        SharedPreferences activityPreferences = view.getContext().getSharedPreferences("ActivityPREF", 0);
        boolean isBought = activityPreferences.getBoolean("activity_buy", false);
        if (!isBought) {
            // Only these sounds can be opened without the full version
            boolean isFreeVersion = murmurName.equals("\u0648\u0632\u06cc\u06a9\u0648\u0644\u0627\u0631 \u2013 \u0637\u0628\u06cc\u0639\u06cc")
                    || murmurName.equals("\u06a9\u0631\u0627\u06a9\u0644 \u0638\u0631\u06cc\u0641 - \u0631\u0627\u0644")
                    || murmurName.equals("\u06a9\u0631\u0627\u06a9\u0644 \u062e\u0634\u0646 - \u0631\u0627\u0644")
                    || murmurName.equals("\u0648\u06cc\u0632")
                    || murmurName.equals("\u0631\u0648\u0646\u06a9\u0627\u06cc \u2013 \u0648\u06cc\u0632\u0647\u0627\u06cc \u0628\u0645");
            if (isFreeVersion) {
                Context context = view.getContext();
                Intent intent = new Intent(context, MurmurDetailActivity.class);
                intent.putExtra("heart_murmur", holder.sound);
                context.startActivity(intent);
                Log.d("jdoe", adapter.sounds.get(this.position));
            } else {
                Context context = view.getContext();
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("heart_murmur", "murmur8");
                context.startActivity(intent);
            }
        }
        // This is a separate check, but isBought never changes after it is read, so exactly one of
        // the two branches runs per tap.
        if (isBought) {
            Context context = view.getContext();
            Intent intent = new Intent(context, MurmurDetailActivity.class);
            intent.putExtra("heart_murmur", holder.sound);
            context.startActivity(intent);
        }
    }
}
