/*
 * Shows a dialog with three mutually exclusive environment buttons plus cancel and confirm
 * buttons. Tapping an environment button marks only that one selected. Confirming maps the
 * selection to a flavor string and passes it to select, which resets the store id to 0, stores the
 * flavor and, if a login service is found, logs out and exits the app a second later. Each service
 * is looked up through ARouter and skipped when the lookup returns null. A static flag records
 * whether a dialog is showing: show sets it, and dismiss or cancel clears it.
 */
package com.zennonix.fresh.tob.me.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.zennonix.fresh.tob.common.provider.IAddressProvider;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.DisplayUtil;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.me.R;

public class SwitchDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = SwitchDialog.class.getSimpleName();

    private OnDialogClickListener mOnDialogClickListener;

    /**
     * Static, so one flag is shared by every instance of this dialog and reports the last show,
     * dismiss or cancel among all of them.
     */
    private static boolean isShowing = false;

    Button btSit, btUat, btProduct;

    public interface OnDialogClickListener {
        void onLeftBtnClick(View view);

        void onRightBtnClick(View view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
        KLog.v(TAG, "dismiss start...");
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        isShowing = true;
    }

    public static boolean isShowing() {
        return isShowing;
    }

    public SwitchDialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
        return this;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
        KLog.v(TAG, "onCancel start...");
    }

    /**
     * Clears all three buttons first and then selects only the tapped one, so at most one
     * environment is selected at a time; an unmatched id leaves none selected.
     */
    @Override
    public void onClick(View view) {
        btProduct.setSelected(false);
        btSit.setSelected(false);
        btUat.setSelected(false);
        if (view.getId() == R.id.btSit) {
            btSit.setSelected(true);
        } else if (view.getId() == R.id.btUat) {
            btUat.setSelected(true);
        } else if (view.getId() == R.id.btProduct) {
            btProduct.setSelected(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shrinks the width by twice DisplayUtil.dip2px(40); for example, on a 1080px screen where
        // that call returns 120 the width is 1080 - 240 = 840px.
        int width = getResources().getDisplayMetrics().widthPixels - 2 * DisplayUtil.dip2px(40);
        // The height of -2 is WRAP_CONTENT, so the dialog grows with its layout.
        getDialog().getWindow().setLayout(width, -2);
        // A fully transparent background lets the layout's own shape show instead of the default
        // window frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.me_dialog_switch_view, container, false);
        Bundle data = getArguments();
        Dialog d = getDialog();

        btSit = view.findViewById(R.id.btSit);
        btUat = view.findViewById(R.id.btUat);
        btProduct = view.findViewById(R.id.btProduct);

        Button btnLeft = view.findViewById(R.id.btn_common_dialog_left);
        Button btnRight = view.findViewById(R.id.btn_common_dialog_right);

        btSit.setOnClickListener(this);
        btUat.setOnClickListener(this);
        btProduct.setOnClickListener(this);

        // The confirm button checks the buttons in the order sit, uat, product; with nothing
        // selected it only dismisses and no environment change happens.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btSit.isSelected()) {
                    select("sit");
                } else if (btUat.isSelected()) {
                    select("uat");
                } else if (btProduct.isSelected()) {
                    select("producet");
                }
                SwitchDialog.this.dismiss();
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SwitchDialog.this.dismiss();
            }
        });
        return view;
    }

    /**
     * The store id is reset before the flavor changes, and the flavor is stored before logout, so
     * both are in place before the app exits.
     */
    public void select(String flavor) {
        IAddressProvider addressProvider = ARouter.getInstance().navigation(IAddressProvider.class);
        if (addressProvider != null) {
            addressProvider.setStoreId(getContext(), 0);
        }

        IAppInfoService appInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        if (appInfoService != null) {
            appInfoService.setNowFlavors(flavor);
        }

        // The logout and the delayed exit depend only on the login service being found; if it is
        // missing, the flavor is still stored but the app keeps running.
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        if (loginService != null) {
            loginService.logOut();
            // Exit the app shortly after logging out so the new environment takes effect on restart
            btUat.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs after 1000 ms on the main thread through btUat's handler, which gives
                    // the logout time to complete first.
                    AppUtils.exitApp();
                }
            }, 1000);
        }

    }
}
