/*
 * Shows a materials list split into five status tabs, each backed by its own MaterialsListFragment
 * with a status code from "-1" to "4". initView creates the fragments, then uses the injected
 * mStatus to select the starting tab view and put its fragment into frame_content. onClick then
 * moves the selection to the tapped view and calls switchContent. switchContent hides the current
 * fragment and adds or shows the target, so fragment instances are kept rather than recreated.
 */
package com.zennonix.fresh.tob.materials;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.materials.fragment.MaterialsListFragment;

@Route(path = RouterPath.Materials.LIST)
public class MaterialsListActivity extends BaseActivity {

    private MaterialsListFragment mAllFragment;     // 全部物料
    private MaterialsListFragment mNotRefundedFragment;  // 待退货
    private MaterialsListFragment mRefundingFragment;    // 退货中
    private MaterialsListFragment mPartialRefundedFragment;  // 部分退货
    private MaterialsListFragment mAllRefundedFragment;  // 已全部退货
    /**
     * Must track the fragment on screen, because switchContent hides this one. It stays null if
     * mStatus matched no tab.
     */
    private MaterialsListFragment mCurrFragment;         // 当前的fragment

    /**
     * Filled from the "materials_status" intent extra by the generated ARouter injector; it must
     * be one of "-1" to "4" for a tab to open.
     */
    @Autowired(name = "materials_status")
    String mStatus;

    /**
     * The tab view currently selected, kept so onClick can clear its selected state.
     */
    private View mCurrView;
    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.materials_list);
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_materials_list;
    }

    @Override
    public void initView() {
        // The null checks keep any existing fragment instances if initView runs again on this
        // activity.
        if (mAllFragment == null) {
            mAllFragment = MaterialsListFragment.newInstance();
            // Status codes: all materials "-1", not refunded "1", refunding "2", partially
            // refunded "3", fully refunded "4".
            mAllFragment.setStatus("-1");
        }
        if (mNotRefundedFragment == null) {
            mNotRefundedFragment = MaterialsListFragment.newInstance();
            mNotRefundedFragment.setStatus("1");
        }
        if (mRefundingFragment == null) {
            mRefundingFragment = MaterialsListFragment.newInstance();
            mRefundingFragment.setStatus("2");
        }
        if (mPartialRefundedFragment == null) {
            mPartialRefundedFragment = MaterialsListFragment.newInstance();
            mPartialRefundedFragment.setStatus("3");
        }
        if (mAllRefundedFragment == null) {
            mAllRefundedFragment = MaterialsListFragment.newInstance();
            mAllRefundedFragment.setStatus("4");
        }
        // Picks the starting tab from mStatus. For any other value, including null, no tab is
        // selected and no fragment is shown.
        if("-1".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_all);
            mCurrView.setSelected(true);
            mCurrFragment = mAllFragment;
            if (mAllFragment != null) {
                // replace puts the first fragment into frame_content, so isAdded is already true
                // for it when switchContent later hides it.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mAllFragment).commit();
            }
        }else if("1".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_pay);
            mCurrView.setSelected(true);
            mCurrFragment = mNotRefundedFragment;
            if (mNotRefundedFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mNotRefundedFragment).commit();
            }
        }else if("2".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_delivered);
            mCurrView.setSelected(true);
            mCurrFragment = mRefundingFragment;
            if (mRefundingFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mRefundingFragment).commit();
            }
        }else if("3".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_received);
            mCurrView.setSelected(true);
            mCurrFragment = mPartialRefundedFragment;
            if (mPartialRefundedFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mPartialRefundedFragment).commit();
            }
        }else if("4".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_comment);
            mCurrView.setSelected(true);
            mCurrFragment = mAllRefundedFragment;
            if (mAllRefundedFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mAllRefundedFragment).commit();
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The previous tab's selection is cleared and the tapped view selected even when the id
     * matches none of the five tabs.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (mCurrView != null) {
            mCurrView.setSelected(false);
        }
        mCurrView = view;
        view.setSelected(true);
        // mCurrFragment is updated only after switchContent, which needs the old value to know
        // what to hide. While mCurrFragment is null, switchContent does nothing, yet the field is
        // still set to the target.
        if(id==R.id.tv_all){
            switchContent(mCurrFragment, mAllFragment);
            mCurrFragment = mAllFragment;
        }else if(id==R.id.tv_pay){
            switchContent(mCurrFragment, mNotRefundedFragment);
            mCurrFragment = mNotRefundedFragment;
        }else if(id==R.id.tv_delivered){
            switchContent(mCurrFragment, mRefundingFragment);
            mCurrFragment = mRefundingFragment;
        }else if(id==R.id.tv_received){
            switchContent(mCurrFragment, mPartialRefundedFragment);
            mCurrFragment = mPartialRefundedFragment;
        }else if(id==R.id.tv_comment){
            switchContent(mCurrFragment, mAllRefundedFragment);
            mCurrFragment = mAllRefundedFragment;
        }
    }

    /**
     * 切换fragment
     */
    public void switchContent(Fragment fromFragment, Fragment targetFragment) {
        // A null on either side leaves the screen unchanged.
        if (fromFragment == null || targetFragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added to frame_content only on its first visit. Later visits just show the
        // same instance again, so it is not recreated between tab switches.
        if (!targetFragment.isAdded()) { // 先判断是否被add过
            transaction
                    .hide(fromFragment)
                    .add(R.id.frame_content, targetFragment)
                    .commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction
                    .hide(fromFragment)
                    .show(targetFragment)
                    .commit(); // 隐藏当前的fragment，显示下一个
        }
    }
}
