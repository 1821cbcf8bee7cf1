/*
 * Shows a full-screen, transparent dialog that lists the coupons in a NoticeCouponBean, with a
 * close icon, a receive button and a loading overlay. Both buttons use listener classes that pass
 * the tap through the tracking hook. Taps on the receive button and every dismissal are reported
 * to the ReceiveCouponListener given to setmListener. The back key and outside touches are
 * ignored, so the dialog closes only through the close icon or a direct dismiss call. showLoading
 * lets the caller show or hide the overlay.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.view.LoadingTransView;
import com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter;
import com.zennonix.fresh.tob.home.BR;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.bean.NoticeCouponBean;

import java.util.ArrayList;
import java.util.List;

public class ReceiveCouponsDialogFragment extends DialogFragment {
    public static final String TAG = ReceiveCouponsDialogFragment.class.getSimpleName();

    private List<NoticeCouponBean.Data> couponsBeans;
    private NoticeCouponBean noticeCouponBean;
    private TextView receiveBtn;
    private LoadingTransView view_trans_loading;

    public static ReceiveCouponsDialogFragment newInstance(NoticeCouponBean noticeCouponBean) {
        ReceiveCouponsDialogFragment fragment = new ReceiveCouponsDialogFragment();
        // The bean is kept only in a field, not in the fragment arguments, so an instance built
        // with the no-arg constructor shows an empty list.
        fragment.noticeCouponBean = noticeCouponBean;

        return fragment;
    }

    public ReceiveCouponsDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    ReceiveCouponListener mListener;

    public void setmListener(ReceiveCouponListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().getAttributes().gravity = Gravity.CENTER_VERTICAL;
        // The window fills the screen in both directions, and the transparent background below
        // leaves the inflated layout as the only visible content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK://点击Back键
                        return true;
                    default:
                        return false;
                }
            }
        });

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, including the close icon, and informs the listener before the
        // base class completes the dismissal.
        if (null != mListener) {
            mListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void showLoading(boolean isShow) {
        // view_trans_loading is null until onCreateView runs, so earlier calls are ignored.
        if (view_trans_loading == null) return;
        view_trans_loading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            view_trans_loading.startLoading();
        } else {
            view_trans_loading.stopLoading();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_receive_coupons_dialog, container, false);
        view.findViewById(R.id.close_imv).setOnClickListener(new ReceiveCouponsCloseListener(this));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        if (noticeCouponBean != null && noticeCouponBean.getBody() != null) {
            // When there is no bean or body, couponsBeans falls back to an empty list, so the
            // adapter always receives a non-null list.
            couponsBeans = noticeCouponBean.getBody();
        }

        if (couponsBeans == null) {
            couponsBeans = new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecycleCommonAdapter<NoticeCouponBean.Data> adapter = new RecycleCommonAdapter<>(getContext(), couponsBeans, R.layout.home_item_receive_coupons_dialog, BR.bean, 0, 0);
        recyclerView.setAdapter(adapter);

        receiveBtn = view.findViewById(R.id.receiveBtn);
        view_trans_loading = view.findViewById(R.id.view_trans_loading);

        // The confirm listener reads mListener only when tapped, so setmListener may be called
        // after the view is created.
        receiveBtn.setOnClickListener(new ReceiveCouponsConfirmListener(this));
        return view;
    }

    /**
     * onClick is called for taps on the receive button, and onDismiss from onDismiss for each
     * dismissal.
     */
    public interface ReceiveCouponListener {
        void onClick();

        void onDismiss();
    }
}
