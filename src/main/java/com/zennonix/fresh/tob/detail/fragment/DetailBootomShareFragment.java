/*
 * Shows a bottom-aligned, full-width sheet for one product, which show() packs into the arguments
 * as a Serializable ShareBean. onCreateView reads it back into mShareBean, and both actions use
 * it: the mini-program share goes through an IShareService found via ARouter, and the poster
 * action turns the bean into an AddShopInfo and opens the routed poster dialog. The sheet closes
 * on cancel, on a successful share, or just before the poster opens.
 */
package com.zennonix.fresh.tob.detail.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.icplatform.listener.ShareListener;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.IShareService;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.bean.ShareBean;
import com.zennonix.fresh.tob.detail.databinding.DetailFragmentGoodShareBinding;

/**
 * Bottom sheet of the product detail: share the product as a mini-program card, make a poster of
 * it (the user module's poster), or close.
 */
public class DetailBootomShareFragment extends DialogFragment {
    private static final String SHARE_BEAN = "share_bean";
    private DetailFragmentGoodShareBinding mBinding;
    ShareBean mShareBean;

    /**
     * The bean travels in the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static void show(FragmentManager fragmentManager, ShareBean shareBean) {
        DetailBootomShareFragment fragment = new DetailBootomShareFragment();
        Bundle args = new Bundle();
        args.putSerializable(SHARE_BEAN, shareBean);
        fragment.setArguments(args);
        fragment.show(fragmentManager, "DetailBootomShareFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mShareBean = (ShareBean) getArguments().getSerializable(SHARE_BEAN);
        // attachToRoot is false because the dialog attaches the returned root itself. setGood only
        // stores the bean, since the layout binds no expression to it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.detail_fragment_good_share, container, false);
        mBinding.setGood(mShareBean);
        mBinding.lyWeichat.setOnClickListener(v -> shareMini());
        mBinding.lyPoster.setOnClickListener(v -> openPoster());
        mBinding.tvCancle.setOnClickListener(v -> dismiss());
        return mBinding.getRoot();
    }

    /**
     * Shares the product's mini-program page; does nothing if no IShareService is registered.
     */
    private void shareMini() {
        IShareService iShareService = ARouter.getInstance().navigation(IShareService.class);
        if (iShareService != null) {
            // mShareBean.name fills both of the first two text arguments. Only shareSuccess
            // dismisses the sheet, so after a failure or cancel the user can retry or pick the
            // poster.
            iShareService.shareMiniMedia(getActivity(), mShareBean.name, mShareBean.name, mShareBean.link, mShareBean.pic,
                    mShareBean.getMiniId(), mShareBean.getSharePath(), new ShareListener() {
                        @Override
                        public void shareStart() {
                        }

                        @Override
                        public void shareSuccess() {
                            dismiss();
                        }

                        @Override
                        public void shareFailure(Exception e) {
                        }

                        @Override
                        public void shareCancel() {
                        }
                    });
        }
    }

    /**
     * Closes the sheet and shows the poster of the product, which takes the goods as AddShopInfo
     * under "good_poster".
     */
    private void openPoster() {
        // The sheet is dismissed first, and the poster goes on the activity's fragment manager so
        // it does not depend on this fragment staying attached.
        dismiss();
        AddShopInfo shopInfo = new AddShopInfo();
        shopInfo.goods_name = mShareBean.name;
        shopInfo.goods_sku_id = mShareBean.Id;
        // One Id string fills both ids: kept as text for the SKU id and parsed for the goods id,
        // so "1024" gives goods_sku_id "1024" and goods_id 1024. The price string is parsed to a
        // double the same way.
        shopInfo.goods_id = Integer.parseInt(mShareBean.Id);
        shopInfo.pic = mShareBean.pic;
        shopInfo.price = Double.parseDouble(mShareBean.price);
        DialogFragment poster = (DialogFragment) ARouter.getInstance()
                .build(RouterPath.User.SHOP_POSTER)
                .withObject("good_poster", shopInfo)
                .navigation();
        poster.show(getActivity().getSupportFragmentManager(), "CreatePosterFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes are made in onStart, once the dialog exists; the transparent background
        // leaves only the layout's own drawing visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
