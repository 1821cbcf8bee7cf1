/*
 * Answers the delete confirmation dialog. The left button does nothing here. The right button asks
 * the view model to delete the address whose id came in the activity's intent; the delete button
 * is hidden when that id is empty.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;

class AddressEditActivity$9$1 implements CommonDialogFragment.OnDialogClickListener {

    final AddressEditActivity$9 outer;

     AddressEditActivity$9$1(final AddressEditActivity$9 outer){
        this.outer = outer;
        }

        public void onLeftBtnClick(View v) {

        }

        public void onRightBtnClick(View v) {
        outer.activity.mViewModel.deleteAddress(outer.activity.getIntent().getStringExtra("id"));

        }
        }
