/*
 * Shows a goods item as a bottom dialog with three actions: sharing the item through a share
 * service, opening a poster dialog, or cancelling. onCreateView injects shopInfo, binds it to the
 * layout and attaches one listener per action. Each listener holds this fragment so it can read
 * shopInfo and dismiss the dialog. onStart then pins the dialog window to the bottom of the screen
 * at full width.
 */
package com.zennonix.fresh.tob.user.share;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.databinding.UserFragmentGoodShareBinding;

@Route(path = RouterPath.User.GOOD_SHARE)
public class GoodBootomShareFragment extends DialogFragment {
    private UserFragmentGoodShareBinding mBinding;
    /**
     * Package-private so the ARouter injector and the click listeners in this package can set and
     * read it; it stays null until inject parses it.
     */
    AddShopInfo shopInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before setGood, otherwise the binding receives a null shopInfo.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_fragment_good_share, container, false);
        mBinding.setGood(shopInfo);
        View root = mBinding.getRoot();
        mBinding.lyWeichat.setOnClickListener(new WeichatClickListener(this));
        mBinding.lyPoster.setOnClickListener(new PosterClickListener(this));
        mBinding.tvCancle.setOnClickListener(new CancelClickListener(this));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = R.style.UserBottomToTopAnim;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
