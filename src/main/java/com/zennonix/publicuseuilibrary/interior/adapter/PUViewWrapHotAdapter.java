/*
 * Binds hot-zone images: each bind sizes the image to a height from PUMath, loads it, and overlays
 * one clickable touch view per third-level model inside content_conlay. Each touch view's id is
 * written back into its model's state so HotThirdClickListener can map a tapped view to its model.
 * Nothing is set up at holder creation; all listeners are made per bind.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

/**
 * 热区图片布局
 */
public class PUViewWrapHotAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    public PUViewWrapHotAdapter(Context context, int modelResId) {
        super(context, modelResId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {}

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {

        View customSdv = holder.getView(R.id.custom_sdv);
        // Mutates the existing params in place, so the cast requires the image's parent to be a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) customSdv.getLayoutParams();
        int currentHeight = PUMath.getViewHeightReferScreenWidth(model.img_width, model.img_height);   // 根据后台传出来的宽高来计算高度 然后填充图片 充满横向空间
        layoutParams.height = currentHeight;
        customSdv.setLayoutParams(layoutParams);
        // 加载图片
        holder.setGlideImageURI(R.id.custom_sdv, model.img_url);

        RelativeLayout contentConlay = (RelativeLayout) holder.getView(R.id.content_conlay);
        // Clears zones left from whatever model this recycled holder showed before, so zones never
        // stack across binds.
        contentConlay.removeAllViews();
        for (int i = 0; i < model.thirdDatas.size(); i++) {
            PUAssemblyThirdHierarchyModel thirdModel = model.thirdDatas.get(i);

            View touchView = new View(mContext);
            contentConlay.addView(touchView);
            touchView.setId(i + 333); // id 与 state 相同，点击时据此找回对应热区
            // With three zones the ids are 333, 334 and 335; each bind rewrites state, so a rebind
            // keeps ids and states in step.
            thirdModel.state = i + 333;

            RelativeLayout.LayoutParams touchViewLayoutParams = new RelativeLayout.LayoutParams(thirdModel.width, thirdModel.height);
            // The top margin comes from color_1 and the left margin from color_2, as offsets
            // inside content_conlay.
            touchViewLayoutParams.topMargin = thirdModel.color_1;
            touchViewLayoutParams.leftMargin = thirdModel.color_2;
            touchView.setLayoutParams(touchViewLayoutParams);
            touchView.bringToFront();

            touchView.setOnClickListener(new HotThirdClickListener(this, model));
        }
    }
}
