/*
 * Fills in the birthday picker's custom layout: the picker passes the inflated layout_time_picker
 * view to customLayout, which points its tv_finish view at a new TimeConfirmListener.
 */
package com.zennonix.fresh.tob.me;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

class TimeLayoutListener implements CustomListener {
    final PersonalInfoActivity activity;

    TimeLayoutListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void customLayout(View v) {
        final TextView tvFinish = v.findViewById(R.id.tv_finish);
        tvFinish.setOnClickListener(new TimeConfirmListener(this));
    }
}
