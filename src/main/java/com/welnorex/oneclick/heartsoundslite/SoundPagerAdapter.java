/*
 * Supplies MainActivity's pager: getCount and getPageTitle both read tabTitles, so its two entries
 * fix the page count and the tab text, while getItem builds each page's fragment.
 */
package com.welnorex.oneclick.heartsoundslite;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The two tabs of MainActivity: the heart list, then the lung list.
 */
final class SoundPagerAdapter extends FragmentPagerAdapter {
    private static final String[] tabTitles = {"صداهای قلب", "صداهای ریه"};

    SoundPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public final Fragment getItem(int position) {
        // Position 0 gives the heart list; every other position, here only 1, gives the lung list.
        return position == 0 ? new HeartSoundListFragment() : new LungSoundListFragment();
    }

    @Override
    public final int getCount() {
        return tabTitles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
