/*
 * Item holder that inflates a layout and caches its child views by id so each binding call avoids
 * repeated searches. getView is the single lookup path that every setter goes through, and the
 * setters cover text, colours, backgrounds, visibility, click listeners and images. Remote images
 * load through Glide, either plainly, circle-cropped, with rounded corners or with caller-supplied
 * RequestOptions. The context given to get is kept and used as the Glide context in most loaders.
 */
package com.zennonix.publicuseuilibrary.interior.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class PUViewHolder extends RecyclerView.ViewHolder {
    /**
     * Child views keyed by their resource id, filled on first use by getView.
     */
    private SparseArray<View> mViews;//子View的集合
    private View mConvertView;
    private Context mContext;

    public PUViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<View>();
    }

    public static PUViewHolder get(Context context, ViewGroup parent, int layoutId) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView adds item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        PUViewHolder holder = new PUViewHolder(context, itemView, parent);
        return holder;
    }

    /**
     * 取得内部的子View
     *
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getView(int viewId) {
        // A found view is cached for later calls; a missing id stores null, so it is searched
        // again each time. The cast is unchecked, so asking for the wrong view type fails only
        // where the result is assigned.
        View view = mViews.get(viewId);//取出子试图的集合
        if (view == null) {//如果当前的子视图的集合中没有相应的视图，就去布局中找找，然后插入集合
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);//插入集合
        }
        return (T) view;
    }


    /**
     * 判断该子View是否存在
     * @param viewId
     * @return
     */
    public boolean isExist(int viewId) {
        // Unlike getView, this check never adds to the cache.
        View view = mViews.get(viewId);
        if (view == null) {//如果当前的子视图的集合中没有相应的视图，就去布局中找找
            view = mConvertView.findViewById(viewId);
        }
        return view != null ? true : false;
    }

    /**
     * 对于TextView设置文本
     *
     * @param viewId
     * @param text
     */
    public void setText(int viewId, CharSequence text) {
        // The id must exist in the item layout, otherwise the lookup returns null and the call
        // fails.
        TextView tv = getView(viewId);
        tv.setText(text);
    }


    /**
     * 对于TextView设置文本颜色
     *
     * @param viewId
     * @param color
     */
    public void setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
    }

    /**
     * 设置子View的背景色
     *
     * @param viewId
     * @param color
     */
    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }

    /**
     * 清除其背景色图片
     * @param viewId
     */
    public void clearBackgroundColor(int viewId) {
        View view = getView(viewId);
        // Resource id 0 removes whatever background the view had.
        view.setBackgroundResource(0);
    }

    /**
     * 对于ImageView设置图像数据
     *
     * @param viewId
     * @param drawable
     */
    public void setImageViewSource(int viewId, Drawable drawable) {
        ImageView iv = getView(viewId);
        iv.setImageDrawable(drawable);
    }

    /**
     * 对于ImageView设置图像的链接
     *
     * @param viewId
     * @param url
     */
    public void setGlideImageURI(int viewId, String url) {
        ImageView iv = getView(viewId);
        // RESOURCE caches the decoded, transformed image on disk rather than the raw download.
        Glide.with(mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(iv);
    }

    /**
     * 对于ImageView设置图像的链接取决于链接的方式
     *
     * @param imageResId
     * @param url
     */
    public void setGlideCircleImage(int imageResId, String url) {
        ImageView iv = getView(imageResId);
        // Uses the ImageView's own context instead of the stored one.
        Glide.with(iv.getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }

    /**
     * 对于ImageView设置图像的链接取决于链接的方式
     *
     * @param imageResId
     * @param url
     */
    public void setGlideImageURIRoundCorner(int imageResId, String url, int round, int placeholder) {
        ImageView iv = getView(imageResId);
        // A radius of zero or less falls back to 10 px, so round 0 gives 10 and round 24 stays 24.
        if (round <= 0) {
            round = 10;
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(round));
        // The placeholder resource shows while the image loads.
        requestOptions.placeholder(placeholder);
        Glide.with(mContext).load(url).apply(requestOptions).into(iv);
    }

    /**
     * 对于ImageView设置图像的链接取决于链接的方式
     *
     * @param imageResId
     * @param url
     */
    public void setGlideImageURIRoundCorner(int imageResId, String url, int round) {
        ImageView iv = getView(imageResId);
        if (round <= 0) {
            round = 10;
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(round));
        Glide.with(mContext).load(url).apply(requestOptions).into(iv);
    }

    /**
     * 对于ImageView设置图像的链接取决于链接的方式
     *
     * @param viewId
     * @param url
     */
    public void setGlideImageURIRequestOptions(int viewId, String url,RequestOptions options) {
        ImageView iv = getView(viewId);
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * 对于ImageView设置原图像
     *
     * @param viewId
     * @param resourceId
     */
    public void setImageView(int viewId, int resourceId) {
        ImageView imageView = getView(viewId);
        // Looks the drawable up through the ImageView's own resources.
        imageView.setImageDrawable(imageView.getResources().getDrawable(resourceId));
    }

    /**
     * 对于ImageView设置图像
     *
     * @param viewId
     * @param drawable
     */
    public void setImageView(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        imageView.setImageDrawable(drawable);
    }

    /**
     * 设置子View的可见性<br>
     *
     * @param viewId
     * @param visibility
     */
    public void setVisibility(int viewId, int visibility) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        getView(viewId).setVisibility(visibility);
    }

    /**
     * 设置子View的点击监听<br>
     *
     * @param viewId
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
