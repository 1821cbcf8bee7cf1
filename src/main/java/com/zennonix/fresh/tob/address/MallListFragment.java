/*
 * Shows a list of stores in a RecyclerView and turns a tap on one into the selected store. The
 * adapter is built in initView over the view model's list, seeded with the denied flag and the
 * store id saved in SPUtils. ObservableListUtil keeps it in step with that list. A tap posts the
 * choice on EventBus twice, saves it to SPUtils, sets it as the host activity's result and closes
 * the activity. setIsfirst and searchMallList pass straight through to the view model.
 */
package com.zennonix.fresh.tob.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.base.mvvm.BaseMvvmFragment;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.address.adapter.MallListBindAdapter;
import com.zennonix.fresh.tob.address.databinding.FragementNearMallBinding;
import com.zennonix.fresh.tob.address.mvvm.factory.AddressViewModelFactory;
import com.zennonix.fresh.tob.address.mvvm.model.response.MallListResponse;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.MallListViewModel;
import com.zennonix.fresh.tob.common.adapter.ScreenAutoAdapter;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.address.AddressEvent;
import com.zennonix.fresh.tob.common.event.common.BaseFragmentEvent;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallListFragment extends BaseMvvmFragment<FragementNearMallBinding, MallListViewModel> {
    private MallListBindAdapter mAdapter;

    /**
     * Kept here so that a value set before the view exists can be applied when initView creates
     * the adapter.
     */
    private boolean isDenied = false;

    public static MallListFragment newInstance() {
        return new MallListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(getContext(), 375f,0);
        //super.onCreate()放在后面
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragement_near_mall;
    }

    @Override
    public void onShowTransport(LoadSirPlatform platform, View transportView) {
        // Only the empty state is restyled, and each child is looked up and checked first so a
        // layout lacking either view is left alone. Other states keep their default look.
        if (platform == LoadSirPlatform.EMPTY && transportView != null) {
            if (transportView.findViewById(com.zennonix.fresh.tob.common.R.id.ivImg) != null) {
                ((ImageView) transportView.findViewById(com.zennonix.fresh.tob.common.R.id.ivImg)).setImageResource(R.mipmap.delivery_point_icon_no_store);
            }
            if (transportView.findViewById(com.zennonix.fresh.tob.common.R.id.tvContent) != null) {
                ((TextView) transportView.findViewById(com.zennonix.fresh.tob.common.R.id.tvContent)).setText(R.string.no_mall);
            }

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // The adapter and the binding below share one list instance from the view model, so
        // changes to that list reach the rows through the observer registered next.
        mAdapter = new MallListBindAdapter(getContext(), mViewModel.getList());
        mAdapter.setDenied(isDenied);
        // The cast unboxes the stored value, and with no saved store the default 0 is used. The
        // adapter thus gets whatever store id the click handler below last saved.
        mAdapter.setStoreId((int) SPUtils.get(getContext(),"storeId",0));
        ObservableListUtil.bind(getViewLifecycleOwner(), mViewModel.getList(), mAdapter);
        mBinding.recview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recview.setHasFixedSize(true);
        mBinding.recview.setAdapter(mAdapter);
    }

    public void setDenied(boolean denied) {
        isDenied = denied;
        // Before initView the adapter is still null, so only the field changes and initView
        // applies it later. Afterwards, every row is redrawn to show the new flag.
        if (mAdapter!= null) {
            mAdapter.setDenied(isDenied);
            mAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Both this method and searchMallList dereference mViewModel, so the view model must exist
     * before either is called.
     */
    public void setIsfirst(boolean isfirst){
        mViewModel.setIsfirst(isfirst);
    }

    public void searchMallList(String key){
        mViewModel.searchMallList(key);
    }

    private int storeId;
    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    @Override
    public void initListener() {
        // mAdapter is dereferenced here, so this relies on initView having already created it.
        mAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<MallListResponse.Data>() {
            @Override
            public void onItemClick(MallListResponse.Data item, int position) {
                Bundle bundle=new Bundle();
                bundle.putInt("storeId",item.getId());
                bundle.putString("storeName", item.getStore_name());
                // The same id and name go out several ways: this STORE event with a Bundle,
                // SPUtils so a later initView can read the saved id, and the list event plus the
                // activity result below.
                EventBus.getDefault().post(new AddressEvent<>(EventCode.AddressCode.STORE,bundle));

                SPUtils.put(getContext(),"storeId",item.getId());
                SPUtils.put(getContext(),"storeName", item.getStore_name());


                //返回选中数据
                Intent intent=new Intent();
                intent.putExtra("storeId",  item.getId());
                intent.putExtra("storeName",item.getStore_name());
                //拼接的数据
                List<String> resultList = new ArrayList<>();
                // The id is turned into a string so both values fit one List<String>. Receivers
                // read index 0 as the id and index 1 as the name.
                resultList.add(""+item.getId()); //storeId
                resultList.add(item.getStore_name()); //name
                EventBus.getDefault().post(new BaseFragmentEvent<List<String>>(2004,resultList));
               //返回之前页面
                getActivity().setResult(Activity.RESULT_OK,intent);
                finishActivity();
            }
        });
    }

    @Override
    public Class<MallListViewModel> onBindViewModel() {
        return MallListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is obtained through its shared getInstance, using the host activity's
        // Application.
        return AddressViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
