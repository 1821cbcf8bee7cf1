/*
 * Continues the add-tile flow after the host's event handler has dealt with a permission-request
 * event. Success, error and not-processed each fall back to PermissionHelper requesting the photo
 * permissions, with PermissionGrantListener opening selection on grant. An intercepted event only
 * shows the no-permission toast.
 */
package com.qiyukf.unicorn.ui.adapter;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.common.PermissionGroups;
import com.qiyukf.unicorn.util.PermissionHelper;
import com.qiyukf.unicorn.util.ToastUtils2;

final class AddPermissionCallback implements EventCallback {
    final AddClickListener clickListener;

    AddPermissionCallback(AddClickListener addClickListener) {
        this.clickListener = addClickListener;
    }

    @Override
    public final void onProcessEventSuccess(Object result) {
        PermissionHelper.with(this.clickListener.adapter.activity).permissions(PermissionGroups.PHOTO_PERMISSIONS).callback(new PermissionGrantListener(this.clickListener.adapter)).request();
    }

    @Override
    public final void onPorcessEventError() {
        PermissionHelper.with(this.clickListener.adapter.activity).permissions(PermissionGroups.PHOTO_PERMISSIONS).callback(new PermissionGrantListener(this.clickListener.adapter)).request();
    }

    @Override
    public final void onNotPorcessEvent() {
        PermissionHelper.with(this.clickListener.adapter.activity).permissions(PermissionGroups.PHOTO_PERMISSIONS).callback(new PermissionGrantListener(this.clickListener.adapter)).request();
    }

    @Override
    public final void onInterceptEvent() {
        // Interception ends the flow: no permission request is made and no picker opens.
        ToastUtils2.showToast(R.string.ysf_no_permission_photo);
    }
}
