/*
 * Serves one BHBigImageFragment per image string. refresh swaps the list and bumps a generation
 * counter. Item ids change on every refresh and every position reports POSITION_NONE, so the pager
 * drops its old pages and builds new fragments instead of reusing cached ones.
 */
package com.zennonix.fresh.tob.home.bigimage.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zennonix.fresh.tob.home.bigimage.view.BHBigImageFragment;

import java.util.ArrayList;

/**
 * 要传递图片
 */
public class BHBigImageViewPageAdapter extends FragmentPagerAdapter {
    private ArrayList<String> mData = new ArrayList<>();
    private long mGeneration = 0;
    public BHBigImageViewPageAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<String> data) {
        super(fm, behavior);
        // Copies the list into its own ArrayList, so later changes to the caller's list do not
        // change the pages.
        mData.addAll(data);
    }

    @Override
    public Fragment getItem(int position) {
        return BHBigImageFragment.newInstance(mData.get(position));
    }
    @Override
    public int getCount() {
        return mData.size();
    }
    @Override
    public long getItemId(int position) {
        // Puts the generation in the upper 32 bits. For example, generation 1 at position 2 gives
        // 4294967298, an id distinct from any id of generation 0.
        return (mGeneration << 32) + position;
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
    public void refresh(ArrayList<String> data) {
        mData.clear();
        mData.addAll(data);
        mGeneration++;
        notifyDataSetChanged();
    }
}
