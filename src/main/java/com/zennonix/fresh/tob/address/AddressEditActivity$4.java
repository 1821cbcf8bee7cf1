/*
 * Gives the street picker its custom layout: the picker calls customLayout with the inflated view.
 * customLayout finds tv_finish in that view and gives it a listener that reports the current
 * choice and closes the picker.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

class AddressEditActivity$4 implements CustomListener {

    final AddressEditActivity activity;

     AddressEditActivity$4(final AddressEditActivity activity){
        this.activity = activity;
        }

        public void customLayout(View v) {
        TextView tv_finish=(TextView)v.findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(new AddressEditActivity$4$1(this));
        }
    }
