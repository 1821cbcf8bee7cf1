/*
 * Shows a tabbed order list in which five OrderListFragment instances, each tagged with a status
 * string, share the frame_content container. initView creates the fragments, then uses mStatus to
 * highlight the matching tab view and put that tab's fragment into the container. Later tab clicks
 * reach onClick, which moves the highlight and calls switchContent to hide the visible fragment
 * and add or show the chosen one. mCurrView and mCurrFragment carry the highlighted tab and the
 * visible fragment between these calls.
 */
package com.zennonix.fresh.tob.order.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.fragment.OrderListFragment;

@Route(path = RouterPath.Order.LIST)
public class OrderListActivity extends BaseActivity {

    private OrderListFragment mAllFragment;
    private OrderListFragment mPayFragment;
    private OrderListFragment mDeliveredFragment;
    private OrderListFragment mReceivedFragment;
    private OrderListFragment mCommentFragment;
    /**
     * Fragment now visible in frame_content. It stays null until initView matches a status, and
     * while it is null switchContent does nothing.
     */
    private OrderListFragment mCurrFragment;
    private View mCurrView;

    /**
     * Package-private so the injector can assign it. The values matched in initView are "-1", "1",
     * "2", "3" and "6".
     */
    String mStatus;

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.order_list);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        // The null checks keep any fragment already created if initView runs again on the same
        // instance.
        if (mAllFragment == null) {
            mAllFragment = OrderListFragment.newInstance();
            mAllFragment.setStatus("-1");
        }

        if (mPayFragment == null) {
            mPayFragment = OrderListFragment.newInstance();
            mPayFragment.setStatus("1");
        }

        if (mDeliveredFragment == null) {
            mDeliveredFragment = OrderListFragment.newInstance();
            mDeliveredFragment.setStatus("2");
        }

        if (mReceivedFragment == null) {
            mReceivedFragment = OrderListFragment.newInstance();
            mReceivedFragment.setStatus("3");
        }

        if (mCommentFragment == null) {
            mCommentFragment = OrderListFragment.newInstance();
            mCommentFragment.setStatus("6");
        }
        // Each status string pairs one tab view with the fragment carrying the same status. Null
        // or any other value leaves mCurrView and mCurrFragment null and attaches no fragment.
        if ("-1".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_all);
            mCurrView.setSelected(true);
            mCurrFragment = mAllFragment;
            // replace removes whatever is already in frame_content, so the starting fragment is
            // the only one attached there.
            if (mCurrFragment != null) getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mAllFragment).commit();
        } else if ("1".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_pay);
            mCurrView.setSelected(true);
            mCurrFragment = mPayFragment;
            if (mCurrFragment != null) getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mPayFragment).commit();
        } else if ("2".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_delivered);
            mCurrView.setSelected(true);
            mCurrFragment = mDeliveredFragment;
            if (mCurrFragment != null) getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mDeliveredFragment).commit();
        } else if ("3".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_received);
            mCurrView.setSelected(true);
            mCurrFragment = mReceivedFragment;
            if (mCurrFragment != null) getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mReceivedFragment).commit();
        } else if ("6".equals(mStatus)) {
            mCurrView = findViewById(R.id.tv_comment);
            mCurrView.setSelected(true);
            mCurrFragment = mCommentFragment;
            if (mCurrFragment != null) getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, mCommentFragment).commit();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * mCurrView is null when initView selected no tab, so it is only deselected when present.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (mCurrView != null) mCurrView.setSelected(false);
        // The highlight moves before the id is checked, so a view with none of the five ids still
        // becomes the selected view while the content stays unchanged.
        mCurrView = view;
        mCurrView.setSelected(true);
        if (id == R.id.tv_all) {
            switchContent(mCurrFragment, mAllFragment);
            // mCurrFragment is updated only after switchContent, so that call still hides the
            // fragment that was visible before the click.
            mCurrFragment = mAllFragment;

        } else if (id == R.id.tv_pay) {
            switchContent(mCurrFragment, mPayFragment);
            mCurrFragment = mPayFragment;

        } else if (id == R.id.tv_delivered) {
            switchContent(mCurrFragment, mDeliveredFragment);
            mCurrFragment = mDeliveredFragment;
        } else if (id == R.id.tv_received) {
            switchContent(mCurrFragment, mReceivedFragment);
            mCurrFragment = mReceivedFragment;
        } else if (id == R.id.tv_comment) {
            switchContent(mCurrFragment, mCommentFragment);
            mCurrFragment = mCommentFragment;
        }
    }

    /**
     * Swaps the visible fragment in frame_content without removing the old one.
     */
    public void switchContent(Fragment from, Fragment to) {
        // After an unmatched mStatus, from is null on the first click, so nothing is shown, yet
        // onClick still records the new fragment as current.
        if (from == null || to == null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is added on its first visit and only hidden afterwards, so its view and
        // loaded data survive tab switches.
        if (!to.isAdded()) {
            fragmentTransaction.hide(from).add(R.id.frame_content, to).commit();
        } else {
            fragmentTransaction.hide(from).show(to).commit();
        }
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }
}
