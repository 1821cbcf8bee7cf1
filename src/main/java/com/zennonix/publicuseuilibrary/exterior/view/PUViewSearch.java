/*
 * Renders a search bar from one model: initData inflates the layout, caches its child views and
 * wires the central box to a click listener that sends a search-input event. Each refresh restyles
 * the cached views from the model: background and keyword colors, an optional horizontal keyword
 * list, two optional side images loaded with Glide, the box's corner radius and, by state, which
 * placeholder text and search icon show. Because refresh only toggles visibility, state values
 * other than 1 to 3 keep whatever the previous refresh left.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewSearchHotKeysAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

public class PUViewSearch extends PUBaseConstraintLayout {

    ImageView mLeftSdv;
    ImageView mRightSdv;
    View mCenterView;
    ImageView mSearchLeftImv;
    ImageView mSearchCenterImv;
    ImageView mSearchRightImv;

    /**
     * Created on the first refresh that has keywords and reused afterwards; stays null until
     * keywords arrive.
     */
    PUViewSearchHotKeysAdapter mAdapter;

    TextView mLeftPlaceholderTxt;
    TextView mCenterPlaceholderTxt;

    ConstraintLayout mMain;
    TextView mHotKeyTxt;
    RecyclerView mListView;
    View mEndView;

    public PUViewSearch(Context context) {
        super(context);
    }

    public PUViewSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_search, this);

        mLeftSdv = findViewById(R.id.left_sdv);
        mRightSdv = findViewById(R.id.right_sdv);
        mCenterView = findViewById(R.id.center_view);

        mSearchLeftImv = findViewById(R.id.search_left_imv);
        mSearchCenterImv = findViewById(R.id.search_center_imv);
        mSearchRightImv = findViewById(R.id.search_right_imv);

        mLeftPlaceholderTxt = findViewById(R.id.placeholder_left_txt);
        mCenterPlaceholderTxt = findViewById(R.id.placeholder_center_txt);
        mMain = findViewById(R.id.main_conlay);


        mHotKeyTxt = findViewById(R.id.hot_key_txt);
        mListView = findViewById(R.id.keys_listview);
        mEndView = findViewById(R.id.end_line);

        // The listener holds this view so its click body can reach the inherited mListener at
        // click time.
        mCenterView.setOnClickListener(new PUViewSearchClickListener(this));

    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {

        mMain.setBackgroundColor(model.color_1);

        // secondDatas must be non-null; an empty list hides both the hot-key label and the list.
        if (model.secondDatas.size() > 0) {
           mHotKeyTxt.setVisibility(VISIBLE);
           mListView.setVisibility(VISIBLE);
            // The layout manager, adapter and event listener are set up once, and later refreshes
            // only push new color and data into the same adapter, so the adapter keeps the
            // mListener value seen at that first setup.
            if (mAdapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mListView.setLayoutManager(linearLayoutManager);
                mAdapter = new PUViewSearchHotKeysAdapter(getContext(), R.layout.item_atom_hotkey);
                mListView.setAdapter(mAdapter);
                mAdapter.setEventListener(mListener);
            }
            mHotKeyTxt.setTextColor(model.color_2);
            mAdapter.set(model.color_2);
            mAdapter.refresh(model.secondDatas);
        } else {
            mHotKeyTxt.setVisibility(GONE);
            mListView.setVisibility(GONE);
        }

        // An empty or null URL hides the image view rather than leaving the previous image
        // visible.
        if (!TextUtils.isEmpty(model.img_url)) {
            mLeftSdv.setVisibility(VISIBLE);
            Glide.with(getContext()).load(model.img_url).into(mLeftSdv);
        }else {
            mLeftSdv.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(model.img_url_2)) {
            mRightSdv.setVisibility(VISIBLE);
            Glide.with(getContext()).load(model.img_url_2).into(mRightSdv);
        }else {
            mRightSdv.setVisibility(GONE);
        }

        // The center view's background must be a GradientDrawable or this cast throws; radii are
        // dp scaled by density, so at density 3 the rounded style is 66 px and the other 12 px.
        GradientDrawable gradientDrawable = (GradientDrawable) mCenterView.getBackground();
        float scale = PUScreenSingleton.getInstance().density;
        if (model.isOther){
            //圆角
            gradientDrawable.setCornerRadius(22f*scale);
        }else {
            //圆角
            gradientDrawable.setCornerRadius(4f*scale);
        }

        // States 1 and 3 both put the name in the left placeholder and differ only in whether the
        // left or right search icon shows; state 2 centers both the text and the icon.
        switch (model.state){
            case 1:
                mLeftPlaceholderTxt.setText(model.name);
                mLeftPlaceholderTxt.setVisibility(VISIBLE);
                mCenterPlaceholderTxt.setVisibility(GONE);
                mSearchLeftImv.setVisibility(VISIBLE);
                mSearchCenterImv.setVisibility(GONE);
                mSearchRightImv.setVisibility(GONE);
                break;
            case 2:
                mCenterPlaceholderTxt.setText(model.name);
                mLeftPlaceholderTxt.setVisibility(GONE);
                mCenterPlaceholderTxt.setVisibility(VISIBLE);
                mSearchLeftImv.setVisibility(GONE);
                mSearchCenterImv.setVisibility(VISIBLE);
                mSearchRightImv.setVisibility(GONE);
                break;
            case 3:
                mLeftPlaceholderTxt.setText(model.name);
                mLeftPlaceholderTxt.setVisibility(VISIBLE);
                mCenterPlaceholderTxt.setVisibility(GONE);
                mSearchLeftImv.setVisibility(GONE);
                mSearchCenterImv.setVisibility(GONE);
                mSearchRightImv.setVisibility(VISIBLE);
                break;

        }

    }
}
