/*
 * Shows a list of work sheets, one row each with title, creator, status, time and an urge marker.
 * Rows are inflated once and reused through a WorkSheetHolder kept in the view tag.
 */
package com.qiyukf.unicorn.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.t.s;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.attach.worksheet.WorkSheetListAttachment;

import java.util.ArrayList;
import java.util.List;

public final class WorkSheetAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The empty list is replaced by the constructor argument, which is kept by reference.
     */
    private List<WorkSheetListAttachment.WorkSheet> workSheets = new ArrayList<>();

    @Override
    public final Object getItem(int position) {
        return getSheet(position);
    }

    public WorkSheetAdapter(Context context, List<WorkSheetListAttachment.WorkSheet> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.workSheets = list;
    }

    @Override
    public final int getCount() {
        return this.workSheets.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    private WorkSheetListAttachment.WorkSheet getSheet(int position) {
        return this.workSheets.get(position);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.ysf_item_user_work_sheet, null);
            // The holder is stored only on inflation; reused views are expected to carry it
            // already.
            view.setTag(new WorkSheetHolder(view));
        }
        WorkSheetListAttachment.WorkSheet sheet = getSheet(position);
        WorkSheetHolder workSheetHolder = (WorkSheetHolder) view.getTag();
        workSheetHolder.titleView.setText(sheet.getTitle());
        workSheetHolder.creatorView.setText(String.valueOf(sheet.getCreator()));
        workSheetHolder.stateView.setText(sheet.getStatusText());
        TextView textView = workSheetHolder.stateView;
        // Statuses 10 and 5 map to blue, 25 to the f24957 red, 20 to green and anything else to
        // black. Every branch sets a color, so a reused row never keeps the previous row's color.
        int status = sheet.getStatus();
        if (status == 10 || status == 5) {
            textView.setTextColor(this.context.getResources().getColor(R.color.ysf_blue_337EFF));
        } else if (status == 25) {
            textView.setTextColor(this.context.getResources().getColor(R.color.ysf_rec_f24957));
        } else if (status == 20) {
            textView.setTextColor(this.context.getResources().getColor(R.color.ysf_green_61e19b));
        } else {
            textView.setTextColor(this.context.getResources().getColor(R.color.ysf_black_333333));
        }
        workSheetHolder.timeView.setText(s.a(sheet.getTime()));
        // 0 and 8 are View.VISIBLE and View.GONE, so only an urge flag of exactly 1 shows the
        // marker.
        workSheetHolder.urgeView.setVisibility(sheet.getUrgeFlag() == 1 ? 0 : 8);
        return view;
    }

    /**
     * Holds the row's view references, which are looked up once when the row is inflated.
     */
    protected static final class WorkSheetHolder {
        private TextView creatorView;
        private TextView stateView;
        private TextView timeView;
        private TextView titleView;
        private ImageView urgeView;

        public WorkSheetHolder(View view) {
            this.stateView = (TextView) view.findViewById(R.id.ysf_tv_work_sheet_state);
            this.timeView = (TextView) view.findViewById(R.id.ysf_tv_work_sheet_time);
            this.titleView = (TextView) view.findViewById(R.id.ysf_tv_work_sheet_title);
            this.creatorView = (TextView) view.findViewById(R.id.ysf_tv_work_sheet_creator);
            this.urgeView = (ImageView) view.findViewById(R.id.ysf_iv_item_work_sheet_list_urge);
        }
    }
}
