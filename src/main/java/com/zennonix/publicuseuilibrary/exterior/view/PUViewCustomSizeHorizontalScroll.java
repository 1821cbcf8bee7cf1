/*
 * A horizontally scrolling list of pictures whose sizes come from the model. initData sets a
 * horizontal LinearLayoutManager and creates the adapter. refresh sets the list height, the left
 * spacing decoration, the picture width, height and top space, and then hands secondDatas to the
 * adapter. mAdapter is created in initData, so refresh and setEventListener must run after it.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewCustomSizeHorizontalScrollAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.decoration.PUHorizontalLeftItemDecoration;

/**
 * 自定义尺寸图片组水平滑动List
 */
public class PUViewCustomSizeHorizontalScroll extends PUViewContentRecyclerView {

    private PUViewCustomSizeHorizontalScrollAdapter mAdapter;

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
        mAdapter = new PUViewCustomSizeHorizontalScrollAdapter(getContext(),R.layout.item_atom_custom_pic1_txt2);
        mListView.setAdapter(mAdapter);
    }

    public PUViewCustomSizeHorizontalScroll(Context context) {
        super(context);
    }

    public PUViewCustomSizeHorizontalScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewCustomSizeHorizontalScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // Copies the current params into new ConstraintLayout params with the model's height. The
        // view must already have params, that is, be in a parent.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getLayoutParams());
        layoutParams.height = model.height;
        setLayoutParams(layoutParams);

        // Only one decoration is ever added: the first refresh adds it, and later refreshes change
        // its space in place so spacing doesn't stack. The cast at index 0 relies on no other
        // decoration being added first.
        if(mListView.getItemDecorationCount()==0){
            mListView.addItemDecoration(new PUHorizontalLeftItemDecoration(model.horizontal_space));
        }else {
            PUHorizontalLeftItemDecoration decoration = (PUHorizontalLeftItemDecoration) mListView.getItemDecorationAt(0);
            decoration.setmSpace(model.horizontal_space);
        }
        // Sizes are set before the data so that items bound by refresh use the new values.
        mAdapter.set(model.pic_width,model.pic_height,model.top_space);
        mAdapter.refresh(model.secondDatas);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mAdapter.setEventListener(eventListener);
    }
}
