/*
 * Text view tied to one goods id. refresh stores the model and its goods_id. While attached, and
 * only if an Activity was found in its context chain, the view observes a sticky map on the bus
 * key kept in PUScreenSingleton. Each map is looked up by the current id and the value is written
 * into the model's timeName; the view's own text is not changed here.
 */
package com.zennonix.publicuseuilibrary.interior.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.Map;

public class PUViewNumberTextView extends AppCompatTextView {

    private String mSkuId = "";

    private Observer<Map> mapObserver = new Observer<Map>() {
        @Override
        public void onChanged(Map map) {
            // A goods id absent from the map writes null into timeName.
            String number = (String) map.get(mSkuId);
            mModel.timeName = number;
        }
    };

    /**
     * Stays null when no Activity is found, and then no bus observer is ever registered.
     */
    private Context mActivityContext;
    private PUAssemblyThirdHierarchyModel mModel;

    public PUViewNumberTextView(Context context) {
        super(context);
        initData();
    }

    public PUViewNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public PUViewNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    // 沿 ContextWrapper 链查找所属的 Activity
    private void initData() {
        Context context = getContext();
        // For example, an Activity wrapped in a ContextThemeWrapper is reached after one unwrap; a
        // plain application context ends the loop with no match.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                mActivityContext = context;
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mActivityContext != null) {
            // The found Activity must also be a LifecycleOwner for this cast, and the sticky
            // observer receives the latest posted map on attach.
            LiveEventBus.get(PUScreenSingleton.getInstance().liveEventBusKey_CartNumber, Map.class).observeSticky((LifecycleOwner) mActivityContext, mapObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mActivityContext != null) {
            LiveEventBus.get(PUScreenSingleton.getInstance().liveEventBusKey_CartNumber, Map.class).removeObserver(mapObserver);
        }
    }

    public void refresh(PUAssemblyThirdHierarchyModel model) {
        // Until this runs the id is empty, so lookups use the empty key.
        mSkuId = model.goods_id;
        mModel = model;
    }
}
