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
import com.zennonix.publicuseuilibrary.interior.util.IPUViewRefresh;

/**
 * Caches child views by id for one item view. f_ViewRefresh is set only for the view keys listed
 * in the constructor and stays null for every other key.
 */
public class PUAssemblyViewHolder extends RecyclerView.ViewHolder {
    private View mConvertView;
    private SparseArray<View> mViews;
    public IPUViewRefresh f_ViewRefresh;

    /**
     * The raw IPUEventListener is handed to the refreshable view unchanged.
     */
    @SuppressWarnings("rawtypes")
    public PUAssemblyViewHolder(View itemView, int viewKey, IPUEventListener eventListener) {
        super(itemView);
        mConvertView = itemView;
        mViews = new SparseArray<>();

        // Only these view types contain a refreshable content view
        switch (viewKey) {

            case 901:
            case 902:
            case 903:

            case 907:
            case 908:
            case 909:

            case 923:

            case 931:
            case 932:
            case 933:
            case 934:
            case 935:
            case 936:
            case 937:
            case 938:
            case 939:
            case 940:

            case 950:
            case 951:
            case 952:
            case 953:
            case 954:

            case 959:

            case 961:
            case 962:
            case 963:
            case 964:

            case 967:

            case 970:
            case 971:
            case 972:
            case 973:
            case 974:
            case 975:
            case 976:
            case 977:
            case 978:
            case 979:
            case 980:
            case 981:
            case 982:
            case 983:
            case 984:
            case 985:
            case 986:
            case 987:
            case 988:

            case 991:
            case 992:
            case 993:
            case 994:
            case 995:
            case 996:
            case 997:
            case 998:
            case 999:

            case 9101:
                // Every listed key must inflate a layout whose R.id.content_puview implements
                // IPUViewRefresh. Otherwise the cast throws ClassCastException, or
                // setEventListener throws NullPointerException when the id is absent.
                f_ViewRefresh = (IPUViewRefresh) itemView.findViewById(R.id.content_puview);
                f_ViewRefresh.setEventListener(eventListener);
                break;


            default:
                break;
        }

    }

    /**
     * Each id is looked up once, then served from mViews. The caller's target type is not checked,
     * so a mismatch throws ClassCastException at the assignment. An id missing from the item view
     * is looked up again on every call, and the setters below then throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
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
        // Radius is in pixels for RoundedCorners. Zero or negative input falls back to 10.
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
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(view.getContext())
                .load(url)
                .apply(requestOptions)
                .into(view);

    }

    public void setImageView(int viewId, int imageResId) {
        ImageView imageView = getView(viewId);
        // Loads through Resources without a theme. An unknown id throws
        // Resources.NotFoundException.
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

    /**
     * type is View.VISIBLE, View.INVISIBLE or View.GONE.
     */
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
