/*
 * Message list screen, opened through its router path. It sits on a refresh-capable MVVM base
 * activity and gets its view model from a factory. initView sets up a vertical RecyclerView whose
 * adapter shares the view model's list, and ObservableListUtil binds that list to the adapter.
 * Adapter events go through receiveEventSend to the view model. initData requests the messages,
 * the toolbar menu item marks every message as read, and MeEvent events switch the empty-state
 * image.
 */
package com.zennonix.fresh.tob.me.messagelist.activity;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.databinding.ActivityBmMessageListBinding;
import com.zennonix.fresh.tob.me.messagelist.adapter.BMMessageListAdapter;
import com.zennonix.fresh.tob.me.messagelist.factory.BMMessageListFactory;
import com.zennonix.fresh.tob.me.messagelist.model.BMMessageListViewModel;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalTopItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;
import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.tob.common.router.RouterPath;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterPath.Me.MESSAGE_LIST_PAGE)
public class BMMessageListActivity extends BaseMvvmRefreshActivity<ActivityBmMessageListBinding, BMMessageListViewModel> {



    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public String getTootBarTitle() {
        return "消息";
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Hands the base class the DaisyRefreshLayout from the layout so refresh and load-more are
        // driven through it.
        return mBinding.refviewNewsType;
    }

    @Override
    public Class<BMMessageListViewModel> onBindViewModel() {
        return BMMessageListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is given the Application, so the view model it builds can reach the
        // application context.
        return BMMessageListFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Makes this activity the lifecycle owner so observable data bound in the layout updates
        // while the screen is active.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public int onBindVariableId() {
        // The variable id under which the view model is set into the layout.
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bm_message_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tob_message_list_read, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the mark-read item triggers a request, but true is returned for every item, so
        // every selection counts as handled.
        if (item.getItemId()==R.id.action_message_read){
            mViewModel.requestAllMessageRead();

        }
        return true;
    }


    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recview.setLayoutManager(linearLayoutManager);
        BMMessageListAdapter adapter = new BMMessageListAdapter(mViewModel.getList(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                // View type 809 maps to the message row layout; any other type gets 0.
                switch (viewType) {
                    case 809:
                        return R.layout.tob_item_atom_message;
                }
                return 0;
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int eventCode, Object params) {
                receiveEventSend(eventCode, params);
            }
        });

        // Links the observable list to the adapter so changes the view model makes to the list
        // reach the RecyclerView.
        ObservableListUtil.bind(this, mViewModel.getList(), adapter);
        // Spacing is 10 dp converted to pixels: with a density of 3.0, Math.round(30f) gives 30
        // px.
        mBinding.recview.addItemDecoration(new PUVerticalTopItemDecoration(Math.round(PUScreenSingleton.getInstance().density * 10f)));
        mBinding.recview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load of messages through the view model.
        mViewModel.requestMessageListData();
    }

    /**
     * Runs on the main thread, so the view changes below are made on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeEvent event) {
        // show the empty-list image when the reported message count is "0"
        if (event.getCode() == EventCode.MeCode.ME_MESSAGE_ZERO) {
            // Casts the event data to String, so the data for this code must be a String. Any
            // value other than "0" hides the image.
            if (((String) event.getData()).equals("0")) {
                mBinding.nullImv.setVisibility(View.VISIBLE);
            } else {
                mBinding.nullImv.setVisibility(View.GONE);
            }
        }

    }

    public void receiveEventSend(int eventCode, Object params) {
        // Passes the adapter's event code and payload to the view model unchanged.
        mViewModel.receiveEventSend(eventCode, params);

    }
}
