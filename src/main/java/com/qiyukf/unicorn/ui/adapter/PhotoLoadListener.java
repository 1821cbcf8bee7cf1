/*
 * Receives an asynchronous thumbnail result for one grid cell and applies it only if that cell
 * still shows the same item.
 */
package com.qiyukf.unicorn.ui.adapter;

import android.graphics.Bitmap;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.log.Logger;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

final class PhotoLoadListener implements ImageLoaderListener {
    final SelectAnnexAdapter adapter;
    final SelectAnnexAdapter.SelectAnnexHolder holder;
    final Item item;

    PhotoLoadListener(SelectAnnexAdapter selectAnnexAdapter, SelectAnnexAdapter.SelectAnnexHolder selectAnnexHolder, Item item) {
        this.adapter = selectAnnexAdapter;
        this.holder = selectAnnexHolder;
        this.item = item;
    }

    @Override
    public final void onLoadComplete(Bitmap bitmap) {
        try {
            // getView tags photoView with the item's uri before loading. If the recycled view has
            // since been rebound to another item, or to the add tile tagged "", the strings differ
            // and the bitmap is dropped. A null or non-String tag throws here and is only logged.
            if (((String) this.holder.photoView.getTag()).equals(this.item.uri.toString())) {
                this.holder.photoView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Logger.debug("test", "SelectAnnexAdapter setBigPic is error:" + e.toString());
        }
    }

    @Override
    public final void onLoadFailed(Throwable th) {
        // A failure reported with a null throwable is ignored without logging.
        if (th != null) {
            Logger.error("ImageEngineImpl loadImage is error", th.getMessage());
        }
    }
}
