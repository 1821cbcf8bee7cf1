/*
 * Handles taps on a thumbnail tile by opening a picture viewer over the selected items, starting
 * at the tapped position. The tap is routed through TrackPointAspect, which runs onClickBody via
 * PreviewClickListenerClosure. The navigator, when set, opens the viewer; otherwise
 * WatchPictureActivity is started with request code 18.
 */
package com.qiyukf.unicorn.ui.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.ui.activity.WatchPictureActivity;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class PreviewClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SelectAnnexAdapter adapter;
    /**
     * Position captured when getView bound the tile, not looked up at click time.
     */
    final int position;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectAnnexAdapter.java", PreviewClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.qiyukf.unicorn.ui.a.b$3", "android.view.View", "arg0", "",
                        "void"), 149);
    }

    PreviewClickListener(SelectAnnexAdapter selectAnnexAdapter, int i) {
        this.adapter = selectAnnexAdapter;
        this.position = i;
    }

    static final void onClickBody(PreviewClickListener listener, View view, JoinPoint point) {
        // Copying keeps the adapter's own list intact when the trailing add tile is removed below.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(listener.adapter.items);
        // Only the last entry is checked. Because the add tile sits after the tapped item,
        // position still indexes correctly; for example, items [a, b, add] with b tapped at
        // position 1 give [a, b], where index 1 is b.
        if ("EMPTY_TYPE_TAG".equals(((Item) arrayList.get(arrayList.size() - 1)).mimeType)) {
            arrayList.remove(arrayList.size() - 1);
        }
        if (listener.adapter.navigator != null) {
            listener.adapter.navigator.jumpWatchImgActivity(arrayList, listener.position);
        } else {
            WatchPictureActivity.start(listener.adapter.activity, arrayList, listener.position, 18);
        }
    }

    // Routes the click through TrackPointAspect, which decides whether onClickBody runs.
    @Override
    public final void onClick(View view) {
        try {
            // The state array order {listener, view, join point} must match the indexes
            // PreviewClickListenerClosure.run reads.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new PreviewClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Erasure makes the cast a no-op, so any throwable, checked or not, propagates unchanged out
     * of onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
