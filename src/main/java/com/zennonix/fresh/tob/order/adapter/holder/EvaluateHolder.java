/*
 * Renders one row of an order-evaluation list and copies every user edit straight back into the
 * bound CommentsBean, so the bean always holds the current row state. The bean is rebound on each
 * initUI call. Its star score, comment text, anonymous flag and picture list are each wired to a
 * view listener that writes into mBean. The picture URLs are kept in a parallel list for the image
 * strip. Adding a picture hands this row's position to the hosting EvaluateOrderActivity before
 * opening the picker.
 */
package com.zennonix.fresh.tob.order.adapter.holder;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.common.util.MultiMediaUtil;
import com.zennonix.fresh.tob.common.view.ImgLinearLayout;
import com.zennonix.fresh.tob.common.view.StarLinearLayout;
import com.zennonix.fresh.tob.order.activity.EvaluateOrderActivity;
import com.zennonix.fresh.tob.order.bean.EvaluateBean;
import com.zennonix.fresh.tob.order.databinding.OrderEvaluateTiemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EvaluateHolder extends RecyclerView.ViewHolder {
    OrderEvaluateTiemBinding mBinding;
    private int position = 0;
    EvaluateBean.CommentsBean mBean;
    /**
     * Mirrors mBean.commentPics index for index. OnDelete removes the same index from both lists
     * so they stay aligned.
     */
    List<String> eventParams = new ArrayList<>();
    private BaseActivity mActivity;
    private TextWatcher mCommentWatcher;

    public EvaluateHolder(BaseActivity mActivity, View itemView) {
        super(itemView);
        this.mActivity = mActivity;
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.clSku.setOnClickListener(new EvaluateHolderClickListener(this));
    }


    /**
     * Called again whenever a recycled holder is bound to another bean. Every listener is
     * therefore replaced here, and eventParams is cleared before being refilled.
     */
    public void initUI(EvaluateBean.CommentsBean bean, int position,CompoundButton.OnCheckedChangeListener listener) {
        eventParams.clear();
        this.mBean = bean;
        this.position = position;
        mBinding.setData(bean);
        mBinding.slOrderEvaluate.setChangeListener(new StarLinearLayout.ChangeListener() {
            @Override
            public void Change(int num) {
                mBean.score = num;
            }
        });

        /*
        * 屏蔽 *emoji * 表情输入
        * 添加最大输入
        * */
        setProhibitEmoji(mBinding.evEvaluate);

        // The old watcher must be detached before setText. Otherwise setText would fire it and
        // write this bean's comment into the previously bound bean.
        if (mCommentWatcher != null) {
            mBinding.evEvaluate.removeTextChangedListener(mCommentWatcher);
        }
        mBinding.evEvaluate.setText(mBean.comment);
        mCommentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBean.comment = s.toString();
            }
        };
        mBinding.evEvaluate.addTextChangedListener(mCommentWatcher);

        // setChecked runs while the previous row's listener is still attached. The isPressed check
        // below stops that listener from writing to the old bean or reporting a change that was
        // not a tap.
        mBinding.cbCheck.setChecked(mBean.isAnonymous());
        mBinding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only real user taps update the bean and notify the adapter's listener.
                // Programmatic setChecked calls are ignored.
                if (buttonView.isPressed()) {
                    mBean.setAnonymous(isChecked);
                    listener.onCheckedChanged(buttonView, isChecked);
                }

            }
        });

        for (EvaluateBean.CommentsBean.CommentPicsBean commentPicsBean : mBean.commentPics) {
            eventParams.add(commentPicsBean.url);
        }
        mBinding.illAdd.setDelete(true);
        mBinding.illAdd.setUrls(eventParams, true);
        mBinding.illAdd.setClickListener(new ImgLinearLayout.OnClickListener() {
            @Override
            public void OnClick(int number) {
                HomeArouterManage.openBigImageActivity(eventParams, number + "");
            }

            @Override
            public void OnAddImage() {
                // Caps a comment at five pictures. For example, with 2 already attached, the
                // picker allows 3 more.
                openSelect(5 - mBean.commentPics.size());
            }

            @Override
            public void OnDelete(int number) {
                eventParams.remove(number);
                mBean.commentPics.remove(number);
                mBinding.illAdd.setUrls(eventParams, true);
            }
        });

    }

    /**
     * Stores this row's position in the activity's openImage field, then opens the picker with
     * request code 1001.
     */
    private void openSelect(int maxImage) {
        ((EvaluateOrderActivity)mActivity).openImage = position;
        MultiMediaUtil.pohotoSelect(mActivity, maxImage, 1001, true);
    }

    //禁止输入表情
    private void setProhibitEmoji(EditText editText) {
        // The length filter runs first and caps the text at 200 characters. The character filter
        // then checks whatever insertion remains.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(200), getInputFilterProhibitEmoji()};
        editText.setFilters(filters);

    }

    private InputFilter getInputFilterProhibitEmoji() {
        return new InputFilter() {
            // This is a negated character class. Any inserted character outside the listed
            // letters, digits, CJK range and punctuation counts as a match.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                //emoji匹配
                if (matcher.find()) {
                    // Returning an empty string rejects the whole inserted chunk. For example, a
                    // paste with one disallowed character among valid ones inserts nothing.
                    // Returning null keeps the input unchanged.
                    return "";
                }
                return null;
            }
        };
    }
}
