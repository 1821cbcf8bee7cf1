/*
 * Binds one RecyclerView row. The constructor keeps the inflated row view, and for the listed
 * layout kinds it connects the row's R.id.content_puview child, cast to IPUViewRefresh, to the
 * caller's event listener. The setter helpers all go through getView, which looks a child up by id
 * once and then serves it from a per-holder cache, so repeated binds of a recycled row skip
 * findViewById. Image helpers hand loading to Glide with a rounded-corner or circle-crop
 * transform. For view keys outside the switch, f_ViewRefresh stays null.
 */
package com.zennonix.publicuseuilibrary.exterior.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.viewtype.PUViewType;
import com.zennonix.publicuseuilibrary.interior.util.IPUViewRefresh;

public class PUAssemblyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Root of the row; every child lookup in getView searches beneath it.
     */
    private View mConvertView;
    /**
     * Cache of child views keyed by view id, filled lazily by getView and kept for the holder's
     * lifetime.
     */
    private SparseArray<View> mViews;
    /**
     * Set only for the view keys named in the constructor's switch and null otherwise, so callers
     * must check it before use.
     */
    public IPUViewRefresh f_ViewRefresh;

    @SuppressWarnings("rawtypes")
    public PUAssemblyViewHolder(View itemView, int viewKey, IPUEventListener eventListener) {
        super(itemView);
        mConvertView = itemView;
        mViews = new SparseArray<>();

        // Only these view types contain a refreshable content view
        switch (viewKey) {

            case PUViewType.PageImageCarousel:
            case PUViewType.PageImageCarousel_Horizontal_Scroll:
            case PUViewType.PageImageCarousel_Round_Horizontal_Scroll:

            case PUViewType.PageBlank:
            case PUViewType.PageWebView:
            case PUViewType.CustomSize_HorizontalScroll:

            case PUViewType.PageSeckill_HorizontalScroll_Round:

            case PUViewType.PageGoods_Big:
            case PUViewType.PageGoods_DetailList:
            case PUViewType.PageGoods_OneRowTwo:
            case PUViewType.PageGoods_OneRowThree:
            case PUViewType.PageGoods_HorizontalScroll:
            case PUViewType.PageGoods_Round_OneRowThree:
            case PUViewType.PageGoods_Round_HorizontalScroll:
            case PUViewType.PageGoods_Round_DetailList:
            case PUViewType.PageGoods_Round_OneRowTwo:
            case PUViewType.PageGoods_Round_Big:

            case PUViewType.PageImage_Vertical_big_Round:
            case PUViewType.PageImage_OneRowTwo_Round:
            case PUViewType.PageImage_OneRowThree_Round:
            case PUViewType.PageImage_OneRowFour_Round:
            case PUViewType.PageImage_OneRowFive_Round:

            case PUViewType.PageCountTime:

            case PUViewType.PageNotice:
            case PUViewType.PageCoupon_Vertical_Round:
            case PUViewType.PageCoupon_Horizontal_Round:
            case PUViewType.PageCoupon_Horizontal:

            case PUViewType.PageNoticeRound:

            case PUViewType.PageImage:
            case PUViewType.PageImage_Vertical_big:
            case PUViewType.PageImage_OneRowTwo:
            case PUViewType.PageImage_OneRowThree:
            case PUViewType.PageImage_OneRowFour:
            case PUViewType.PageImage_OneRowFive:
            case PUViewType.PageImage_LeftOneRightTwo:
            case PUViewType.PageImage_LeftTwoRightOne:
            case PUViewType.PageImage_TopTwoBottomOne:
            case PUViewType.PageImage_TopOneBottomTwo:
            case PUViewType.PageNav:
            case PUViewType.PageNav_ImageText_static:
            case PUViewType.PageNav_ImageText_scroll:
            case PUViewType.PageNav_Text_static:
            case PUViewType.PageNav_Text_scroll:
            case PUViewType.PageTitle:
            case PUViewType.PageNav_ImageText_static_44:
            case PUViewType.PageNav_ImageText_scroll_44:
            case PUViewType.PageTitle_Round:

            case PUViewType.PageSeckill_Big:
            case PUViewType.PageSeckill_OneRowTwo:
            case PUViewType.PageSeckill_HorizontalScroll:
            case PUViewType.PageSeckill_DetailList:
            case PUViewType.PageSepar:
            case PUViewType.PageCoupon:
            case PUViewType.PageMember:
            case PUViewType.PageSearch:
            case PUViewType.PageHot:

            case PUViewType.PageImage_LeftHalfRightAverage:
                // Every listed key takes this path. If the layout has no content_puview,
                // setEventListener throws NullPointerException, and a view of another type throws
                // ClassCastException here.
                f_ViewRefresh = (IPUViewRefresh) itemView.findViewById(R.id.content_puview);
                f_ViewRefresh.setEventListener(eventListener);
                break;


            // Any other key leaves f_ViewRefresh null and registers no listener.
            default:
                break;
        }

    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A cached null counts as a miss, so an id that was not found is searched for again on the
        // next call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the type is inferred from the caller's variable, so asking for a
        // TextView where the id holds an ImageView throws ClassCastException at the caller's
        // assignment.
        return (T) view;
    }

    public void setAlpha(int viewId, float value) {
        View view = getView(viewId);
        view.setAlpha(value);
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }

    public void setGlideImageURIRoundCorner(int viewId, String url, int round) {
        // A round of zero or below falls back to 10: round 0 gives 10, while round 24 stays 24.
        // The value is the corner radius passed to Glide's RoundedCorners.
        int argRound = 10;
        if (round > 0) {
            argRound = round;
        }

        RoundedCorners roundedCorners = new RoundedCorners(argRound);
        ImageView view = getView(viewId);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public void setGlideCircleImage(int viewId, String url) {
        ImageView view = getView(viewId);
        // CircleCrop center-crops the loaded bitmap to a circle before Glide sets it into the
        // view.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(view.getContext())
                .load(url)
                .apply(requestOptions)
                .into(view);

    }

    /**
     * Resolves the drawable through the view's own resources, so imageResId must be a drawable
     * resource id or the lookup throws Resources.NotFoundException.
     */
    public void setImageView(int viewId, int imageResId) {
        ImageView imageView = getView(viewId);
        imageView.setImageDrawable( imageView.getResources().getDrawable(imageResId));
    }

    public void setImageView(int viewId, Drawable icon) {
        ImageView imageView = getView(viewId);
        imageView.setImageDrawable(icon);
    }

    public void setBackgroundResource(int viewId, int resid) {
        View view = getView(viewId);
        view.setBackgroundResource(resid);
    }

    public void setVisibility(int viewId, int type)
    {
        View view = getView(viewId);
        view.setVisibility(type);
    }

    public void setOnClickListener(int viewId,View.OnClickListener listener){
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }
}
