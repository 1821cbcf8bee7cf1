/*
 * Adapter for a goods-return form that has a different row layout per view type (841 to 847).
 * createPUViewHolder wires listeners once per holder, and bindPUViewHolder fills views from each
 * PUAssemblyFirstHierarchyModel. The listeners look up the model through holder.getAdapterPosition
 * when an event fires, so they follow the holder across recycling. User actions reach the host
 * through mListener.eventSend with a numeric code: 84501 to 84503 for quantity taps, 84601 to
 * 84603 for voucher images and 84701 for a chosen reason code. For type 847, the reason list's
 * adapter is created empty at holder creation and filled on each bind.
 */
package com.zennonix.fresh.tob.order.goodsreturn.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.common.view.ImgLinearLayout;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.cancelorder.view.BOViewSingleSelect;
import com.zennonix.fresh.tob.order.goodsreturn.bean.ReasonBean;
import com.zennonix.fresh.tob.order.utils.OrderUtils;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BOGoodsReturnAdapter extends PUAssemblyUserAdapter {
    /**
     * Only the four-argument constructor sets this field. With the other constructors it stays
     * null, and that null is what ExpandListAdapter receives for type 847 rows.
     */
    private Context mContext;

    public BOGoodsReturnAdapter(Context context, List<PUAssemblyFirstHierarchyModel> datas, IPUAssemblyUserViewType assemblyViewType, IPUEventListener iPUEventListener) {
        super(datas, assemblyViewType, iPUEventListener);
        this.mContext = context;
    }

    public BOGoodsReturnAdapter(List<PUAssemblyFirstHierarchyModel> datas, IPUAssemblyUserViewType assemblyViewType, IPUEventListener iPUEventListener) {
        super(datas, assemblyViewType, iPUEventListener);
    }

    public BOGoodsReturnAdapter(IPUAssemblyUserViewType assemblyViewType, IPUEventListener iPUEventListener) {
        super(assemblyViewType, iPUEventListener);
    }

    /**
     * setFilters replaces any filters the EditText already has. Input is capped at 200 characters
     * by the length filter first, and the character filter then checks what is left.
     */
    private void setProhibitEmoji(EditText editText) {
        InputFilter[] filters = {new InputFilter.LengthFilter(200), getInputFilterProhibitEmoji()};
        editText.setFilters(filters);
    }

    private InputFilter getInputFilterProhibitEmoji() {
        return new InputFilter() {
            // This is a negated character class. It matches any character other than ASCII letters
            // and digits, CJK ideographs U+4E00 to U+9FA5, and the listed ASCII and full-width
            // punctuation, so emoji and other symbols match it. It is compiled once per filter
            // instance.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜\ufe41\ufe42｀．]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted chunk is tested at once. Typing one CJK ideograph finds no
                // match, so null keeps the input. Pasting "ok" followed by an emoji finds the
                // emoji, and returning the empty string drops the entire paste, including "ok".
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };
    }

    @Override
    public void createPUViewHolder(final PUAssemblyViewHolder holder, int type) {
        switch (type) {
            // 退货数量
            case 845:
                // Listeners are attached once per holder here rather than on each bind; each one
                // reads the current position itself when tapped.
                holder.setOnClickListener(R.id.sub_imv, new BOGoodsReturnAdapter$3(this, holder));
                holder.setOnClickListener(R.id.add_imv, new BOGoodsReturnAdapter$4(this, holder));
                holder.setOnClickListener(R.id.return_num_txt, new BOGoodsReturnAdapter$5(this, holder));
                break;
            // 退货备注
            case 844:
                EditText note_edit = holder.getView(R.id.note_edit);
                // Filters are applied before the watcher is added.
                setProhibitEmoji(note_edit);
                // The note text reaches the host only through the model's linkParam, which is
                // rewritten after every edit.
                note_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int position = holder.getAdapterPosition();
                        if (position < 0) {
                            return;
                        }
                        // No event is sent here. The latest text sits on the model until the host
                        // reads linkParam.
                        mDatas.get(position).linkParam = s.toString();
                    }
                });
                break;
            // 退货凭证
            case 846:
                ImgLinearLayout ill_add = holder.getView(R.id.ill_add);
                // This false is overwritten with true on every bind of this row type, so it only
                // covers the time before the first bind.
                ill_add.setDelete(false);
                ill_add.setClickListener(new ImgLinearLayout.OnClickListener() {
                    @Override
                    public void OnAddImage() {
                        int position = holder.getAdapterPosition();
                        if (position < 0) {
                            return;
                        }
                        PUAssemblyFirstHierarchyModel model = mDatas.get(position);
                        // The position is stamped on the model so the host can tell which row
                        // asked to add an image.
                        model.position = position;
                        mListener.eventSend(84601, model);
                    }

                    @Override
                    public void OnClick(int position) {
                        int aPosition = holder.getAdapterPosition();
                        if (aPosition < 0) {
                            return;
                        }
                        PUAssemblyFirstHierarchyModel model = mDatas.get(aPosition);
                        model.position = aPosition;
                        // modelIdString carries the index of the tapped image as a string, for
                        // example "2" for the third image, while position holds the row index.
                        model.modelIdString = String.valueOf(position);
                        mListener.eventSend(84602, model);
                    }

                    @Override
                    public void OnDelete(int position) {
                        int adPosition = holder.getAdapterPosition();
                        if (adPosition < 0) {
                            return;
                        }
                        PUAssemblyFirstHierarchyModel model = mDatas.get(adPosition);
                        model.position = adPosition;
                        // Same encoding as the click event: the image index goes in modelIdString
                        // and the row index in position, and event 84603 tells the host to delete
                        // that image.
                        model.modelIdString = String.valueOf(position);
                        mListener.eventSend(84603, model);
                    }
                });
                break;
            // 退货原因
            case 847:
                ExpandableListView expandableListView = holder.getView(R.id.expand_list);
                expandableListView.setDividerHeight(0);
                expandableListView.setChildDivider(null);
                expandableListView.setGroupIndicator(null);
                // The list starts empty. bindPUViewHolder later fetches this same adapter back
                // from the view and supplies the folders, so the cast there depends on this
                // assignment.
                ExpandListAdapter expandListAdapter = new ExpandListAdapter(mContext, new ArrayList<>());
                expandableListView.setAdapter(expandListAdapter);
                break;
            default:
                break;
        }
    }

    @Override
    public void bindPUViewHolder(final PUAssemblyViewHolder holder, final PUAssemblyFirstHierarchyModel model, int position) {
        switch (model.viewType) {
            case 841:
                BOViewSingleSelect tSingleSelectView = holder.getView(R.id.single_select_view);
                // 单选事件
                tSingleSelectView.setEventListener(mListener);
                tSingleSelectView.refresh(model);
                break;
            case 842:
                holder.setText(R.id.title_txt, model.name);
                break;
            case 843:
                holder.setText(R.id.money_txt, model.name);
                // The second title does not come from the model; OrderUtils supplies it.
                holder.setText(R.id.title2_txt, OrderUtils.getReturnReasonTitle());
                break;
            case 845:
                ImageView imageView = holder.getView(R.id.goods_imv);
                CommonBindingAdapter.loadWrap10Image(imageView, model.img_url);
                holder.setText(R.id.name_txt, model.name);
                holder.setText(R.id.price_txt, model.sale_priceSpannableString);
                holder.setText(R.id.number_txt, model.third_txt);
                // return_num_txt shows timeName, and BOGoodsReturnAdapter$5 sends that same text
                // back as linkType when the view is tapped.
                holder.setText(R.id.return_num_txt, model.timeName);
                holder.setImageView(R.id.sub_imv, model.drawable_1);
                holder.setImageView(R.id.add_imv, model.drawable_2);
                // A row without isOther hides material_txt with GONE, so it takes no layout space.
                if (model.isOther) {
                    holder.setVisibility(R.id.material_txt, View.VISIBLE);
                    holder.setText(R.id.material_txt, model.thirdSpannableString);
                } else {
                    holder.setVisibility(R.id.material_txt, View.GONE);
                }
                break;
            case 846:
                Group group = holder.getView(R.id.voucher_group);
                if (model.isShow) {
                    group.setVisibility(View.VISIBLE);

                } else {
                    group.setVisibility(View.GONE);
                }
                ImgLinearLayout ill_add = holder.getView(R.id.ill_add);
                ill_add.setDelete(true);
                // spareObj must hold a List<String> of image URLs. The cast is unchecked, so a
                // list of another element type fails only when the URLs are read.
                ill_add.setUrls((List<String>) model.spareObj, true);
                break;
            case 847:
                ExpandableListView expandList = holder.getView(R.id.expand_list);
                // spareObj must hold the reason groups as a List<ReasonBean.TwoChild>. The
                // listeners below capture this list, so each bind replaces them to keep them
                // matched to the current folders.
                List<ReasonBean.TwoChild> folders = (List<ReasonBean.TwoChild>) model.spareObj;
                final ExpandListAdapter adapter = (ExpandListAdapter) expandList.getExpandableListAdapter();
                adapter.setFolders(folders);
                // The folders are set and the adapter is refreshed before visibility is decided,
                // so a hidden list already holds current data when it is shown again.
                adapter.notifyDataSetChanged();
                if (model.isShow) {
                    expandList.setVisibility(View.VISIBLE);
                } else {
                    expandList.setVisibility(View.GONE);
                }
                //监听分组展开，收起其他已展开的分组
                expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        //清空子项选中图标，并收起其他已展开的分组
                        adapter.getChildIndicator().clear();
                        // Example: with three folders, where group 0 is open and group 1 is
                        // expanded, the loop collapses group 0, skips group 1 and leaves group 2
                        // as it is, so only one group stays open.
                        for (int i = 0; i < folders.size(); i++) {
                            if (groupPosition != i) {//跳过当前展开的分组
                                if (expandList.isGroupExpanded(i)) {//除了当前父节点外还有被展开的父节点
                                    expandList.collapseGroup(i);//收缩
                                }
                            }
                        }
                    }
                });
                //监听子节点点击事件，记录已选的分组和子项位置
                expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                        //显示当前子项的选中图标，隐藏其他子项的选中图标
                        view.findViewById(R.id.iv_icon).setVisibility(View.VISIBLE);
                        // The loop hides every visible indicator in getChildIndicator except the
                        // one whose index equals childPosition. With four indicators and
                        // childPosition 2, entries 0, 1 and 3 become INVISIBLE if they were shown.
                        for (int i = 0; i < adapter.getChildIndicator().size(); i++) {
                            if (childPosition != i) {//跳过当前点击的子项
                                if (adapter.getChildIndicator().get(i).getVisibility() == View.VISIBLE) {
                                    adapter.getChildIndicator().get(i).setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        // The host receives the selected reason's code, not the model; it is taken
                        // from folders by group and then by child index.
                        mListener.eventSend(84701, folders.get(groupPosition).getChild().get(childPosition).getCode());
                        // The chosen group and child indexes are stored under fixed keys in the
                        // adapter's map. Returning true marks the click as handled.
                        adapter.getSelectGroupPosition().put("groupPosition", groupPosition);
                        adapter.getSelectGroupPosition().put("childPosition", childPosition);
                        return true;
                    }
                });
                break;
            default:
                break;
        }
    }
}
