/*
 * Shows a swipeable set of images from a routed Bundle, opening at a chosen index, with the
 * toolbar title kept as "current/total". initData builds the image list and the start index from
 * mSource and mClick, then hands the list to BHBigImageViewPageAdapter. On each page change, a
 * title event is posted on EventBus, and onEvent turns that event into setTitle.
 */
package com.zennonix.fresh.tob.home.bigimage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.common.BaseActivityEvent;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.home.BR;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.bigimage.adapter.BHBigImageViewPageAdapter;
import com.zennonix.fresh.tob.home.bigimage.factory.BHBigImageViewModelFactory;
import com.zennonix.fresh.tob.home.bigimage.model.BHBigImageViewModel;
import com.zennonix.fresh.tob.home.databinding.ActivityBhBigImageBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大图查看界面
 */
@Route(path = RouterPath.Home.B_BIG_IMAGE_ACTIVITY)
public class BHBigImageActivity extends BaseMvvmActivity<ActivityBhBigImageBinding, BHBigImageViewModel> {
    /**
     * Holds the "/total" suffix shared by every title. initData sets it once, and the page
     * listener reuses it.
     */
    private String mEndTitle;
    @Autowired(name = "bigimagesource")
    Bundle mSource;
    @Autowired(name = "click")
    String mClick;
    @Override
    public Class<BHBigImageViewModel> onBindViewModel() {
        return BHBigImageViewModel.class;
    }
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return BHBigImageViewModelFactory.getInstance(getApplication());
    }
    @Override
    public void initViewObservable() {
        mBinding.setLifecycleOwner(this);
    }
    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }
    @Override
    public int onBindLayout() {
        return R.layout.activity_bh_big_image;
    }
    @Override
    public void initView() {
        super.initView();

    }
    @Override
    public void initData() {
        super.initData();
        ArrayList<String> source=new ArrayList<>();
        ArrayList<String> dest=new ArrayList<>();
        // If reading the Bundle throws, source keeps the empty list created above.
        try{
            source=mSource.getStringArrayList("imgs");
        }catch (Exception e){

        }
        //没有传入点击位置时，列表最后一项是被点击图片的下标
        int click;
        // With no click value, the last entry of imgs is the index. For example, ["a","b","c","1"]
        // gives pages a, b and c, click 1 and suffix "/3".
        if(TextUtils.isEmpty(mClick)){
            // size is one less than the list length, so the trailing index entry is never added as
            // an image.
            for (int i = 0, size = source.size() - 1; i < size; i++) {
                dest.add(source.get(i));
            }
            click=Integer.parseInt(source.get(source.size()-1));
            mEndTitle="/"+(source.size()-1);
        }else{
            // Here every entry is an image. mClick must parse as an int, or Integer.parseInt
            // throws NumberFormatException.
            dest.addAll(source);
            click=Integer.parseInt(mClick);
            mEndTitle="/"+source.size();
        }
        // click+1 is added as an int before the string join, so click 1 with "/3" gives "2/3".
        setTitle(click+1+mEndTitle);
        BHBigImageViewPageAdapter adapter = new BHBigImageViewPageAdapter(getSupportFragmentManager(), 0,dest);
        mBinding.viewPager.setAdapter(adapter);
        // The adapter must be set first so the pager knows its item count. The listener is added
        // afterwards, so this jump posts no event.
        mBinding.viewPager.setCurrentItem(click);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the title shows position+1 over the same suffix.
                EventBus.getDefault().post(new BaseActivityEvent<>(EventCode.HomeCode.HOME_TYPE_BIG_IMAGE_TITLE,(position+1)+mEndTitle));

            }
        });


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivityEvent event) {
        if (event.getCode() == EventCode.HomeCode.HOME_TYPE_BIG_IMAGE_TITLE) {
            //大图查看界面更新标题
            setTitle((String) event.getData());
        }

    }
    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }
}
