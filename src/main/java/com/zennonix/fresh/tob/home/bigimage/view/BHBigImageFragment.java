/*
 * Shows one image full-screen, loaded from a URL through Glide and scaled to fit; newInstance puts
 * the URL into the arguments, so it survives the fragment being rebuilt.
 */
package com.zennonix.fresh.tob.home.bigimage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * 大图查看的一页：整屏显示一张图片
 */
public class BHBigImageFragment extends Fragment {

    private static final String KEY_URL = "url";

    /**
     * Create pages through this, not the constructor, because the system keeps the argument bundle
     * when it rebuilds the fragment.
     */
    public static BHBigImageFragment newInstance(String url) {
        BHBigImageFragment fragment = new BHBigImageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // getArguments() is non-null only when newInstance set the arguments.
        Glide.with(this).load(getArguments().getString(KEY_URL)).into(imageView);
        return imageView;
    }
}
