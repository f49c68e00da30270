/*
 * Builds a scrolling list of 49 heart-sound titles and ties each row to a tap handler.
 * onCreateView inflates the list layout and, only when its root is a RecyclerView, attaches a
 * vertical LinearLayoutManager, a SoundAdapter fed by loadHeartSounds and a divider decoration.
 * The adapter resolves the theme's selectable background once. For each bound row it then sets the
 * title, stores it on the holder, loads an icon through Glide and installs a SoundClickListener
 * that reads both the adapter's sounds list and the holder's sound field. SoundClickListener
 * compares the exact title text and also passes it on, so these strings act as keys.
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
import java.util.Random;

public final class HeartSoundListFragment extends android.support.v4.app.Fragment {

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public HeartSoundListFragment() {
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        final View view = inflater.inflate(R.layout.fragment_heart_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            final Context context = view.getContext();
            final RecyclerView recyclerView = (RecyclerView) view;
            // A LinearLayoutManager with default arguments stacks rows vertically, one row per
            // list entry.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Reads the shared titles so HeartSoundContent is initialized before the list is built
            final String[] titles = HeartSoundContent.titles;
            // getActivity() supplies the themed context the adapter uses to resolve the row
            // background, and the title list is rebuilt from scratch each time the view is
            // created.
            recyclerView.setAdapter(new SoundAdapter(getActivity(), loadHeartSounds()));
            recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        }
        // When the layout root is not a RecyclerView, the view is returned with no adapter or
        // layout manager, so no rows appear.
        return view;
    }

    /**
     * Returns a new list of 49 titles in display order. The loop runs while there are fewer than 7
     * entries, but one pass adds all 49, so the size goes 0 to 49 and the loop exits after a
     * single pass.
     */
    private static List<String> loadHeartSounds() {
        List<String> users = new ArrayList<>(7);
        new Random();
        while (users.size() < 7) {
            // The first ten titles, this one through the tenth add below, are matched character
            // for character in SoundClickListener. Some use a hyphen and some an en dash, so
            // editing any of them here changes which rows that listener recognises.
            users.add("صدای اول و دوم نرمال و تفکیک نشده");
            users.add("صدای اول قلبی - تفکیک حداقلی");
            users.add("صدای دوم قلبی – تفکیک فیزیولوژیک");
            users.add("صدای سوم قلبی – فیزیولوژیک");
            users.add("سوفل بی گناه");
            users.add("ورزش - ضربان 120 در دقیقه");
            users.add("صدای اول قلبی – بلند");
            users.add("صدای اول قلبی - تفکیک واضح");
            users.add("صدای اول قلبی – ضعیف شده");
            users.add("صدای چهارم بعلاوه صدای اول قلبی");
            // From this entry on, titles are not in SoundClickListener's comparison list, so with
            // the stored flag false a tap on them opens MainActivity instead of the detail screen.
            users.add("صدای اول بعلاوه کلیک تخلیه ای آئورت");
            users.add("صدای دوم با تفکیک پایا");
            users.add("صدای دوم با تفکیک ثابت");
            users.add("صدای دوم: تفکیک ثابت، جزء آئورتی تشدید شده");
            users.add("صدای دوم: تفکیک ثابت، جزء آئورتی کاهش یافته");
            users.add("صدای دوم و کلیک انتهای سیستولیک");
            users.add("صدای دوم و صدای تلپ تومور");
            users.add("صدای باز شدن دریچه و صدای دوم");
            users.add("صدای سوم قلبی");
            users.add("صدای چهارم قلبی");
            users.add("صدای سوم و چهارم قلب");
            users.add("ریتم چهار نعل مجموع با ضربان 120 در دقیقه");
            users.add("اسکلروز آئورت - سوفل موزیکال");
            users.add("تنگی خفیف دریچه آئورت");
            users.add("تنگی شدید دریچه آئورت");
            users.add("رگورژیتاسیون میترال");
            users.add("پرولاپس دریچه میترال");
            users.add("کاردیومیوپاتی هایپرتروفیک");
            users.add("رگورژیتاسیون خفیف آئورت");
            users.add("رگورژیتاسیون خفیف ریوی");
            users.add("تنگی خفیف دریچه میترال");
            users.add("تنگی متوسط دریچه میترال");
            users.add("تنگی شدید دریچه میترال");
            users.add("تنگی متوسط دریچه سه لتی");
            users.add("رگورژیتاسیون شدید میترال");
            users.add("رگورژیتاسیون شدید دریچه سه لتی");
            users.add("تنگی شدید و رگورژیتاسیون خفیف میترال");
            users.add("تنگی متوسط و رگورژیتاسیون خفیف آئورت");
            users.add("رگورژیتاسیون میترال و رگورژیتاسیون آئورت");
            users.add("پریکاردیت حاد");
            users.add("کوآرکتاسیون آئورت");
            users.add("مجرای شریانی باز");
            users.add("نقص دیواره دهلیزی");
            users.add("نقص دیواره بین بطنی");
            users.add("تترالوژی فالو");
            users.add("آنومالی ابشتین");
            users.add("\u062f\u06cc\u0633\u067e\u0644\u0627\u0632\u06cc \u0622\u0631\ufbfe\ufe98\ufee4\ufeee\u0698\ufee7\ufbff\ufb8f \ufe91\ufec4\ufee6 \u0631\u0627\ufeb3\ufe96");
            users.add("میوکاردیت");
            users.add("کوموشیو کوردیس");
        }
        return users;
    }

    /**
     * Uses the raw RecyclerView.Adapter type, so onBindViewHolder casts the holder; the cast holds
     * because onCreateViewHolder only creates SoundViewHolder instances.
     */
    public static final class SoundAdapter extends RecyclerView.Adapter {

        private final TypedValue backgroundValue = new TypedValue();
        /**
         * Resource id of the theme's selectableItemBackground, resolved once in the constructor
         * and set as the background of every inflated row.
         */
        private int backgroundResId;
        /**
         * Package-private so SoundClickListener can read the title at a tapped position; the list
         * passed in is stored as is, not copied.
         */
        List<String> sounds;

        public SoundAdapter(final Context context, final List<String> sounds) {
            // Passing true resolves references fully, so resourceId holds the final drawable
            // resource rather than another attribute.
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, backgroundValue, true);
            //noinspection ResourceType
            backgroundResId = backgroundValue.resourceId;
            this.sounds = sounds;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final Context context = parent.getContext();
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(R.layout.list_item, parent, false);
            view.setBackgroundResource(backgroundResId);
            return new SoundViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final SoundViewHolder h = ((SoundViewHolder) holder);
            // Refreshed on every bind, so a recycled holder carries the title of the row it
            // currently shows, and the click listener forwards this value.
            h.sound = sounds.get(position);
            h.title.setText(sounds.get(position));
            // A new listener replaces the previous one on each bind and captures this bind's
            // position. Because it is replaced together with holder.sound, both refer to the same
            // entry when the row is tapped.
            h.root.setOnClickListener(new SoundClickListener(this, position, h));
            // The icon is requested again on every bind, using whatever
            // HeartSoundContent.randomIcon() returns at that moment.
            Glide.with(h.avatar.getContext()).load(HeartSoundContent.randomIcon()).fitCenter().into(h.avatar);
        }

        @Override
        public final int getItemCount() {
            // 49 for the list built by loadHeartSounds.
            return sounds.size();
        }

        public static final class SoundViewHolder extends RecyclerView.ViewHolder {

            public final View root;
            public final ImageView avatar;
            public final TextView title;
            /**
             * Set in onBindViewHolder, not in the constructor, so it is null until the holder is
             * first bound.
             */
            public String sound;

            public SoundViewHolder(final View view) {
                super(view);
                root = view;
                avatar = view.findViewById(R.id.avatar);
                // Both ids must exist in list_item; if either is missing the field is null and
                // binding fails when it is used.
                title = view.findViewById(android.R.id.text1);
            }

            @Override
            public final String toString() {
                // Debug text made of the default holder description followed by a quote and the
                // current title.
                return super.toString() + " '" + title.getText();
            }
        }
    }
}
