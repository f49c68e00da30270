/*
 * Shows 20 lung-sound titles using the same list layout and row style as the heart-sound screen.
 * onCreateView attaches a vertical LinearLayoutManager, a LungSoundAdapter over loadLungSounds and
 * a divider decoration, but only when the inflated root is a RecyclerView. Each bind sets the row
 * title, stores it on the holder, fetches an icon from HeartSoundContent.randomFeaturedIcon
 * through Glide and attaches an ItemClickListener built from the adapter, the position and the
 * holder.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class LungSoundListFragment extends android.support.v4.app.Fragment {

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public LungSoundListFragment() {
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Reuses the heart-list layout, so both fragments depend on its root being a RecyclerView.
        final View view = inflater.inflate(R.layout.fragment_heart_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            final Context context = view.getContext();
            final RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Reads the shared titles so HeartSoundContent is initialized before the list is built
            final String[] titles = HeartSoundContent.titles;
            recyclerView.setAdapter(new LungSoundAdapter(getActivity(), loadLungSounds()));
            recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        }
        // If the root was not a RecyclerView, it is returned without an adapter and the list stays
        // empty.
        return view;
    }

    /**
     * Returns a new list of 20 titles. The loop runs while there are fewer than 19 entries, but
     * one pass adds 20, so it exits after a single pass. Removing two adds would leave 18 after
     * the first pass, run the body again and produce 36 entries with every title repeated.
     */
    private static List<String> loadLungSounds() {
        List<String> users = new ArrayList<>(19);
        while (users.size()<19) {
            users.add("وزیکولار – طبیعی");
            users.add("کراکل ظریف - رال");
            users.add("کراکل خشن - رال");
            users.add("ویز");
            users.add("رونکای – ویزهای بم");
            users.add("برونشیال");
            users.add("پلورال راب");//Pleural Rub
            users.add("برونکو وزیکولار");
            users.add("وزیکولار – کاهش یافته");//Diminished
            users.add("برونکوفونی – سالم");
            users.add("برونکوفونی - غیر طبیعی");
            users.add("اگوفونی – e");
            users.add("اگوفونی – a");
            users.add("نجوای طبیعی ریه");
            users.add("نجوای غیر طبیعی ریه");
            users.add("ویز – منوفونیک");
            users.add("ویز – پلی فونیک");
            users.add("کراکل ابتدای دم - رال");
            users.add("کراکل انتهای دمی - رال");
            users.add("استریدور");
        }
        return users;
    }

    public static final class LungSoundAdapter extends RecyclerView.Adapter {

        private final TypedValue backgroundValue = new TypedValue();
        private int backgroundResId;
        /**
         * Package-private list of titles, stored as passed in; getItemCount and binding read it
         * directly.
         */
        List<String> sounds;


        public LungSoundAdapter(final Context context, final List<String> sounds) {
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, backgroundValue, true);
            //noinspection ResourceType
            backgroundResId = backgroundValue.resourceId;
            this.sounds = sounds;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final Context context = parent.getContext();
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(R.layout.list_item, parent, false);
            view.setBackgroundResource(backgroundResId);
            return new LungSoundViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final LungSoundViewHolder h = ((LungSoundViewHolder) holder);
            // Refreshed on each bind so a recycled holder carries the title it currently shows.
            h.sound = sounds.get(position);
            h.title.setText(sounds.get(position));
            // A fresh listener on every bind captures this position together with the holder.
            h.root.setOnClickListener(new ItemClickListener(this, position, h));
            // Calls randomFeaturedIcon rather than the randomIcon used by the heart list; the
            // image is requested again on every bind.
            Glide.with(h.avatar.getContext()).load(HeartSoundContent.randomFeaturedIcon()).fitCenter().into(h.avatar);
        }

        @Override
        public final int getItemCount() {
            // 20 for the list built by loadLungSounds.
            return sounds.size();
        }

        public static final class LungSoundViewHolder extends RecyclerView.ViewHolder {

            public final View root;
            public final ImageView avatar;
            public final TextView title;
            /**
             * Null until the holder is first bound.
             */
            public String sound;

            public LungSoundViewHolder(final View view) {
                super(view);
                root = view;
                avatar = view.findViewById(R.id.avatar);
                title = view.findViewById(android.R.id.text1);
            }

            @Override
            public final String toString() {
                return super.toString() + " '" + title.getText();
            }
        }
    }
}
