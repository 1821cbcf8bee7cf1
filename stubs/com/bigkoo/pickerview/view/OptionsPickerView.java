// Stand-in for Android-PickerView's OptionsPickerView: one column of options shown in a NumberPicker.
// An item is shown by its getPickerViewText() if its class has one, else by toString().
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker picker;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, new NumberPicker(builder.context));
        this.builder = builder;
        picker = (NumberPicker) wheel;
        refresh();
    }

    // The list is kept, not copied: show() reads its current contents.
    public void setPicker(List<T> items) {
        this.items = items;
        refresh();
    }

    public void setSelectOptions(int option) {
        selected = option;
        refresh();
    }

    @Override
    public void show() {
        refresh();
        super.show();
    }

    public void returnData() {
        selected = picker.getValue();
        builder.listener.onOptionsSelect(selected, 0, 0, contentView);
    }

    private void refresh() {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = text(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.min(selected, texts.length - 1));
    }

    private static String text(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
