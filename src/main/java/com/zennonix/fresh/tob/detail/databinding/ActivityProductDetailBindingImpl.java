/*
 * Implements the product-detail binding by recording which inputs changed in a bit mask and
 * pushing derived values to the views in executeBindings. The cart-count and view-model setters,
 * and change callbacks from the view model's state event, each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the mask under the lock and recomputes
 * only the groups whose bits are set. A count of zero shows the add-to-cart button and hides the
 * counter row, and any other count does the reverse. A non-empty state-event string replaces the
 * button text and switches the button's text colour and background to alternative resources.
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.detail.BR;
import com.zennonix.fresh.tob.detail.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_listview, 4);
        sViewsWithIds.put(R.id.botom_lay, 5);
        sViewsWithIds.put(R.id.tv_collect, 6);
        sViewsWithIds.put(R.id.tv_customer_service, 7);
        sViewsWithIds.put(R.id.tv_shopping_cart, 8);
        sViewsWithIds.put(R.id.tv_mumis, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, because the highest slot used in sViewsWithIds is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed object, the view model's state
        // event, which uses slot 0. The casts pick views out of the bindings array by the slot
        // numbers mapped above.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[6]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the views with bound expressions removes the layout's tag data from
        // them. setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddShopcar.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings, 0xa and 0xd, so this one
                // bit makes both groups recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for an id this layout does not declare. The
        // int cast unboxes the argument, so a null cart count throws NullPointerException.
        if (BR.shopCartNum == variableId) {
            setShopCartNum((int) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zennonix.fresh.tob.detail.mvvm.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopCartNum(int ShopCartNum) {
        // Sets bit 0x2, which only the cart-count group tests, through mask 0xa.
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        this.mShopCartNum = ShopCartNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopCartNum);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennonix.fresh.tob.detail.mvvm.ProductDetailViewModel ViewModel) {
        // Bit 0x4 falls in mask 0xd, so a new view model reruns the state-event group, which also
        // moves the LiveData registration to the new model's event.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the state event registered in executeBindings. No other slot is in
                // use, so any other slot reports no change.
                return onChangeViewModelStateAbnormallLiveEvent((com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateAbnormallLiveEvent(com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> ViewModelStateAbnormallLiveEvent, int fieldId) {
        // Only a whole-object change (BR._all) marks the event dirty. Returning true lets the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shopCartNum = mShopCartNum;
        int shopCartNumViewGONEViewVISIBLE = 0;
        int shopCartNumViewVISIBLEViewGONE = 0;
        java.lang.String shopCartNumJavaLangString = null;
        com.zennonix.fresh.tob.detail.mvvm.ProductDetailViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelStateAbnormallLiveEventStringTvAddShopcarAndroidGraphicsDrawableDrawableF9921fTvAddShopcarAndroidGraphicsDrawableDrawableD3d3d3 = null;
        java.lang.String stringTvAddShopcarAndroidStringResourceAddToCart = null;
        boolean shopCartNumInt0 = false;
        int viewModelStateAbnormallLiveEventStringTvAddShopcarAndroidColorColorWhiteTvAddShopcarAndroidColorColor666666 = 0;
        com.zennonix.fresh.base.event.SingleLiveEvent<java.lang.String> viewModelStateAbnormallLiveEvent = null;
        java.lang.String viewModelStateAbnormallLiveEventString = null;
        boolean viewModelStateAbnormallLiveEventStringIsEmpty1 = false;

        // Cart-count group, run when 0x2 or 0x8 is set. For a count of 3, the text becomes "3",
        // the counter row VISIBLE and the add-to-cart button GONE. For 0, the row is GONE and the
        // button VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read String.valueOf(shopCartNum)
                shopCartNumJavaLangString = java.lang.String.valueOf(shopCartNum);
            // read shopCartNum == 0
            shopCartNumInt0 = (shopCartNum) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(shopCartNumInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read shopCartNum == 0 ? View.VISIBLE : View.GONE
            shopCartNumViewVISIBLEViewGONE = ((shopCartNum) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read shopCartNum == 0 ? View.GONE : View.VISIBLE
            shopCartNumViewGONEViewVISIBLE = ((shopCartNum) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // State-event group, run when bit 0x1, 0x4 or 0x8 is set. A null view model leaves the
        // event and its value null, and TextUtils.isEmpty treats a null string as empty, so the
        // default label is used.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.stateAbnormallLiveEvent
                    viewModelStateAbnormallLiveEvent = viewModel.getStateAbnormallLiveEvent();
                }
                // Registration happens on every pass of this group, so observation follows
                // whichever event object the current view model returns, including none.
                updateLiveDataRegistration(0, viewModelStateAbnormallLiveEvent);


                if (viewModelStateAbnormallLiveEvent != null) {
                    // read viewModel.stateAbnormallLiveEvent.getValue()
                    viewModelStateAbnormallLiveEventString = viewModelStateAbnormallLiveEvent.getValue();
                }
                // read TextUtils.isEmpty(viewModelStateAbnormallLiveEventString)
                viewModelStateAbnormallLiveEventStringIsEmpty1 = android.text.TextUtils.isEmpty(viewModelStateAbnormallLiveEventString);
                // read viewModel.stateAbnormallLiveEvent.string.isEmpty() ? tvAddShopcar.getResources().getString(R.string.resource_add_to_cart) : viewModel.stateAbnormallLiveEvent.string
                stringTvAddShopcarAndroidStringResourceAddToCart = ((viewModelStateAbnormallLiveEventStringIsEmpty1) ? (tvAddShopcar.getResources().getString(R.string.resource_add_to_cart)) : (viewModelStateAbnormallLiveEventString));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateAbnormallLiveEventStringIsEmpty1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read viewModel.stateAbnormallLiveEvent.string.isEmpty() ? @color/colorWhite : @color/color_666666
            viewModelStateAbnormallLiveEventStringTvAddShopcarAndroidColorColorWhiteTvAddShopcarAndroidColorColor666666 = ((viewModelStateAbnormallLiveEventStringIsEmpty1) ? ((getColorFromResource(tvAddShopcar, R.color.colorWhite))) : ((getColorFromResource(tvAddShopcar, R.color.color_666666))));
            // read viewModel.stateAbnormallLiveEvent.string.isEmpty() ? @drawable/shape_radius_20_solide_f9921f : @drawable/shape_radius_20_solide_d3d3d3
            viewModelStateAbnormallLiveEventStringTvAddShopcarAndroidGraphicsDrawableDrawableF9921fTvAddShopcarAndroidGraphicsDrawableDrawableD3d3d3 = ((viewModelStateAbnormallLiveEventStringIsEmpty1) ? (getDrawableFromResource(tvAddShopcar, R.drawable.shape_radius_20_solide_f9921f)) : (getDrawableFromResource(tvAddShopcar, R.drawable.shape_radius_20_solide_d3d3d3)));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibility and counter text are written only when the count group ran, so a
            // view-model change alone leaves them untouched.
            this.mboundView2.setVisibility(shopCartNumViewGONEViewVISIBLE);
            this.tvAddShopcar.setVisibility(shopCartNumViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, shopCartNumJavaLangString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Background, text and text colour all come from the same emptiness test in this pass,
            // so they change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAddShopcar, viewModelStateAbnormallLiveEventStringTvAddShopcarAndroidGraphicsDrawableDrawableF9921fTvAddShopcarAndroidGraphicsDrawableDrawableD3d3d3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddShopcar, stringTvAddShopcarAndroidStringResourceAddToCart);
            this.tvAddShopcar.setTextColor(viewModelStateAbnormallLiveEventStringTvAddShopcarAndroidColorColorWhiteTvAddShopcarAndroidColorColor666666);
        }
    }
}
