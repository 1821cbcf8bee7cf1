/*
 * Receives the quantity chosen in the shop provider's change-number view and stores it through
 * setChopNum. The clicked view's tag must be an Integer: a null tag throws NullPointerException.
 */
package com.zennonix.fresh.tob.detail.activity;

import android.view.View;

import com.zennonix.fresh.tob.common.listener.ChangeGoodsNumListenet;

class ProductDetailActivity$7$1 implements ChangeGoodsNumListenet {
  final ProductDetailActivity$7 outer;

  ProductDetailActivity$7$1(ProductDetailActivity$7 outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View v) {
    int chopNum = ((Integer)v.getTag()).intValue();
    this.outer.activity.mViewModel.setChopNum(chopNum);
  }
}
