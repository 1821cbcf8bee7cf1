/*
 * Shows a finished order review read-only: a header row with the three store star ratings and one
 * row per comment in the EvaluateBean. The rows reuse the editing layouts with their inputs turned
 * off. Comment i sits at adapter position i + 1, behind the header. Each comment row shows its
 * text, its anonymous flag and its picture URLs. Tapping a picture opens the big-image screen with
 * the row's URL list, and tapping the product area goes through ProductClickListener to the
 * product detail for the row's skuId.
 */
package com.zennonix.fresh.tob.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.common.util.DisplayUtil;
import com.zennonix.fresh.tob.common.view.ImgLinearLayout;
import com.zennonix.fresh.tob.common.view.StarLinearLayout;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.EvaluateBean;
import com.zennonix.fresh.tob.order.databinding.OrderEvaluateTiemBinding;

import java.util.ArrayList;
import java.util.List;

public class ExamineEvaluateOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only position 0 gets this type. Comment rows use super's default type and fall into the else
     * branch of onCreateViewHolder.
     */
    private static int TYPE_HEADER = 1;
    private EvaluateBean mBean;
    private BaseActivity mActivity;

    public ExamineEvaluateOrderAdapter(BaseActivity activity, EvaluateBean bean) {
        this.mActivity = activity;
        this.mBean = bean;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_evaluate_header_tiem, parent, false);
            return new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_evaluate_tiem, parent, false);
            return new ShowEvaluateHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.initUI(mBean.storeComment);
        } else if (holder instanceof ShowEvaluateHolder) {
            ShowEvaluateHolder showEvaluateHolder = (ShowEvaluateHolder) holder;
            // Subtracting 1 turns the adapter position into the comment index.
            showEvaluateHolder.initUI(mBean.comments.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One header plus the comments, so 4 comments give 5 rows.
        return mBean.comments.size() + 1;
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
            // The stars are locked once, at creation. initUI only sets their scores.
            sllDescScore.setEdit(false);
            sllSellerScore.setEdit(false);
            sllLogisticsScore.setEdit(false);
        }

        public void initUI(EvaluateBean.StoreCommentBean bean) {
            sllDescScore.setScore(bean.descScore);
            sllSellerScore.setScore(bean.sellerScore);
            sllLogisticsScore.setScore(bean.logisticsScore);
        }
    }


    static class ShowEvaluateHolder extends RecyclerView.ViewHolder {
        OrderEvaluateTiemBinding mBinding;
        /**
         * Set by initUI. ProductClickListener reads its skuId at click time, so a tap opens
         * whichever comment the holder currently shows.
         */
        EvaluateBean.CommentsBean mBean;
        /**
         * Picture URLs of the current comment, shared by setUrls and the image click handler.
         */
        List<String> eventParams = new ArrayList<>();

        public ShowEvaluateHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            // The rating, the anonymous checkbox and the product-click wiring are set once per
            // holder. The product listener keeps a reference to this holder rather than to a
            // comment, so it follows rebinding.
            mBinding.slOrderEvaluate.setEdit(false);
            mBinding.cbCheck.setClickable(false);
            mBinding.cbCheck.setEnabled(false);
            mBinding.clSku.setOnClickListener(new ProductClickListener(this));

        }

        public void initUI(EvaluateBean.CommentsBean bean) {
            mBean = bean;
            mBinding.setData(bean);
            mBinding.tv1.setVisibility(View.GONE);
            mBinding.cbCheck.setChecked(bean.isAnonymous());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.illAdd.getLayoutParams();
            // Adds a top margin of 20 dp, converted to pixels, above the picture strip.
            layoutParams.topMargin = DisplayUtil.dip2px(20);
            mBinding.illAdd.setLayoutParams(layoutParams);
            mBinding.evEvaluate.setText(mBean.comment);
            mBinding.evEvaluate.setEnabled(false);
            mBinding.cbCheck.setChecked(mBean.isAnonymous());
            mBinding.illAdd.setDelete(false);
            // The list is cleared before refilling. A recycled holder would otherwise keep URLs
            // from the comment it showed before.
            eventParams.clear();
            for (EvaluateBean.CommentsBean.CommentPicsBean commentPicsBean : mBean.commentPics) {
                eventParams.add(commentPicsBean.url);
            }
            mBinding.illAdd.setUrls(eventParams, false);
            mBinding.illAdd.setClickListener(new ImgLinearLayout.OnClickListener() {
                @Override
                public void OnDelete(int position) {
                }

                @Override
                public void OnAddImage() {

                }


                @Override
                public void OnClick(int position) {
                    // Passes the whole URL list and the tapped position as a string, so position 2
                    // becomes "2".
                    HomeArouterManage.openBigImageActivity(eventParams, "" + position);
                }
            });

        }

    }

}
