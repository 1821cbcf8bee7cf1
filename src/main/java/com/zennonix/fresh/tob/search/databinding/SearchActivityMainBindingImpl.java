/*
 * Binds a SearchGoodsViewModel's observable flags, search type and query text to the views of the
 * search screen layout, and sends four click sources back to the view model. Each observable
 * change, a new view model or a full invalidation sets one bit in mDirtyFlags. executeBindings
 * later snapshots and clears those bits and re-reads only the observables whose masks match. It
 * derives visibilities, drawables, rotations and a margin from them and applies the results to the
 * views. Registration slots 0 through 7 tie each observable to its bit through onFieldChange; bit
 * 0x100 marks a new view model and bit 0x200 a full rebind, which also attaches the click
 * listeners.
 */
package com.zennonix.fresh.tob.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.search.BR;
import com.zennonix.fresh.tob.search.R;

/**
 * Implements the generated OnClickListener.Listener so the four callback objects made in the
 * constructor can hand clicks back here with their source id. The bits of mDirtyFlags are 0x1
 * showHistoryAndWord, 0x2 searchType, 0x4 hideSearhList, 0x8 hasHistory, 0x10 isShowSerchQuery,
 * 0x20 isSingleShowSearchList, 0x40 showHotWordList, 0x80 searchQuery, 0x100 view model and 0x200
 * full rebind.
 */
public class SearchActivityMainBindingImpl extends SearchActivityMainBinding implements com.zennonix.fresh.tob.search.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by their android:id instead of by a binding tag, each mapped to its slot
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvHistoryName takes the last of the 23 slots, index 22, which the constructor passes as
        // the final superclass argument.
        sViewsWithIds.put(R.id.tvHistoryName, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds a view the base class does not expose, and N is its index in
     * the bindings array: mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Shown and hidden together with flContent, by the hideSearhList and showHistoryAndWord pair.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Gets the unfold or unfold1 drawable and a 0 or 180 degree rotation, both chosen by whether
     * searchType equals 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Like mboundView18, but keyed on searchType 4, with the rotation reversed.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback wraps this binding with a fixed source id: mCallback1 has id 1, mCallback2 id
     * 2, and so on. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: maps the inflated root's tagged views and id'd views into a 23-slot
     * array, then hands that array to the private constructor.
     */
    public SearchActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SearchActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, matching cases 0 to 7 in
        // onFieldChange. The remaining arguments fill the base class's named view fields from
        // their bindings slots.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[20]
            , (com.zennonix.fresh.tob.common.view.LabelsView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.zennonix.fresh.tob.common.view.ShopCartNumberBarView) bindings[6]
            , (com.zennonix.fresh.tob.common.view.ShopCartNumberBarView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.zennonix.fresh.tob.search.widget.FairySearchView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zennonix.fresh.tob.search.widget.FairySearchView) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing each bound view's tag removes the marker the layout used to locate it during
        // mapBindings.
        this.flContent.setTag(null);
        this.hisLabel.setTag(null);
        this.ivClearHisotry.setTag(null);
        this.mHotWordList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchIvCarNum.setTag(null);
        this.searchIvCarNum2.setTag(null);
        this.searchIvSwitch.setTag(null);
        this.searchIvSwitch2.setTag(null);
        this.searchListView.setTag(null);
        this.searchTvCancle.setTag(null);
        this.searchView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zennonix.fresh.tob.search.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zennonix.fresh.tob.search.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.zennonix.fresh.tob.search.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.zennonix.fresh.tob.search.generated.callback.OnClickListener(this, 3);
        // Leaves only the 0x200 bit set, so the first executeBindings computes every value and
        // attaches the click listeners once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x200 is part of every mask in
                // executeBindings, so the pending pass recomputes everything anyway.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, which tells the
        // caller the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.search.activity.SearchGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennonix.fresh.tob.search.activity.SearchGoodsViewModel ViewModel) {
        // Bit 0x100 is part of every value-computing mask, so a new view model, or null, re-reads
        // all eight observables and re-registers their listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding see that its viewModel variable changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the cast
        // in each case must match the type registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHistoryAndWord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearchType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHideSearhList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowSerchQuery((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsSingleShowSearchList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowHotWordList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSearchQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowHistoryAndWord(androidx.databinding.ObservableBoolean ViewModelShowHistoryAndWord, int fieldId) {
        // Only a whole-object change notice, BR._all, sets the bit. A notice for any other field
        // id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchType(androidx.databinding.ObservableInt ViewModelSearchType, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2 so only the blocks that depend on searchType
        // recompute.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideSearhList(androidx.databinding.ObservableBoolean ViewModelHideSearhList, int fieldId) {
        // Bit 0x4 feeds every combined visibility that involves hideSearhList, through masks
        // 0x30d, 0x304, 0x30c and 0x305.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHistory(androidx.databinding.ObservableBoolean ViewModelHasHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSerchQuery(androidx.databinding.ObservableBoolean ViewModelIsShowSerchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSingleShowSearchList(androidx.databinding.ObservableBoolean ViewModelIsSingleShowSearchList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHotWordList(androidx.databinding.ObservableBoolean ViewModelShowHotWordList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Bit 0x80 appears only in mask 0x380, so a query change touches just the text of
        // mboundView9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during the pass sets
        // a fresh bit and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local so a concurrent setViewModel cannot swap it
        // partway through the pass.
        com.zennonix.fresh.tob.search.activity.SearchGoodsViewModel viewModel = mViewModel;
        // The locals start at null, false, 0 or 0f. These are also the inputs every derived value
        // uses when the view model or one of its observables is null.
        androidx.databinding.ObservableBoolean viewModelShowHistoryAndWord = null;
        boolean viewModelShowHistoryAndWordGetValue = false;
        int viewModelShowHistoryAndWordViewGONEViewVISIBLE = 0;
        float searchViewResourcesGetDimensionSearchViewEnd = 0f;
        androidx.databinding.ObservableInt viewModelSearchType = null;
        int viewModelSearchTypeGetValue = 0;
        boolean viewModelSearchTypeEqualsZero = false;
        boolean viewModelSearchTypeEqualsThree = false;
        boolean viewModelSearchTypeEqualsFour = false;
        boolean viewModelSearchTypeEqualsThreeOrFour = false;
        android.graphics.drawable.Drawable viewModelSearchTypeEqualsThreeUnfold1Unfold = null;
        android.graphics.drawable.Drawable viewModelSearchTypeEqualsFourUnfold1Unfold = null;
        int viewModelSearchTypeEqualsThreeOneEightyZero = 0;
        int viewModelSearchTypeEqualsFourZeroOneEighty = 0;
        androidx.databinding.ObservableBoolean viewModelHideSearhList = null;
        boolean viewModelHideSearhListGetValue = false;
        int viewModelHideSearhListViewVISIBLEViewGONE = 0;
        int viewModelHideSearhListViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelHasHistory = null;
        boolean viewModelHasHistoryGetValue = false;
        androidx.databinding.ObservableBoolean viewModelIsShowSerchQuery = null;
        boolean viewModelIsShowSerchQueryGetValue = false;
        int viewModelIsShowSerchQueryViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSingleShowSearchList = null;
        boolean viewModelIsSingleShowSearchListGetValue = false;
        android.graphics.drawable.Drawable viewModelIsSingleShowSearchListBigPictureSmallPicture = null;
        android.graphics.drawable.Drawable viewModelIsSingleShowSearchListBigPictureSmallPicture2 = null;
        androidx.databinding.ObservableBoolean viewModelShowHotWordList = null;
        boolean viewModelShowHotWordListGetValue = false;
        int viewModelShowHotWordListViewModelShowHistoryAndWordViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = null;
        java.lang.String viewModelSearchQueryGet = null;
        boolean viewModelHasHistoryViewModelHideSearhList = false;
        int viewModelHasHistoryViewModelHideSearhListViewVISIBLEViewGONE = 0;
        int viewModelHasHistoryViewModelHideSearhListViewModelShowHistoryAndWordViewVISIBLEViewGONE = 0;
        int viewModelHideSearhListViewModelShowHistoryAndWordViewVISIBLEViewGONE = 0;
        int viewModelHideSearhListViewModelShowHistoryAndWordViewGONEViewVISIBLE = 0;

        // showHistoryAndWord is also needed by the combined conditions below
        if ((dirtyFlags & 0x34dL) != 0) {

                // With a null view model the observable stays null, updateRegistration then drops
                // any listener in slot 0, and the value stays false.
                if (viewModel != null) {
                    // read viewModel.showHistoryAndWord
                    viewModelShowHistoryAndWord = viewModel.showHistoryAndWord;
                }
                updateRegistration(0, viewModelShowHistoryAndWord);


                if (viewModelShowHistoryAndWord != null) {
                    // read viewModel.showHistoryAndWord.get()
                    viewModelShowHistoryAndWordGetValue = viewModelShowHistoryAndWord.get();
                }
        }
        // Mask 0x301 runs on a showHistoryAndWord change, a new view model or a full rebind. For
        // example, true gives GONE and the search_view_end2 dimension, while false gives VISIBLE
        // and search_view_end1.
        if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.showHistoryAndWord.get() ? View.GONE : View.VISIBLE
                viewModelShowHistoryAndWordViewGONEViewVISIBLE = ((viewModelShowHistoryAndWordGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.showHistoryAndWord.get() ? @dimen/search_view_end2 : @dimen/search_view_end1
                searchViewResourcesGetDimensionSearchViewEnd = searchView.getResources().getDimension((viewModelShowHistoryAndWordGetValue) ? (R.dimen.search_view_end2) : (R.dimen.search_view_end1));
        }
        // For example, searchType 3 gives mboundView18 unfold1 at 180 degrees and mboundView19
        // unfold at 180. Type 4 gives mboundView18 unfold at 0 and mboundView19 unfold1 at 0. Type
        // 0 gives both unfold, with mboundView18 at 0 and mboundView19 at 180.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchType
                    viewModelSearchType = viewModel.searchType;
                }
                updateRegistration(1, viewModelSearchType);


                if (viewModelSearchType != null) {
                    // read viewModel.searchType.get()
                    viewModelSearchTypeGetValue = viewModelSearchType.get();
                }


                // read viewModel.searchType.get() == 0
                viewModelSearchTypeEqualsZero = (viewModelSearchTypeGetValue) == (0);
                // read viewModel.searchType.get() == 3
                viewModelSearchTypeEqualsThree = (viewModelSearchTypeGetValue) == (3);
                // read viewModel.searchType.get() == 4
                viewModelSearchTypeEqualsFour = (viewModelSearchTypeGetValue) == (4);
                // read viewModel.searchType.get() == 3 || viewModel.searchType.get() == 4
                viewModelSearchTypeEqualsThreeOrFour = viewModelSearchTypeEqualsThree || viewModelSearchTypeEqualsFour;
                // read viewModel.searchType.get() == 3 ? @drawable/unfold1 : @drawable/unfold
                viewModelSearchTypeEqualsThreeUnfold1Unfold = ((viewModelSearchTypeEqualsThree) ? (getDrawableFromResource(mboundView18, R.drawable.unfold1)) : (getDrawableFromResource(mboundView18, R.drawable.unfold)));
                // read viewModel.searchType.get() == 3 ? 180 : 0
                viewModelSearchTypeEqualsThreeOneEightyZero = ((viewModelSearchTypeEqualsThree) ? (180) : (0));
                // read viewModel.searchType.get() == 4 ? @drawable/unfold1 : @drawable/unfold
                viewModelSearchTypeEqualsFourUnfold1Unfold = ((viewModelSearchTypeEqualsFour) ? (getDrawableFromResource(mboundView19, R.drawable.unfold1)) : (getDrawableFromResource(mboundView19, R.drawable.unfold)));
                // read viewModel.searchType.get() == 4 ? 0 : 180
                viewModelSearchTypeEqualsFourZeroOneEighty = ((viewModelSearchTypeEqualsFour) ? (0) : (180));
        }
        // hideSearhList and hasHistory are read together because the combined conditions below
        // need both. Mask 0x30d also includes bit 0x1, so a showHistoryAndWord change re-reads
        // them too.
        if ((dirtyFlags & 0x30dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hideSearhList
                    viewModelHideSearhList = viewModel.hideSearhList;
                }
                updateRegistration(2, viewModelHideSearhList);


                if (viewModelHideSearhList != null) {
                    // read viewModel.hideSearhList.get()
                    viewModelHideSearhListGetValue = viewModelHideSearhList.get();
                }

                if (viewModel != null) {
                    // read viewModel.hasHistory
                    viewModelHasHistory = viewModel.hasHistory;
                }
                updateRegistration(3, viewModelHasHistory);


                if (viewModelHasHistory != null) {
                    // read viewModel.hasHistory.get()
                    viewModelHasHistoryGetValue = viewModelHasHistory.get();
                }
        }
        // Mask 0x304 lies within 0x30d, so hideSearhList has already been read whenever this runs.
        // The two results are opposites: true gives VISIBLE and GONE.
        if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.hideSearhList.get() ? View.VISIBLE : View.GONE
                viewModelHideSearhListViewVISIBLEViewGONE = ((viewModelHideSearhListGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hideSearhList.get() ? View.GONE : View.VISIBLE
                viewModelHideSearhListViewGONEViewVISIBLE = ((viewModelHideSearhListGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With no view model or no observable, the value is false and mboundView8 ends up GONE.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowSerchQuery
                    viewModelIsShowSerchQuery = viewModel.isShowSerchQuery;
                }
                updateRegistration(4, viewModelIsShowSerchQuery);


                if (viewModelIsShowSerchQuery != null) {
                    // read viewModel.isShowSerchQuery.get()
                    viewModelIsShowSerchQueryGetValue = viewModelIsShowSerchQuery.get();
                }
                // read viewModel.isShowSerchQuery.get() ? View.VISIBLE : View.GONE
                viewModelIsShowSerchQueryViewVISIBLEViewGONE = ((viewModelIsShowSerchQueryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // getDrawableFromResource takes the target view, so each switch icon resolves its own
        // drawable. True picks big_picture for both and false picks small_picture.
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSingleShowSearchList
                    viewModelIsSingleShowSearchList = viewModel.isSingleShowSearchList;
                }
                updateRegistration(5, viewModelIsSingleShowSearchList);


                if (viewModelIsSingleShowSearchList != null) {
                    // read viewModel.isSingleShowSearchList.get()
                    viewModelIsSingleShowSearchListGetValue = viewModelIsSingleShowSearchList.get();
                }
                // read viewModel.isSingleShowSearchList.get() ? @drawable/big_picture : @drawable/small_picture
                viewModelIsSingleShowSearchListBigPictureSmallPicture = ((viewModelIsSingleShowSearchListGetValue) ? (getDrawableFromResource(searchIvSwitch, R.drawable.big_picture)) : (getDrawableFromResource(searchIvSwitch, R.drawable.small_picture)));
                // read viewModel.isSingleShowSearchList.get() ? @drawable/big_picture : @drawable/small_picture
                viewModelIsSingleShowSearchListBigPictureSmallPicture2 = ((viewModelIsSingleShowSearchListGetValue) ? (getDrawableFromResource(searchIvSwitch2, R.drawable.big_picture)) : (getDrawableFromResource(searchIvSwitch2, R.drawable.small_picture)));
        }
        // Mask 0x341 includes bit 0x1 because the hot-word list visibility also depends on
        // showHistoryAndWord, read earlier under 0x34d. For example, showHotWordList true with
        // showHistoryAndWord false gives GONE.
        if ((dirtyFlags & 0x341L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showHotWordList
                    viewModelShowHotWordList = viewModel.showHotWordList;
                }
                updateRegistration(6, viewModelShowHotWordList);


                if (viewModelShowHotWordList != null) {
                    // read viewModel.showHotWordList.get()
                    viewModelShowHotWordListGetValue = viewModelShowHotWordList.get();
                }
                // read viewModel.showHotWordList.get() && viewModel.showHistoryAndWord.get() ? View.VISIBLE : View.GONE
                viewModelShowHotWordListViewModelShowHistoryAndWordViewVISIBLEViewGONE = ((viewModelShowHotWordListGetValue && viewModelShowHistoryAndWordGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The query string may stay null, with no view model or an unset field, and is passed
        // through as is.
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.searchQuery;
                }
                updateRegistration(7, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.get()
                    viewModelSearchQueryGet = viewModelSearchQuery.get();
                }
        }
        // Reuses values read under the same 0x30d mask above. The result is VISIBLE only when
        // hasHistory, hideSearhList and showHistoryAndWord are all true.
        if ((dirtyFlags & 0x30dL) != 0) {
                // read viewModel.hasHistory.get() && viewModel.hideSearhList.get()
                viewModelHasHistoryViewModelHideSearhList = viewModelHasHistoryGetValue && viewModelHideSearhListGetValue;
                // read viewModel.hasHistory.get() && viewModel.hideSearhList.get() && viewModel.showHistoryAndWord.get() ? View.VISIBLE : View.GONE
                viewModelHasHistoryViewModelHideSearhListViewModelShowHistoryAndWordViewVISIBLEViewGONE = ((viewModelHasHistoryViewModelHideSearhList && viewModelShowHistoryAndWordGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30c lies within 0x30d, so the combined hasHistory and hideSearhList value it
        // reuses was already computed in the previous block of the same pass.
        if ((dirtyFlags & 0x30cL) != 0) {
                // read viewModel.hasHistory.get() && viewModel.hideSearhList.get() ? View.VISIBLE : View.GONE
                viewModelHasHistoryViewModelHideSearhListViewVISIBLEViewGONE = ((viewModelHasHistoryViewModelHideSearhList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both inputs are read by now, because 0x305 lies within both 0x30d and 0x34d. The pair
        // are opposites: both flags true gives VISIBLE and GONE, and any false gives GONE and
        // VISIBLE.
        if ((dirtyFlags & 0x305L) != 0) {
                // read viewModel.hideSearhList.get() && viewModel.showHistoryAndWord.get() ? View.VISIBLE : View.GONE
                viewModelHideSearhListViewModelShowHistoryAndWordViewVISIBLEViewGONE = ((viewModelHideSearhListGetValue && viewModelShowHistoryAndWordGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hideSearhList.get() && viewModel.showHistoryAndWord.get() ? View.GONE : View.VISIBLE
                viewModelHideSearhListViewModelShowHistoryAndWordViewGONEViewVISIBLE = ((viewModelHideSearhListGetValue && viewModelShowHistoryAndWordGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x305L) != 0) {

                // flContent and mboundView14 hide exactly when searchTvCancle shows, and the
                // reverse.
                this.flContent.setVisibility(viewModelHideSearhListViewModelShowHistoryAndWordViewGONEViewVISIBLE);
                this.mboundView14.setVisibility(viewModelHideSearhListViewModelShowHistoryAndWordViewGONEViewVISIBLE);
                this.searchTvCancle.setVisibility(viewModelHideSearhListViewModelShowHistoryAndWordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30cL) != 0) {

                // The history label and its clear icon show only when hasHistory and hideSearhList
                // are both true.
                this.hisLabel.setVisibility(viewModelHasHistoryViewModelHideSearhListViewVISIBLEViewGONE);
                this.ivClearHisotry.setVisibility(viewModelHasHistoryViewModelHideSearhListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x341L) != 0) {

                this.mHotWordList.setVisibility(viewModelShowHotWordListViewModelShowHistoryAndWordViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. Each callback reads mViewModel when
        // clicked, so a later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView10.setOnClickListener(mCallback2);
            this.mboundView15.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30dL) != 0) {

                // Needs all three flags true to show.
                this.mboundView11.setVisibility(viewModelHasHistoryViewModelHideSearhListViewModelShowHistoryAndWordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // viewSelected marks mboundView15 selected only for searchType 0, and mboundView17
                // only for 3 or 4. Any other value, such as 1, leaves both unselected.
                com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.viewSelected(this.mboundView15, viewModelSearchTypeEqualsZero);
                com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.viewSelected(this.mboundView17, viewModelSearchTypeEqualsThreeOrFour);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, viewModelSearchTypeEqualsThreeUnfold1Unfold);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView19, viewModelSearchTypeEqualsFourUnfold1Unfold);
            // setRotation exists only from API level 11, so rotations are applied only when the
            // build SDK level reaches it.
            if (getBuildSdkInt() >= 11) {
                    this.mboundView18.setRotation(viewModelSearchTypeEqualsThreeOneEightyZero);
                    this.mboundView19.setRotation(viewModelSearchTypeEqualsFourZeroOneEighty);
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                this.mboundView8.setVisibility(viewModelIsShowSerchQueryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Gets null when there is no view model or the query is unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSearchQueryGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // hideSearhList true hides the car number icon, the switch icon and the result
                // list, and shows searchView. False does the opposite.
                this.searchIvCarNum.setVisibility(viewModelHideSearhListViewGONEViewVISIBLE);
                this.searchIvSwitch.setVisibility(viewModelHideSearhListViewGONEViewVISIBLE);
                this.searchListView.setVisibility(viewModelHideSearhListViewGONEViewVISIBLE);
                this.searchView.setVisibility(viewModelHideSearhListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // The second car number and switch icons hide while showHistoryAndWord is true.
                // searchView's end margin comes from the dimension chosen under the same mask.
                this.searchIvCarNum2.setVisibility(viewModelShowHistoryAndWordViewGONEViewVISIBLE);
                this.searchIvSwitch2.setVisibility(viewModelShowHistoryAndWordViewGONEViewVISIBLE);
                com.zennonix.fresh.tob.search.utils.SearchUtils.setMarginEnd(this.searchView, searchViewResourcesGetDimensionSearchViewEnd);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                // Both icons always show the same picture choice, since they share one flag.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchIvSwitch, viewModelIsSingleShowSearchListBigPictureSmallPicture);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchIvSwitch2, viewModelIsSingleShowSearchListBigPictureSmallPicture2);
        }
    }
    // callback impls
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennonix.fresh.tob.search.activity.SearchGoodsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;


        // sourceId is the id given to each callback in the constructor: 1 belongs to mboundView8,
        // 2 to mboundView10, 3 to mboundView15 and 4 to mboundView16. Each case does nothing when
        // no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {


                    // mboundView8 passes 0 here, and mboundView10 passes 1 to the same method.
                    viewModel.clickSearchQuery(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {


                    viewModel.clickSearchQuery(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Sent by mboundView15, the view marked selected when searchType is 0.
                    viewModel.searchQueryList(0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // Sent by mboundView16, and unlike the other cases it passes no argument.
                    viewModel.searchQueryListPrice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
