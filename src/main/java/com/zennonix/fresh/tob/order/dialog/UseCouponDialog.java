/*
 * Bottom-sheet dialog that lists usable coupons, lets the user pick at most one and reports the
 * pick to a SelectCouponInstance callback when it closes. onCreateView records any coupon already
 * marked selected in selectPostion and gives the same list to a RecycleCommonAdapter, whose item
 * clicks come back to onItemClick. onItemClick toggles the clicked coupon, clears every other one
 * and dismisses once something is selected. onDismiss then passes the coupon at selectPostion, or
 * null, to the callback. onStart pins the sheet to the bottom and keeps it from being swiped away.
 */
package com.zennonix.fresh.tob.order.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.CanUseCouponInfo;

import java.util.List;

/**
 * 使用优惠券 dialog
 */
public class UseCouponDialog extends BottomSheetDialogFragment implements RecycleCommonAdapter.OnEvenListener {
    public static final String TAG = UseCouponDialog.class.getSimpleName();
    private RecycleCommonAdapter mAdapter;
    private List<CanUseCouponInfo> canUseCouponInfos;
    /**
     * Index of the chosen coupon, or -1 when none is chosen; onDismiss reads it to decide what to
     * report.
     */
    private int selectPostion = -1;

    public UseCouponDialog() {
    }

    /**
     * Selection flags are written straight into the items of this list. The no-arg constructor
     * leaves the list null, so item clicks change nothing and onDismiss reports null.
     */
    public UseCouponDialog(List<CanUseCouponInfo> canUseCouponInfos) {
        this.canUseCouponInfos = canUseCouponInfos;
    }

    /**
     * Optional; when it is unset, onDismiss reports nothing.
     */
    private SelectCouponInstance instance;

    public void setInstance(SelectCouponInstance instance) {
        this.instance = instance;
    }

    public static UseCouponDialog newInstance(List<CanUseCouponInfo> canUseCouponInfos) {
        return new UseCouponDialog(canUseCouponInfos);
    }

    public interface SelectCouponInstance {
        void selectCoupon(CanUseCouponInfo canUseCouponInfo);
    }

    @Override
    public void onItemClick(int groupPostion) {

        // Out-of-range positions change nothing, but a selection recorded earlier still triggers
        // the dismiss below.
        if (canUseCouponInfos != null && canUseCouponInfos.size() > 0 && canUseCouponInfos.size() > groupPostion) {
            // Example with three coupons and item 1 selected: clicking 1 clears it and sets
            // selectPostion to -1, so the dialog stays open. Clicking 2 instead clears 0 and 1,
            // selects 2, sets selectPostion to 2 and dismisses.
            for (int i = 0; i < canUseCouponInfos.size(); i++) {
                if (i == groupPostion) {
                    if (canUseCouponInfos.get(i).isSelected()) {
                        canUseCouponInfos.get(i).setSelected(false);
                        selectPostion = -1;
                    } else {
                        canUseCouponInfos.get(i).setSelected(true);
                        selectPostion = i;
                    }

                } else {
                    canUseCouponInfos.get(i).setSelected(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        if (selectPostion >= 0) {
            dismiss();
        }
    }

    @Override
    public void onChildClick(int groupPostion, int childPostion) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        //设置窗口在底部、宽度充满全屏
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口动画
        wlp.windowAnimations = R.style.BottomToTopAnim;
        window.setAttributes(wlp);
        //设置窗口背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View view = getView();
        // Posted so it runs after layout. The casts assume the parent's layout params are
        // CoordinatorLayout params holding a BottomSheetBehavior.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // With hiding off, dragging the sheet down cannot hide it.
                bottomSheetBehavior.setHideable(false);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_dialog_use_coupon, container, false);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        RecyclerView rvList = view.findViewById(R.id.rvList);
        ivClose.setOnClickListener(new CouponDismissClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        if (canUseCouponInfos != null && canUseCouponInfos.size() > 0) {
            // If several items arrive already selected, the last one wins.
            for (int i = 0; i < canUseCouponInfos.size(); i++) {
                if (canUseCouponInfos.get(i).isSelected()) {
                    selectPostion = i;
                }
            }
        }

        mAdapter = new RecycleCommonAdapter(getContext(), canUseCouponInfos, R.layout.order_dialog_use_coupon_item, BR.bean, 0, 0);

        mAdapter.setOnEvenListener(this);
        rvList.setAdapter(mAdapter);
        return view;
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (instance != null) {
            // The coupon is reported only when selectPostion is a valid index. Every other state
            // reports null, including closing with the close icon when nothing is chosen.
            if (canUseCouponInfos != null && selectPostion > -1 && canUseCouponInfos.size() > selectPostion) {
                instance.selectCoupon(canUseCouponInfos.get(selectPostion));
            } else {
                instance.selectCoupon(null);
            }

        }
    }

}
