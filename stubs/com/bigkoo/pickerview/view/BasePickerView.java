// Stand-in for Android-PickerView's picker base: shows the caller's custom layout, with the wheel placed in it,
// in a dialog at the bottom of the screen.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final View contentView;
    protected final View wheel;
    private final Dialog dialog;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, View wheel) {
        this.wheel = wheel;
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        // The wheel goes into the first empty container of the layout, else at the end of its root.
        ViewGroup container = emptyGroup(contentView);
        (container != null ? container : (ViewGroup) contentView)
                .addView(wheel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customListener.customLayout(contentView);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static ViewGroup emptyGroup(View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        if (group.getChildCount() == 0) {
            return group;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            ViewGroup found = emptyGroup(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
