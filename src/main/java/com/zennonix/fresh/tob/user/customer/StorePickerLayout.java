/*
 * Supplies the custom layout hook for the store-type picker. customLayout finds the tv_finish view
 * in the picker's layout and gives it a StoreConfirmClickListener bound to this layout.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.zennonix.fresh.tob.user.R;

class StorePickerLayout implements CustomListener {
    final CustomerActivity activity;

    StorePickerLayout(CustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        TextView submitTv = v.findViewById(R.id.tv_finish);
        submitTv.setOnClickListener(new StoreConfirmClickListener(this));
    }
}
