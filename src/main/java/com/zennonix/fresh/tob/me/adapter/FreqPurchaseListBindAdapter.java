/*
 * Binds OrderSku items to frequent-purchase rows and reports row events to one
 * onChildrenViewClickListener. Each onBindItem call attaches fresh listeners holding that item and
 * binding: checkbox, quantity watcher and Done handler, minus, plus and row. The item's quantity,
 * the edNumber text and the selected states of tvMumis and tvAdd form shared state. Minus and plus
 * change the text, and the watcher then clamps it, sets the states and writes the quantity into
 * the item.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.bean.OrderSku;
import com.zennonix.fresh.tob.me.databinding.ListitemFreqpurchaseBinding;

//常用清单
public class FreqPurchaseListBindAdapter extends BaseBindAdapter<OrderSku, ListitemFreqpurchaseBinding> {
    Context context;
    IShopProvider mShopProvider;
    public FreqPurchaseListBindAdapter(Context context, ObservableArrayList<OrderSku> data) {
        super(context, data);
        this.context = context;
        mShopProvider = (IShopProvider) ARouter.getInstance().build(RouterPath.Shop.SHOP_SERVICE).navigation();
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.listitem_freqpurchase;
    }

    @Override
    protected void onBindItem(ListitemFreqpurchaseBinding binding, final OrderSku item, int position) {
        binding.setItem(item);
        // Set from the item on every bind, because a reused row's checkbox still shows the
        // previous item's state.
        binding.ckSelect.setChecked(item.isChecked());

        binding.ckSelect.setOnClickListener(new FreqPurchaseListBindAdapter$1(this, item, binding));

        // While typing, the quantity stays within 1..9999. Empty text or text below 1 becomes "1". Anything
        // above 9999 is rewritten to "9999" with a toast. The minus and plus selected states
        // follow whether another step is possible.
        // A reused row still holds the watcher of the item it showed before; it is taken off so
        // typing here no longer writes into that item.
        TextWatcher old = (TextWatcher) binding.edNumber.getTag(R.id.ed_number);
        binding.edNumber.removeTextChangedListener(old);
        TextWatcher watcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                int quantity = 1;
                if(s==null || s.toString().equals("") || s.toString().equals("0")){
                    // setText re-enters onTextChanged with "1". In this pass quantity stays 1 and
                    // the caret goes to the end.
                    binding.edNumber.setText("1");
                    binding.edNumber.setSelection(String.valueOf(quantity).length());
                }else{
                    // Parsed as a float and truncated, so "2.5" gives 2 and "0.5" gives 0, which
                    // the check below turns into 1.
                    quantity=(int)Float.parseFloat(s.toString());
                    if (quantity < 1){
                        binding.edNumber.setText("1");
                        binding.edNumber.setSelection(String.valueOf(1).length());
                        quantity = 1;
                    }
                }

                // At 1 only the minus view is deselected; tvAdd keeps whatever state it had.
                if(quantity <= 1){
                    binding.tvMumis.setSelected(false);
                }else{
                    // setText re-enters this method with "9999", which takes the other branch and
                    // deselects tvAdd. This outer pass then finishes with quantity 9999.
                    if (quantity > 9999){
                        binding.edNumber.setText("9999");
                        binding.edNumber.setSelection(String.valueOf(9999).length());
                        binding.tvAdd.setSelected(false);
                        ToastUtil.showToast("不能大于最大可购买数量！");
                        quantity = 9999;
                    }else{
                        binding.tvMumis.setSelected(true);
                        if (quantity != 9999){
                            binding.tvAdd.setSelected(true);
                        }else{
                            binding.tvAdd.setSelected(false);
                        }
                        binding.edNumber.setSelection(s.length());
                    }
                }
                // Runs at the end of each pass, so after a rewrite the item holds the clamped
                // value: typing 12000 leaves 9999.
                item.setNum(quantity);
            }
        };
        // Kept under the ed_number tag key so the next bind of this row can find and remove it.
        binding.edNumber.setTag(R.id.ed_number, watcher);
        binding.edNumber.addTextChangedListener(watcher);

        binding.edNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions are ignored, and returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    int count = 0;
                    if(v.getText() != null && !v.getText().toString().equals("")){
                        count=Integer.parseInt(v.getText().toString());
                    }

                    // The "0" set here re-enters the watcher, which rewrites it to "1" and sets
                    // the quantity to 1. The setNum(count) below runs after that.
                    if(count < 1){
                        binding.edNumber.setText("0");
                        binding.edNumber.setSelection(String.valueOf(0).length());
                        ToastUtil.showToast("不能小于最少购买数量！");
                    }
                    item.setNum(count);
                }
                return false;
            }
        });

        // Minus starts selected only above 1. Plus always starts selected; the watcher and the
        // minus listener adjust them later.
        if((int)item.getNum()>1){
            binding.tvMumis.setSelected(true);
        }else{
            binding.tvMumis.setSelected(false);
        }
        binding.tvMumis.setClickable(true);
        // min is fixed at 1 here, so the minus listener stops lowering the quantity at 1.
        binding.tvMumis.setOnClickListener(new FreqPurchaseListBindAdapter$4(this, item, 1, binding));


        binding.tvAdd.setSelected(true);

        binding.tvAdd.setOnClickListener(new FreqPurchaseListBindAdapter$5(this, item, binding));

        binding.getRoot().setOnClickListener(new FreqPurchaseListBindAdapter$6(this, item));

    }

    /**
     * Null until set. While it is null, the checkbox and row listeners report nothing, and the
     * checkbox one also leaves the item's flag alone.
     */
    onChildrenViewClickListener onChildrenViewClickListener;
    public void setOnChildrenViewClickListener(onChildrenViewClickListener onChildrenViewClickListener) {
        this.onChildrenViewClickListener = onChildrenViewClickListener;
    }

    public interface onChildrenViewClickListener {
        void onItemClick(String skuId);

        /**
         * cartId receives the item's getId(), while skuId carries getSkuId(), both as strings.
         */
        void onItemSeleted(String skuId, String cartId, boolean checked);
    }

}
