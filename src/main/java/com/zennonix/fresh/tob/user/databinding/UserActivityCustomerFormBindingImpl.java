/*
 * Binds three observable fields of a CustomerViewModel to the customer form. A license detail
 * fills the business name, address and detail-address edits. Two image paths each choose between
 * showing a loaded image and showing its empty container. Each source has its own dirty bit, and
 * executeBindings reads again only the sources whose bit, the view-model bit or the invalidate bit
 * is set. Notifications reach onFieldChange by local field id, set a bit under the object lock and
 * request a rebind; executeBindings then snapshots and clears the bits and updates the views.
 */
package com.zennonix.fresh.tob.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.user.BR;
import com.zennonix.fresh.tob.user.R;

public class UserActivityCustomerFormBindingImpl extends UserActivityCustomerFormBinding {

    /**
     * The layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 29 are found by resource id; slots 0 to 7 are the views mapBindings finds by tag,
     * 30 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.start1, 9);
        sViewsWithIds.put(R.id.tvBussName, 10);
        sViewsWithIds.put(R.id.starttype, 11);
        sViewsWithIds.put(R.id.tvTypeName, 12);
        sViewsWithIds.put(R.id.etTypeName, 13);
        sViewsWithIds.put(R.id.start2, 14);
        sViewsWithIds.put(R.id.tvBussAddress, 15);
        sViewsWithIds.put(R.id.ivAddress, 16);
        sViewsWithIds.put(R.id.etDetailStreet, 17);
        sViewsWithIds.put(R.id.tvSalesman, 18);
        sViewsWithIds.put(R.id.etSaleman, 19);
        sViewsWithIds.put(R.id.tvReferrerCode, 20);
        sViewsWithIds.put(R.id.etReferrerCode, 21);
        sViewsWithIds.put(R.id.tvBussLicense, 22);
        sViewsWithIds.put(R.id.lyBussLicense, 23);
        sViewsWithIds.put(R.id.start4, 24);
        sViewsWithIds.put(R.id.tvDoorPhoto, 25);
        sViewsWithIds.put(R.id.lyDoorPhoto, 26);
        sViewsWithIds.put(R.id.btSubmit, 27);
        sViewsWithIds.put(R.id.tvToC, 28);
        sViewsWithIds.put(R.id.tvSwitch, 29);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * This container is shown in place of ivBussLicense when the license path is empty.
     */
    @NonNull
    private final android.widget.LinearLayout licenseContainer;
    /**
     * This container is shown in place of ivDoorPhoto when the door photo path is empty.
     */
    @NonNull
    private final android.widget.LinearLayout doorPhotoContainer;
    /**
     * Bit 0x1 is bussLicensePath, 0x2 licenseDetail, 0x4 doorPhotoPath, 0x8 a new view model and
     * 0x10 a full invalidate. The value is -1 until invalidateAll in the constructor sets it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public UserActivityCustomerFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 30 slots, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private UserActivityCustomerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables: slot 0 is bussLicensePath, 1 is licenseDetail and 2 is
        // doorPhotoPath, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[27]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[19]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[26]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[12]
        );
        // Only the eight views located by tag, including the root and the two containers, have
        // their lookup tags cleared; setRootTag then marks the root as belonging to this binding.
        this.etBussAddress.setTag(null);
        this.etBussName.setTag(null);
        this.etDetailAddress.setTag(null);
        this.ivBussLicense.setTag(null);
        this.ivDoorPhoto.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.licenseContainer = (android.widget.LinearLayout) bindings[5];
        this.licenseContainer.setTag(null);
        this.doorPhotoContainer = (android.widget.LinearLayout) bindings[7];
        this.doorPhotoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is present in every group mask (0x19, 0x1a, 0x1c), so one invalidate refreshes
            // all three groups.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any id other than viewModel returns false, and a value of the wrong type fails the
            // cast.
            setViewModel((com.zennonix.fresh.tob.user.customer.CustomerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zennonix.fresh.tob.user.customer.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is also present in every group mask, so a new or null model causes all three
            // fields to be read again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot that executeBindings passed to updateRegistration for that
        // field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBussLicensePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLicenseDetail((androidx.databinding.ObservableField<com.zennonix.fresh.tob.common.contract.LicenseInfoBean>) object, fieldId);
            case 2:
                return onChangeViewModelDoorPhotoPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBussLicensePath(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only whole-value changes, reported as BR._all by ObservableField.set, set bit 0x1; other
        // ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLicenseDetail(androidx.databinding.ObservableField<com.zennonix.fresh.tob.common.contract.LicenseInfoBean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 rebinds only the three address and name edits, through mask 0x1a.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDoorPhotoPath(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 rebinds only the door photo views, through mask 0x1c.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a notification that arrives during the view
        // updates sets new bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.user.customer.CustomerViewModel viewModel = mViewModel;
        java.lang.String viewModelBussLicensePathGet = null;
        com.zennonix.fresh.tob.common.contract.LicenseInfoBean viewModelLicenseDetailGet = null;
        boolean viewModelBussLicensePathGetEmpty8 = false;
        java.lang.String viewModelLicenseDetailGetProvinceName = null;
        java.lang.String viewModelLicenseDetailGetProvinceNameViewModelLicenseDetailGetProvinceNameEmpty1 = null;
        java.lang.String viewModelLicenseDetailGetCustomerName = null;
        java.lang.String viewModelLicenseDetailGetDetailAddr = null;
        androidx.databinding.ObservableField<com.zennonix.fresh.tob.common.contract.LicenseInfoBean> viewModelLicenseDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDoorPhotoPath = null;
        java.lang.String viewModelDoorPhotoPathGet = null;
        java.lang.String viewModelLicenseDetailGetDistrictName = null;
        int viewModelBussLicensePathGetEmpty8ViewVISIBLEViewGONE = 0;
        int viewModelDoorPhotoPathGetEmpty9ViewVISIBLEViewGONE = 0;
        boolean viewModelLicenseDetailGetProvinceNameEmpty1 = false;
        java.lang.String viewModelLicenseDetailGetCityName = null;
        int viewModelBussLicensePathGetEmpty8ViewGONEViewVISIBLE = 0;
        boolean viewModelDoorPhotoPathGetEmpty9 = false;
        java.lang.String viewModelLicenseDetailGetStreetName = null;
        int viewModelDoorPhotoPathGetEmpty9ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBussLicensePath = null;

        // 0x1f covers every bit, and the inner masks narrow it. For example, doorPhotoPath.set
        // alone leaves 0x4: 0x4 & 0x19 and 0x4 & 0x1a are 0 while 0x4 & 0x1c is 4, so only the
        // door photo is read again and only its three views update.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bussLicensePath
                    viewModelBussLicensePath = viewModel.bussLicensePath;
                }
                // Registering null when there is no model drops the listener left on a previous
                // model's field.
                updateRegistration(0, viewModelBussLicensePath);


                if (viewModelBussLicensePath != null) {
                    // read viewModel.bussLicensePath.get()
                    viewModelBussLicensePathGet = viewModelBussLicensePath.get();
                }


                // read TextUtils.isEmpty(viewModel.bussLicensePath.get())
                viewModelBussLicensePathGetEmpty8 = android.text.TextUtils.isEmpty(viewModelBussLicensePathGet);
                // TextUtils.isEmpty treats null and "" alike, so a missing model, a missing field
                // or a missing value all count as empty.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelBussLicensePathGetEmpty8) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.bussLicensePath.get()) ? View.GONE : View.VISIBLE
                viewModelBussLicensePathGetEmpty8ViewGONEViewVISIBLE = ((viewModelBussLicensePathGetEmpty8) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.bussLicensePath.get()) ? View.VISIBLE : View.GONE
                viewModelBussLicensePathGetEmpty8ViewVISIBLEViewGONE = ((viewModelBussLicensePathGetEmpty8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.licenseDetail
                    viewModelLicenseDetail = viewModel.licenseDetail;
                }
                // Slot 1 listens on licenseDetail so that replacing the whole LicenseInfoBean
                // triggers onChangeViewModelLicenseDetail.
                updateRegistration(1, viewModelLicenseDetail);


                if (viewModelLicenseDetail != null) {
                    // read viewModel.licenseDetail.get()
                    viewModelLicenseDetailGet = viewModelLicenseDetail.get();
                }


                // If licenseDetail holds null, every part stays null, the address becomes "" and
                // the name and detail edits receive null text.
                if (viewModelLicenseDetailGet != null) {
                    // read viewModel.licenseDetail.get().cityName
                    viewModelLicenseDetailGetCityName = viewModelLicenseDetailGet.getCityName();
                    // read viewModel.licenseDetail.get().detailAddr
                    viewModelLicenseDetailGetDetailAddr = viewModelLicenseDetailGet.getDetailAddr();
                    // read viewModel.licenseDetail.get().districtName
                    viewModelLicenseDetailGetDistrictName = viewModelLicenseDetailGet.getDistrictName();
                    // read viewModel.licenseDetail.get().customerName
                    viewModelLicenseDetailGetCustomerName = viewModelLicenseDetailGet.getCustomerName();
                    // read viewModel.licenseDetail.get().streetName
                    viewModelLicenseDetailGetStreetName = viewModelLicenseDetailGet.getStreetName();
                    // read viewModel.licenseDetail.get().provinceName
                    viewModelLicenseDetailGetProvinceName = viewModelLicenseDetailGet.getProvinceName();
                }


                // read TextUtils.isEmpty(viewModel.licenseDetail.get().provinceName)
                viewModelLicenseDetailGetProvinceNameEmpty1 = android.text.TextUtils.isEmpty(viewModelLicenseDetailGetProvinceName);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelLicenseDetailGetProvinceNameEmpty1) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.licenseDetail.get().provinceName) ? "" : viewModel.licenseDetail.get().provinceName + viewModel.licenseDetail.get().cityName + viewModel.licenseDetail.get().districtName + viewModel.licenseDetail.get().streetName
                viewModelLicenseDetailGetProvinceNameViewModelLicenseDetailGetProvinceNameEmpty1 = ((viewModelLicenseDetailGetProvinceNameEmpty1) ? ("") : (viewModelLicenseDetailGetProvinceName + viewModelLicenseDetailGetCityName + viewModelLicenseDetailGetDistrictName + viewModelLicenseDetailGetStreetName));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.doorPhotoPath
                    viewModelDoorPhotoPath = viewModel.doorPhotoPath;
                }
                // Slot 2 listens on doorPhotoPath, routed to onChangeViewModelDoorPhotoPath.
                updateRegistration(2, viewModelDoorPhotoPath);


                if (viewModelDoorPhotoPath != null) {
                    // read viewModel.doorPhotoPath.get()
                    viewModelDoorPhotoPathGet = viewModelDoorPhotoPath.get();
                }


                // read TextUtils.isEmpty(viewModel.doorPhotoPath.get())
                viewModelDoorPhotoPathGetEmpty9 = android.text.TextUtils.isEmpty(viewModelDoorPhotoPathGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelDoorPhotoPathGetEmpty9) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.doorPhotoPath.get()) ? View.GONE : View.VISIBLE
                viewModelDoorPhotoPathGetEmpty9ViewGONEViewVISIBLE = ((viewModelDoorPhotoPathGetEmpty9) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.doorPhotoPath.get()) ? View.VISIBLE : View.GONE
                viewModelDoorPhotoPathGetEmpty9ViewVISIBLEViewGONE = ((viewModelDoorPhotoPathGetEmpty9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The three edits are written only when licenseDetail, the model or an invalidate is
        // dirty, so a change to an image path never rewrites text the user has typed into them.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBussAddress, viewModelLicenseDetailGetProvinceNameViewModelLicenseDetailGetProvinceNameEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBussName, viewModelLicenseDetailGetCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, viewModelLicenseDetailGetDetailAddr);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // loadImage is given the path even when it is empty; the two visibility calls that
            // follow decide whether the image or the container is seen.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadImage(this.ivBussLicense, viewModelBussLicensePathGet);
            this.ivBussLicense.setVisibility(viewModelBussLicensePathGetEmpty8ViewGONEViewVISIBLE);
            this.licenseContainer.setVisibility(viewModelBussLicensePathGetEmpty8ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs only when doorPhotoPath, the model or an invalidate is dirty, which is mask
            // 0x1c.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadImage(this.ivDoorPhoto, viewModelDoorPhotoPathGet);
            this.ivDoorPhoto.setVisibility(viewModelDoorPhotoPathGetEmpty9ViewGONEViewVISIBLE);
            this.doorPhotoContainer.setVisibility(viewModelDoorPhotoPathGetEmpty9ViewVISIBLEViewGONE);
        }
    }

}
