/*
 * Draws a horizontal divider whose width and stroke style come from the model. refresh sets the
 * line to the full screen width, or insets it by 30 dp on each side. It then restrokes a private
 * copy of the line's GradientDrawable background, solid or dashed long or short by state.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

public class PUViewSeparateLine extends PUBaseConstraintLayout {

    private View mLine;

    public PUViewSeparateLine(Context context) {
        super(context);
    }

    public PUViewSeparateLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewSeparateLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_separate_line, this);

        mLine = findViewById(R.id.line_view);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {

        float scale = PUScreenSingleton.getInstance().density;
        int width = (int) PUScreenSingleton.getInstance().width;

        ConstraintLayout.LayoutParams linParams = (ConstraintLayout.LayoutParams) mLine.getLayoutParams();

        // With a 1080 px screen at density 3, the inset width is 1080 - 30*3*2 = 900 px.
        if (model.isOther){
            linParams.width = Math.round(width - 30*scale*2);
        }else {
            linParams.width = width;
        }

        mLine.setLayoutParams(linParams);

        // mutate gives this view its own drawable state, so restroking does not change other views
        // that share the same background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) mLine.getBackground().mutate();

            // Stroke width and dash lengths are raw pixels, not scaled by density; states other
            // than 1 to 3 keep the previous stroke.
            switch (model.state){
                case 1:
                    //背景边框
                    gradientDrawable.setStroke(1, model.color_1);
                    break;
                case 2:
                    //背景边框
                    gradientDrawable.setStroke(1, model.color_1,9f, 9f);
                    break;
                case 3:
                    //背景边框
                    gradientDrawable.setStroke(1, model.color_1,3f, 3f);
                    break;

            }

    }
}
