/*
 * A placeholder view whose work is all in refresh: it sets its own height from the model and, when
 * the model's isOther flag is set, paints its background with color_1.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseView;

/**
 * 空白填充占位图,可以通过配置model的height选项和颜色来控制高度和颜色
 */
public class PUViewBlank extends PUBaseView {


    public PUViewBlank(Context context) {
        super(context);
    }

    public PUViewBlank(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewBlank(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PUViewBlank(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // The view's existing params are changed and then set again so that the parent lays it out
        // anew. The view must already be in a parent for getLayoutParams to return params.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = model.height;
        setLayoutParams(layoutParams);
        // Without isOther the background keeps whatever it had before, including a color set by an
        // earlier refresh.
        if(model.isOther){
            setBackgroundColor(model.color_1);
        }
    }
}
