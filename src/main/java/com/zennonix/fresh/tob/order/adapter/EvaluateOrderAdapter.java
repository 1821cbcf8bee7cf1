/*
 * Drives an editable order-review list: a header row of three star ratings, one row per comment in
 * the shared EvaluateBean, and a bottom row with an all-anonymous checkbox and a submit control.
 * Rows sit at fixed positions: the header at 0, comment i at i + 1, and the bottom row at
 * comments.size() + 1. Holders write user edits straight back into the bean objects, so the bean
 * itself holds the review state. A checkbox change in a comment row or the bottom row triggers
 * notify calls that rebind the other side, which keeps the two consistent. Submit taps go through
 * SubmitClickListener to the SubmitListener given to setSubmitListener.
 */
package com.zennonix.fresh.tob.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.view.StarLinearLayout;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.adapter.holder.EvaluateHolder;
import com.zennonix.fresh.tob.order.bean.EvaluateBean;

import java.util.List;

public class EvaluateOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for position 0 only. Comment rows take the default type from super, which lands in
     * the else branch of onCreateViewHolder.
     */
    private static int TYPE_HEADER = 1;
    private static int TYPE_BOTTOM = 2;
    private EvaluateBean mBean;
    private BaseActivity mActivity;

    public EvaluateOrderAdapter(BaseActivity activity, EvaluateBean bean) {
        this.mActivity = activity;
        this.mBean = bean;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_evaluate_header_tiem, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == TYPE_BOTTOM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_evaluate_bottom_tiem, parent, false);
            return new BottomHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_evaluate_tiem, parent, false);
            return new EvaluateHolder(mActivity, view);
        }
    }

    /**
     * 修改评价结果
     */
    public void setEvaluateBean(EvaluateBean bean, int position) {
        // Replaces the whole bean, but only the row of the given comment index is refreshed.
        this.mBean = bean;
        // Comment index i sits at adapter position i + 1 because row 0 is the header. For example,
        // index 2 refreshes row 3.
        notifyItemChanged(position + 1);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.initUI(mBean.storeComment);
        } else if (holder instanceof BottomHolder) {
            BottomHolder bottomHolder = (BottomHolder) holder;
            // A new SubmitClickListener is built on every bind. It reads the adapter's listener
            // field at click time, so a SubmitListener set after binding still receives taps.
            bottomHolder.initUI(mBean.comments, new SubmitClickListener(this), new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a user press rewrites the comments. On rebind, initUI calls setChecked
                    // while the listener from the earlier bind is still attached. Without this
                    // check, that programmatic change would overwrite every comment's flag and
                    // start another full refresh.
                    if (buttonView.isPressed()) {
                        for (EvaluateBean.CommentsBean bean : mBean.comments) {
                            bean.setAnonymous(isChecked);
                        }
                        // A full refresh makes every comment row show the new anonymous flag.
                        notifyDataSetChanged();
                    }

                }
            });
        } else if (holder instanceof EvaluateHolder) {
            EvaluateHolder evaluateHolder = (EvaluateHolder) holder;
            // Subtracting 1 turns the adapter position back into the comment index.
            evaluateHolder.initUI(mBean.comments.get(position - 1), position - 1, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The last row is the bottom row. Rebinding it recomputes its checkbox from
                    // the anonymous flags of all comments.
                    notifyItemChanged(getItemCount() - 1);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == mBean.comments.size() + 1) {
            return TYPE_BOTTOM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The header and the bottom row wrap the comments, so 3 comments give 5 rows. An empty
        // list still shows the header and the bottom row.
        return mBean.comments.size() + 2;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        private StarLinearLayout sllDescScore;
        private StarLinearLayout sllSellerScore;
        private StarLinearLayout sllLogisticsScore;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            sllDescScore = itemView.findViewById(R.id.sl_answer_description);
            sllSellerScore = itemView.findViewById(R.id.sl_buyer_evaluate);
            sllLogisticsScore = itemView.findViewById(R.id.sl_logisticsr_evaluate);
        }

        /**
         * Star changes are written straight into the shared StoreCommentBean with no notify call,
         * so the bean always holds the latest scores. Each bind replaces all three listeners.
         */
        public void initUI(EvaluateBean.StoreCommentBean bean) {
            sllDescScore.setScore(bean.descScore);
            sllSellerScore.setScore(bean.sellerScore);
            sllLogisticsScore.setScore(bean.logisticsScore);
            sllDescScore.setChangeListener(new StarLinearLayout.ChangeListener() {
                @Override
                public void Change(int count) {
                    bean.descScore = count;
                }
            });
            sllSellerScore.setChangeListener(new StarLinearLayout.ChangeListener() {
                @Override
                public void Change(int count) {
                    bean.sellerScore = count;
                }
            });
            sllLogisticsScore.setChangeListener(new StarLinearLayout.ChangeListener() {
                @Override
                public void Change(int count) {
                    bean.logisticsScore = count;
                }
            });
        }
    }

    static class BottomHolder extends RecyclerView.ViewHolder {
        private CheckBox cbCheck;
        private TextView tvSubmit;


        public BottomHolder(@NonNull View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.cb_check);
            tvSubmit = itemView.findViewById(R.id.tv_submit);
        }

        public void initUI(List<EvaluateBean.CommentsBean> comments, View.OnClickListener listener, CompoundButton.OnCheckedChangeListener changeListener) {
            // The box is checked only if every comment is anonymous. One non-anonymous comment
            // among three clears it, and an empty list leaves it checked.
            boolean isCheck = true;
            for (EvaluateBean.CommentsBean bean : comments) {
                if (!bean.isAnonymous()) {
                    isCheck = false;
                    break;
                }
            }
            // setChecked runs before the new listener is attached. A listener from a previous bind
            // is still set at this point, so it receives this change.
            cbCheck.setChecked(isCheck);
            cbCheck.setOnCheckedChangeListener(changeListener);
            tvSubmit.setOnClickListener(listener);
        }

    }

    /**
     * Package-private so SubmitClickListener can read it. While it is null, submit taps do
     * nothing.
     */
    SubmitListener listener;

    public void setSubmitListener(SubmitListener listener) {
        this.listener = listener;
    }

    public interface SubmitListener {
        public void onSubmit();
    }

}
