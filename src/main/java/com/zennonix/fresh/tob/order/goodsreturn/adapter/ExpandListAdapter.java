/*
 * Adapts a list of ReasonBean.TwoChild groups, each holding its own child list, to an expandable
 * list of return reasons where one child can be shown as selected. Group rows show the group name
 * and an arrow whose image follows the expanded state. Child rows show the child name and a check
 * icon that is visible only for the child stored in the selection map. Callers fill that map
 * through getSelectGroupPosition. The icon views kept in the two SparseArrays let setIndicator and
 * callers reach rows that are already bound.
 */
package com.zennonix.fresh.tob.order.goodsreturn.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.goodsreturn.bean.ReasonBean;

import java.util.HashMap;
import java.util.List;

/**
 * 退货原因分组列表适配器
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<ReasonBean.TwoChild> folders;
    /**
     * Holds the last bound arrow ImageView for each group position; getGroupView fills it and
     * setIndicator reads from it.
     */
    private SparseArray<ImageView> mIndicators;
    /**
     * Holds the last bound check icon keyed by child position only. Children at the same index in
     * different groups share one slot, and the latest bound view wins. getChildIndicator hands the
     * array out.
     */
    private SparseArray<ImageView> mChildIndicators;
    /**
     * Stores the selection under the keys "groupPosition" and "childPosition". This class only
     * reads it, and callers write it through getSelectGroupPosition. A child counts as selected
     * only when both keys are present and both match.
     */
    private HashMap<String, Integer> mSelectPosition = new HashMap<>();
    public ExpandListAdapter(Context context, List<ReasonBean.TwoChild> folders) {
        this.mContext = context;
        this.folders = folders;
        mIndicators = new SparseArray<>();
        mChildIndicators = new SparseArray<>();
    }
    @Override
    public int getGroupCount() {
        return folders.size();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        return folders.get(groupPosition).getChild().size();
    }
    @Override
    public Object getGroup(int groupPosition) {
        return folders.get(groupPosition);
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return folders.get(groupPosition).getChild().get(childPosition);
    }
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so with hasStableIds returning true an id names a
        // position, not a particular reason.
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only the child index, so the same id repeats in every group.
        return childPosition;
    }
    @Override
    public boolean hasStableIds() {
        return true;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;
        if (convertView == null) {
            //        getGroupView方法:第一个参数表示组的位置，第二个参数表示一个显示形式，用来说明是伸缩状态还是闭缩状态。
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reason_quality_group, parent, false);
            holder = new GroupViewHolder();
            holder.tv_title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            // On a reused row, the holder stored as the tag at inflation gives back its views
            // without another findViewById.
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(folders.get(groupPosition).getName());

        // Records this row's arrow before setIndicator runs, because setIndicator looks the view
        // up here by group position.
        mIndicators.put(groupPosition, holder.iv_icon);
        setIndicator(groupPosition, isExpanded);
        return convertView;
    }
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
//        吧xml布局文件映射成view对象
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reason_quality_child, parent, false);
            holder = new ChildViewHolder();
            holder.tv_title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(folders.get(groupPosition).getChild().get(childPosition).getName());

        //判断是否已经选中
        if (mSelectPosition.get("groupPosition") != null && mSelectPosition.get("groupPosition") == groupPosition
                && mSelectPosition.get("childPosition") != null && mSelectPosition.get("childPosition") == childPosition) {
            holder.iv_icon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the row. Resetting the icon here also clears one
            // left showing on a recycled row.
            holder.iv_icon.setVisibility(View.INVISIBLE);
        }

        // Overwrites whatever view an earlier group stored for this same child index.
        mChildIndicators.put(childPosition, holder.iv_icon);
        return convertView;
    }
    /**
     * 这个方法决定了子元素是否可以被选中，参数分别为组的位置和子元素的位置
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;

    }
    /**
     * Picks the arrow image from the expanded state. The group's view must already have been
     * stored by getGroupView, since mIndicators.get returns null for a position that was never
     * bound.
     */
    public void setIndicator(int groupPosition, boolean isExpanded) {
        if (isExpanded) {
            mIndicators.get(groupPosition).setImageResource(R.drawable.unfold4);
        } else {
            mIndicators.get(groupPosition).setImageResource(R.drawable.arrow);
        }

    }
    class GroupViewHolder {
        TextView tv_title;
        ImageView iv_icon;
    }
    class ChildViewHolder {
        TextView tv_title;
        ImageView iv_icon;
    }

    public SparseArray<ImageView> getChildIndicator() {
        return mChildIndicators;
    }

    public HashMap<String, Integer> getSelectGroupPosition() {
        return mSelectPosition;
    }

    /**
     * Swaps the list reference only; no change notification is sent here.
     */
    public void setFolders(List<ReasonBean.TwoChild> folders) {
        this.folders = folders;
    }
}
