/*
 * Renders the user tab: a login/logout button, the user's name and avatar, an environment label,
 * and buttons for customer search, order lookup and environment switching. initView finds the
 * views and wires the search and pay buttons. initData relies on those views, so it must run after
 * initView. It fetches the login and app-info services through ARouter, shows the current user,
 * follows later user changes, labels the environment and wires the login and switch buttons.
 */
package com.zennonix.fresh.tob.user.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zennonix.fresh.base.mvvm.BaseFragment;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.user.R;

@Route(path = RouterPath.User.MAIN_USER)
public class MainUserFragment extends BaseFragment {

    public static final String TAG = MainUserFragment.class.getSimpleName();

    private Button btLogin;

    private TextView tvName;

    private ImageView ivAvatar;

    private TextView tvFlaors;

    Button btChange;

    EditText etOrder;

    public static MainUserFragment newInstance() {
        return new MainUserFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.user_fragment_find_main;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void initView(View view) {
        tvName = (TextView) view.findViewById(com.zennonix.fresh.tob.user.R.id.tvName);
        btLogin = (Button) view.findViewById(com.zennonix.fresh.tob.user.R.id.btLogin);
        ivAvatar = (ImageView) view.findViewById(com.zennonix.fresh.tob.user.R.id.ivAvatar);
        tvFlaors = (TextView) view.findViewById(com.zennonix.fresh.tob.user.R.id.tvDomain);
        btChange = (Button) view.findViewById(R.id.btChangeFlaoors);
        etOrder = (EditText) view.findViewById(R.id.etOrder);

        // The pay button's listener reads the order field only when tapped, not here.
        view.findViewById(R.id.btSearch).setOnClickListener(new CustomerDetailClickListener(this));
        view.findViewById(R.id.btPay).setOnClickListener(new OrderDetailClickListener(this));
    }

    @Override
    public void initData() {
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        if(loginService != null){
            // The current user is shown at once, so the screen is correct before the observable
            // emits. The observer is bound to this fragment's lifecycle.
            updateUserInfo(loginService.getUI());
            loginService.registerUserInfoObservable()
                    .observe(this, new Observer<CustomerBean>() {
                        @Override
                        public void onChanged(CustomerBean customerBean) {
                            updateUserInfo(customerBean);
                        }
                    });
        }

        // If no login service was found, the listener is still attached, but with a null service.
        btLogin.setOnClickListener(new LoginClickListener(this, loginService));

        IAppInfoService appInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        if (appInfoService != null) {
            String env;
            String flavor = appInfoService.getNowFlavors();
            // Only the exact flavor "uat" gets the test-environment label; any other value, null
            // included, shows the production label. SwitchEnvClickListener reads the same flavor
            // to name the opposite environment.
            if ("uat".equals(flavor)) {
                env = "测试环境";
            } else {
                env = "正式环境";
            }
            tvFlaors.setText(env);
        }

        btChange.setOnClickListener(new SwitchEnvClickListener(this, appInfoService));
    }

    /**
     * A null model means nobody is signed in: the button offers login and the name and avatar are
     * hidden. Otherwise the button offers logout, and Glide loads model.getImage() into the
     * avatar.
     */
    public void updateUserInfo(CustomerBean model) {
        if (model == null) {
            btLogin.setText("登录");
            tvName.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
        } else {
            btLogin.setText("退出登录");
            tvName.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.VISIBLE);
            Glide.with(MainUserFragment.this).load(model.getImage()).into(ivAvatar);
            tvName.setText(model.getUserName());
        }
    }
}
