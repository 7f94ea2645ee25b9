/*
 * Keeps fragments in the order addPage receives them and serves them to a ViewPager by position,
 * with getItem and getCount both reading that one list. The pager caches the count, so pages added
 * after it first asks need a notifyDataSetChanged call.
 */
package com.jaltalin.simss4.walkthrough.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The intro's pages, in the order they are added; each tab is labelled with its page's number.
 */
public class MyFragPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> pages = new ArrayList<>();

    public MyFragPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addPage(Fragment page) {
        pages.add(page);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles count from one: position 0 reads "1" and position 2 reads "3".
        return String.valueOf(position + 1);
    }
}
