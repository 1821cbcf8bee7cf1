/*
 * Sets up and binds the rows of the refund-application list according to each row's viewType. Type
 * 841 rows hand their model and the adapter's listener to a BOViewSingleSelect, and type 843 rows
 * show the model's name in money_txt. Type 844 rows hold a note EditText. That EditText is wired
 * once, when its holder is created, with a length cap, a character filter and a TextWatcher. The
 * watcher writes every edit into linkParam of the list item the holder currently shows, so the
 * note text lives in the data list and not only in the view.
 */
package com.zennonix.fresh.tob.order.applyrefund.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.cancelorder.view.BOViewSingleSelect;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BOApplyRefundAdapter extends PUAssemblyUserAdapter {

    public BOApplyRefundAdapter(List<PUAssemblyFirstHierarchyModel> products, IPUAssemblyUserViewType viewType, IPUEventListener listener) {
        super(products, viewType, listener);
    }

    public BOApplyRefundAdapter(IPUAssemblyUserViewType viewType, IPUEventListener listener) {
        super(viewType, listener);
    }

    /**
     * 设置输入框支持的内容：数字、字母、中文、大小写、下划线及其他标点字符
     *
     * @param editText
     */
    private void setProhibitEmoji(final EditText editText) {
        // The length filter comes before the character filter. setFilters replaces any filters the
        // EditText already had.
        InputFilter filters[] = new InputFilter[2];
        filters[0] = new InputFilter.LengthFilter(200);
        filters[1] = getInputFilterProhibitEmoji();
        editText.setFilters(filters);
    }

    //自定义过滤器
    private InputFilter getInputFilterProhibitEmoji()
    {
        return new InputFilter(){
            // The character class is negated, so find() succeeds as soon as it meets the first
            // character outside the listed set.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\""+"/@*+\'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end,Spanned dest, int dstart, int dend){
                // The whole source is scanned. If nothing disallowed is found, null accepts the
                // input as typed. Otherwise the empty string drops the entire inserted chunk, so
                // pasting "ab" plus one disallowed character inserts nothing.
                Matcher matcher = pattern.matcher(source);
                if(!matcher.find()){
                    return null;
                }else{
                    return "";
                }
            }
        };
    }

    @Override
    public void createPUViewHolder(final PUAssemblyViewHolder holder, final int viewType) {
        // The watcher is attached here, at holder creation, so it is added once per holder.
        // Attaching it during binding would stack another watcher on each reuse of a recycled
        // view.
        if (viewType == 844){
            EditText editText =  holder.getView(R.id.note_edit);
            //设置编辑文本的输入模式
            setProhibitEmoji(editText);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is looked up at edit time because a recycled holder may now
                    // show a different item. getAdapterPosition returns -1 when the holder is not
                    // bound to a position, and that edit is then ignored.
                    int position = holder.getAdapterPosition();
                    if (position < 0) {
                        return;
                    }
                    PUAssemblyFirstHierarchyModel model = mDatas.get(position);
                    model.linkParam = s.toString();
                    Log.e("1111",s.toString());
                }
            });
        }
    }

    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, final PUAssemblyFirstHierarchyModel model, int position) {


        // Types 842 and 844 need no binding work here. The note's text flows from the view to the
        // model through the watcher set up in createPUViewHolder.
        switch (model.viewType){
            case 841:
                BOViewSingleSelect boViewSingleSelect = holder.getView(R.id.single_select_view);
                boViewSingleSelect.setEventListener(mListener);
                boViewSingleSelect.refresh(model);
                break;
            case 842:
                break;
            case 843:
                holder.setText(R.id.money_txt,model.name);
                break;
            case 844:

                break;
        }
    }

}
