/*
 * Binds address-suggestion results into rows showing the distance from the start point and the
 * address, and marks the row whose index equals pos. Full binds attach a
 * MapSuggestItemClickHandler, which writes the tapped index into pos before notifying the
 * listener. A bind with a Boolean payload only toggles the selection mark.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.databinding.ListitemLocSuggestBindingBinding;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapSuggestionResponse;
import com.tencent.map.geolocation.TencentLocationUtils;

import java.util.List;

public class MapSuggestBindAdapter extends
        BaseBindAdapter<MapSuggestionResponse.DataBean, ListitemLocSuggestBindingBinding> {


    /**
     * Both stay 0.0 until setStartPos is called, so earlier binds measure from that point.
     */
    private double startLat;
    private double startLng;

    /**
     * -1 matches no row index, so no row is marked until setPos is called or a row is tapped.
     */
    int pos = -1;

    public MapSuggestBindAdapter(Context context, ObservableArrayList<MapSuggestionResponse.DataBean> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.listitem_loc_suggest_binding;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
            List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The first payload must be a Boolean; any other type throws ClassCastException, and
            // null throws NullPointerException. Unselected rows become INVISIBLE here but GONE in
            // a full bind.
            boolean isSelected = (boolean) payloads.get(0);
            ListitemLocSuggestBindingBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.ivSelected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }

    }

    @Override
    protected void onBindItem(ListitemLocSuggestBindingBinding binding, MapSuggestionResponse.DataBean item,
            int pos) {
        double distense = TencentLocationUtils
                .distanceBetween(startLat, startLng, item.getLocation().getLat(),
                        item.getLocation().getLng());
        // A null or empty address gives no " | " suffix.
        String address = TextUtils.isEmpty(item.getAddress()) ? "" : " | " + item.getAddress();
        // Distances are read as metres: 80 gives "100m内", 640.25 gives "640.3m" and 2350 gives
        // "2.4km", each followed by the address suffix. The decimal mark follows the default
        // locale.
        if (distense < 100) {
            binding.setDistance("100m内" + address);
        } else if (distense >= 1000) {
            binding.setDistance(
                    (String.format("%.1f", (distense / 1000.0))) + "km" + address);
        } else {
            binding.setDistance(
                    String.format("%.1f", distense) + "m" + address);
        }

        binding.setLocationItem(item);
        binding.ivSelected.setVisibility(pos != this.pos ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(new MapSuggestItemClickHandler(this, pos, item));
    }

    public void setStartPos(double startLat, double startLng) {
        this.startLat = startLat;
        this.startLng = startLng;
    }

    /**
     * This does not redraw anything; the mark moves when rows are bound again.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }
}
