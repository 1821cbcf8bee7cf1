/*
 * Backs a grid of chosen attachments, turning each entry of items into one tile. An entry whose
 * mimeType is "EMPTY_TYPE_TAG" becomes an add tile; any other entry becomes a thumbnail with
 * delete and preview actions. The listeners created in getView read the adapter's package-private
 * fields directly, so navigator, photoCallback, activity and items act as shared state. The list
 * is kept by reference, so changes the caller makes show up on the next refresh.
 */
package com.qiyukf.unicorn.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qiyukf.uikit.ImageLoaderHelper;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.common.PhotoCallback;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.ui.annex.navigation.AnnexNavigator;
import com.qiyukf.unicorn.util.DimensionUtils;

import java.util.ArrayList;

public final class SelectAnnexAdapter extends BaseAdapter {
    /**
     * May be null; the add and preview listeners then start activities directly instead.
     */
    AnnexNavigator navigator;
    PhotoCallback photoCallback;
    Activity activity;
    /**
     * Both getCount and the selection limit (6 minus size) in PermissionGrantListener are computed
     * from this list.
     */
    ArrayList<Item> items;

    @Override
    public final Object getItem(int position) {
        return getItemAt(position);
    }

    public SelectAnnexAdapter(Activity activity, ArrayList<Item> items, PhotoCallback photoCallback, AnnexNavigator navigator) {
        this.activity = activity;
        this.items = items;
        this.photoCallback = photoCallback;
        this.navigator = navigator;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    private Item getItemAt(int position) {
        return this.items.get(position);
    }

    /**
     * Caches one tile's views so a recycled row does not have to look them up again.
     */
    final class SelectAnnexHolder {
        public FrameLayout photoFrame;
        public ImageView deleteView;
        public ImageView photoView;
        public ImageView videoTagView;

        public SelectAnnexHolder(View view) {
            this.photoFrame = (FrameLayout) view.findViewById(R.id.ysf_fl_Photo);
            this.photoView = (ImageView) view.findViewById(R.id.ysf_iv_Photo);
            this.deleteView = (ImageView) view.findViewById(R.id.ysf_iv_delete);
            this.videoTagView = (ImageView) view.findViewById(R.id.ysf_iv_leave_msg_video_tag);
            // getView reads the holder back from this tag, which is why it discards the new
            // SelectAnnexHolder it creates.
            view.setTag(this);
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.ysf_item_loading_unloading_confirm, null);
            new SelectAnnexHolder(view);
        }
        SelectAnnexHolder selectAnnexHolder = (SelectAnnexHolder) view.getTag();
        Item item = getItemAt(position);
        if (item != null) {
            if ("EMPTY_TYPE_TAG".equals(item.mimeType)) {
                selectAnnexHolder.photoView.setImageResource(R.drawable.ysf_leave_msg_select_photo_default_back);
                // An empty tag can never equal a uri string, so a late thumbnail load for the
                // view's previous item is dropped instead of covering the add icon.
                selectAnnexHolder.photoView.setTag("");
                // The add tile has no delete button and uses the video tag view to show the add
                // icon.
                selectAnnexHolder.deleteView.setVisibility(View.GONE);
                selectAnnexHolder.videoTagView.setVisibility(View.VISIBLE);
                selectAnnexHolder.videoTagView.setImageResource(R.drawable.ysf_leave_msg_add_back);
                selectAnnexHolder.photoFrame.setOnClickListener(new AddClickListener(this));
            } else {
                if (item.uri != null) {
                    if (item.isVideo()) {
                        selectAnnexHolder.videoTagView.setVisibility(View.VISIBLE);
                        selectAnnexHolder.videoTagView.setImageResource(R.drawable.ysf_video_play_icon);
                    } else {
                        selectAnnexHolder.videoTagView.setVisibility(View.GONE);
                    }
                    // Set before the load starts, so PhotoLoadListener can tell whether this view
                    // still shows this item.
                    selectAnnexHolder.photoView.setTag(item.uri.toString());
                    // Both width and height are 81dp converted to pixels.
                    ImageLoaderHelper.loadImage(item.uri.toString(), DimensionUtils.dpToPx(81.0f), DimensionUtils.dpToPx(81.0f), new PhotoLoadListener(this, selectAnnexHolder, item));
                }
                // The delete and preview listeners capture the bind-time position. They are set
                // even when uri is null.
                selectAnnexHolder.deleteView.setVisibility(View.VISIBLE);
                selectAnnexHolder.deleteView.setOnClickListener(new RemoveClickListener(this, position));
                selectAnnexHolder.photoFrame.setOnClickListener(new PreviewClickListener(this, position));
            }
        }
        return view;
    }
}
