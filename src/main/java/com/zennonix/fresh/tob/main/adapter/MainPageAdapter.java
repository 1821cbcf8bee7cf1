/*
 * Pager adapter over a fragment list that setData fills.
 */
package com.zennonix.fresh.tob.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MainPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends rather than replaces: two calls with three fragments each give a count of six.
     */
    public void setData(List<Fragment> data) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null before any setData, when getCount also reports 0.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        }
        return 0;
    }
}
