/*
 * Opens media selection once photo permissions are granted, and shows the no-permission toast when
 * they are denied.
 */
package com.qiyukf.unicorn.ui.adapter;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.Matisse;
import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.util.PermissionHelper;
import com.qiyukf.unicorn.util.ToastUtils2;

final class PermissionGrantListener implements PermissionHelper.Callback {
    final SelectAnnexAdapter adapter;

    PermissionGrantListener(SelectAnnexAdapter selectAnnexAdapter) {
        this.adapter = selectAnnexAdapter;
    }

    @Override
    public final void onGranted() {
        if (this.adapter.navigator != null) {
            // The limit is 6 minus the current list size; for example, 4 entries leave 2. A set
            // navigator takes precedence over starting Matisse directly with request code 17.
            this.adapter.navigator.jumpSelectAnnexActivity(6 - this.adapter.items.size());
        } else {
            Matisse.startSelectMediaFile(this.adapter.activity, MimeType.ofAll(), 6 - this.adapter.items.size(), 17);
        }
    }

    @Override
    public final void onDenied() {
        ToastUtils2.showToast(R.string.ysf_no_permission_photo);
    }
}
