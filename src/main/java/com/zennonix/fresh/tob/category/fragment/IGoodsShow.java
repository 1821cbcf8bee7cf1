/*
 * Lets a host change the category a goods list shows and be notified when the user moves to the
 * next one.
 */
package com.zennonix.fresh.tob.category.fragment;

import com.zennonix.fresh.tob.category.bean.CategoryGoodsParamsBean;

public interface IGoodsShow {

    void setCategoryGoodsParams(CategoryGoodsParamsBean baseCategoryBean);

    void setOnEvenListener(OnEvenListener onNextListener);

    public interface OnEvenListener {
        void onNext();
    }
}
