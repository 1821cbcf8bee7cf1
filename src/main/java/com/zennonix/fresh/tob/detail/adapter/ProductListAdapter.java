/*
 * Binds the rows of a product detail list, where each row is a first-hierarchy model whose numeric
 * viewType picks the layout and fields to fill. createPUViewHolder attaches listeners once per
 * created holder, and bindPUViewHolder fills views from the model on every bind. A click on the
 * single title row goes from SingleTitleClickListener.onClick into TrackPointAspect's click
 * filter, wrapped in a ProductListAdapterClickClosure. That closure's run calls onClickBody, which
 * reads the model at the holder's current position in the inherited mDatas and sends its event
 * through the inherited mListener, the same listener handed to comment views.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.common.util.DisplayUtil;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.bean.DetailTopBean;
import com.zennonix.fresh.tob.detail.bean.ProductDetailBean;
import com.zennonix.fresh.tob.detail.bean.PromotionDetailBean;
import com.zennonix.fresh.tob.detail.customview.BDProductViewWrapComment;
import com.zennonix.fresh.tob.detail.customview.ProductViewTime;
import com.zennonix.fresh.tob.detail.customview.ProductViewTopPics;
import com.zennonix.fresh.tob.detail.customview.PromotionDetailListView;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ProductListAdapter extends PUAssemblyUserAdapter {
    /**
     * Set only by the three-argument constructor; it stays null when the two-argument constructor
     * is used directly.
     */
    private Context mContext;

    public ProductListAdapter(Context context, IPUAssemblyUserViewType iPUAssemblyUserViewType, IPUEventListener iPUEventListener) {
        // Delegates to the two-argument constructor first, so the base adapter receives the
        // view-type source and listener before the context is stored.
        this(iPUAssemblyUserViewType, iPUEventListener);
        this.mContext = context;
    }

    public ProductListAdapter(IPUAssemblyUserViewType iPUAssemblyUserViewType, IPUEventListener iPUEventListener) {
        super(iPUAssemblyUserViewType, iPUEventListener);
    }

    /**
     * Runs when a holder is created, not on each bind, so listeners set here are built once per
     * holder and survive recycling. The i parameter is the view type, and only 802 and 806 need
     * wiring.
     */
    @Override
    public void createPUViewHolder(PUAssemblyViewHolder holder, int i) {
        switch (i) {
            case 802: // single title row
                // The listener keeps the holder rather than a position, so a recycled holder
                // reports the position it has at click time.
                holder.setOnClickListener(R.id.single_title_conlay, new SingleTitleClickListener(this, holder));
                break;
            case 806: // comment row
                BDProductViewWrapComment commentView = holder.getView(R.id.comment_view);
                // The comment view's own events go to the adapter's listener, so they reach the
                // same receiver as title-row clicks.
                commentView.setEventListener(mListener);
                break;
            default:
                break;
        }
    }

    /**
     * The switch uses the model's viewType, not the i argument. A type with no case, such as 805
     * or 807, leaves the holder's views as they were.
     */
    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel firstHierarchyModel, int i) {
        switch (firstHierarchyModel.viewType) {
            case 804: // product detail
                // spareObj must hold a ProductDetailBean for type 804, or this cast throws
                // ClassCastException.
                ProductDetailBean detailBean = (ProductDetailBean) firstHierarchyModel.spareObj;
                holder.setText(R.id.name_txt, detailBean.name);
                // -1 marks a missing price. INVISIBLE keeps the text's space in the layout,
                // whereas GONE elsewhere collapses it.
                if (detailBean.sale_price == -1) {
                    holder.setVisibility(R.id.price_txt, View.INVISIBLE);
                } else {
                    // For example, a sale_price of 12.5 is passed to priceShow with the "¥" symbol
                    // and size 12.
                    holder.setText(R.id.price_txt, CommonBindingAdapter.priceShow("¥", 12, detailBean.sale_price));
                    holder.setVisibility(R.id.price_txt, View.VISIBLE);
                }
                holder.setText(R.id.sale_txt, detailBean.sales_qty);
                // The market price view shows the bean's nameSpannableString, and the view is
                // removed from the layout when it is null.
                if (detailBean.nameSpannableString == null) {
                    holder.setVisibility(R.id.market_price_txt, View.GONE);
                } else {
                    holder.setVisibility(R.id.market_price_txt, View.VISIBLE);
                    holder.setText(R.id.market_price_txt, detailBean.nameSpannableString);
                }
                // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
                // subheading.
                if (TextUtils.isEmpty(detailBean.sub_heads)) {
                    holder.setVisibility(R.id.tv_sub_heads, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_sub_heads, View.VISIBLE);
                    holder.setText(R.id.tv_sub_heads, detailBean.sub_heads);
                }
                // The tag text comes from the row model, not from the bean.
                if (firstHierarchyModel.tagSpannableString == null) {
                    holder.setVisibility(R.id.tag_txt, View.GONE);
                } else {
                    holder.setVisibility(R.id.tag_txt, View.VISIBLE);
                    SpannableString tag = firstHierarchyModel.tagSpannableString;
                    Log.d("devlog", " tag.name " + tag.toString());
                    holder.setText(R.id.tag_txt, tag);
                }

                // A null or empty picTags list hides the tag list entirely, and no adapter is
                // created for it.
                if (detailBean.picTags == null || detailBean.picTags.size() == 0) {
                    holder.setVisibility(R.id.product_listview, View.GONE);
                } else {
                    holder.setVisibility(R.id.product_listview, View.VISIBLE);
                    RecyclerView detailPicTagView = holder.getView(R.id.product_listview);
                    // The tag adapter is created on this holder's first bind; later binds swap in
                    // one for the current product's tags.
                    if (detailPicTagView.getAdapter() == null) {
                        detailPicTagView.setAdapter(new DetailPicTagAdapter(detailBean.picTags));
                    } else {
                        // With false, RecyclerView keeps the existing child holders and reuses
                        // them with the new adapter instead of removing them.
                        detailPicTagView.swapAdapter(new DetailPicTagAdapter(detailBean.picTags), false);
                    }
                }
                break;
            case 801: // top pictures
                ProductViewTopPics product_top_pic = holder.getView(R.id.top_pics);
                // For type 801, spareObj must be a DetailTopBean.
                product_top_pic.refresh((DetailTopBean) firstHierarchyModel.spareObj);

                if (TextUtils.isEmpty(firstHierarchyModel.name_tag)) { //活动
                    holder.setVisibility(R.id.ll_promotion, View.INVISIBLE);
                } else {
                    holder.setVisibility(R.id.ll_promotion, View.VISIBLE);
                    holder.setText(R.id.tv_promotion, firstHierarchyModel.name_tag);
                }
                // isShow controls both the visibility of the promotion layout and whether the
                // price block below is bound at all.
                holder.setVisibility(R.id.promotion_lay, firstHierarchyModel.isShow? View.VISIBLE : View.INVISIBLE);
                if (firstHierarchyModel.isShow){
                    // When isShow is true, secondDatas must hold at least one element, because
                    // only the first is read and an empty list throws IndexOutOfBoundsException.
                    PUAssemblySecondHierarchyModel product = firstHierarchyModel.secondDatas.get(0);
                    holder.setText(R.id.sale_price_txt, CommonBindingAdapter.priceShow("¥", 11, product.sale_price));
                    if (TextUtils.isEmpty(product.market_price)) {
                        holder.setVisibility(R.id.market_price_txt, View.INVISIBLE);
                    } else {
                        holder.setVisibility(R.id.market_price_txt, View.VISIBLE);
                        holder.setText(R.id.market_price_txt, CommonBindingAdapter.priceShow("¥", 10, product.market_price));
                        // The strike-through flag is ORed into the paint's flags, so repeated
                        // binds leave it unchanged. No branch here clears it.
                        TextView market_price_txt = holder.getView(R.id.market_price_txt);
                        // Strike-through is added to the paint's existing flags.
                        market_price_txt.getPaint().setFlags(market_price_txt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    // TextUtils.isEmpty accepts any CharSequence, so a null or zero-length
                    // spannable hides the third text.
                    if (TextUtils.isEmpty(product.tagSpannableString)){
                        holder.setVisibility(R.id.tv_third_txt, View.INVISIBLE);
                    }else {
                        holder.setVisibility(R.id.tv_third_txt, View.VISIBLE);
                        holder.setText(R.id.tv_third_txt, product.tagSpannableString);
                    }
                    ProductViewTime timeView = holder.getView(R.id.time_view);
                    // The time view receives the whole row model rather than the first product.
                    timeView.refresh(firstHierarchyModel);
                    // The limit text comes from the first product's third_txt, while the title row
                    // uses the model's own third_txt.
                    if (TextUtils.isEmpty(product.third_txt)) {
                        holder.setVisibility(R.id.tv_limit, View.INVISIBLE);
                    } else {
                        holder.setVisibility(R.id.tv_limit, View.VISIBLE);
                        holder.setText(R.id.tv_limit, product.third_txt);
                    }
                }


                break;
            case 808: // promotion list

                // This is an unchecked cast, so the element types are not checked until
                // PromotionDetailListView reads them.
                List<PromotionDetailBean> promotionDetailList = (List<PromotionDetailBean>) firstHierarchyModel.spareObj;
                PromotionDetailListView promotionDetailListView = (PromotionDetailListView) holder.getView(R.id.pdlv);
                promotionDetailListView.initData(promotionDetailList);
                break;
            case 802: // single title row
                holder.setText(R.id.name, firstHierarchyModel.name);
                if (firstHierarchyModel.tagSpannableString == null) {
                    holder.setVisibility(R.id.tag, View.GONE);
                } else {
                    holder.setVisibility(R.id.tag, View.VISIBLE);
                    holder.setText(R.id.tag, firstHierarchyModel.tagSpannableString);
                }
                TextView tv_arrow_txt = holder.getView(R.id.iv_arrow_txt);
                // The arrow text's parent must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_arrow_txt.getLayoutParams();
                // Both branches assign the margin, so a recycled holder never keeps the previous
                // row's value. A row without events loses its arrow and gets a 20dp right margin,
                // converted to pixels by dip2px.
                if (!firstHierarchyModel.isSupportEvent) {
                    holder.setVisibility(R.id.iv_arrow, View.GONE);
                    layoutParams.rightMargin = DisplayUtil.dip2px(20);
                } else {
                    holder.setVisibility(R.id.iv_arrow, View.VISIBLE);
                    layoutParams.rightMargin = 0;
                }
                // Applying the params again is what makes the margin change take effect.
                tv_arrow_txt.setLayoutParams(layoutParams);

                // A plain third_txt wins over thirdSpannableString. Only the spannable case sets
                // LinkMovementMethod, which lets clickable spans respond, and it remains set on
                // that view afterwards.
                if (!TextUtils.isEmpty(firstHierarchyModel.third_txt)) {
                    holder.setVisibility(R.id.iv_arrow_txt, View.VISIBLE);
                    holder.setText(R.id.iv_arrow_txt, firstHierarchyModel.third_txt);
                } else if (firstHierarchyModel.thirdSpannableString != null) {
                    holder.setVisibility(R.id.iv_arrow_txt, View.VISIBLE);
                    holder.setText(R.id.iv_arrow_txt, firstHierarchyModel.thirdSpannableString);
                    tv_arrow_txt.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.setVisibility(R.id.iv_arrow_txt, View.GONE);
                }
                break;
            case 806: // comment row
                BDProductViewWrapComment commentView = holder.getView(R.id.comment_view);
                // The comment view renders the model's second-level items itself.
                commentView.refresh(firstHierarchyModel.secondDatas);
                break;
            case 803: // tips
                // Tips rows reuse the model's generic fields: name is the title, third_txt the
                // message and name_tag the bottom text.
                holder.setText(R.id.tv_title, firstHierarchyModel.name);
                holder.setText(R.id.tv_msg, firstHierarchyModel.third_txt);
                holder.setText(R.id.tv_bottom, firstHierarchyModel.name_tag);
                break;
        }
    }

    /**
     * Click listener of the single title row; the click is passed through
     * TrackPointAspect's click filter before the event is sent.
     */
    static class SingleTitleClickListener implements View.OnClickListener {
        /**
         * Built once in the static initializer and shared by every listener instance as the
         * join-point description for onClick.
         */
        private static JoinPoint.StaticPart onClickStaticPart = null;
        final ProductListAdapter adapter;
        final PUAssemblyViewHolder holder;

        static {
            preClinit();
        }

        /**
         * Records onClick(View) returning void as a method-execution join point, using a Factory
         * tied to this class.
         */
        private static void preClinit() {
            Factory factory = new Factory("ProductListAdapter.java", SingleTitleClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.detail.adapter.ProductListAdapter$1",
                            "android.view.View", "view", "", "void"), 86);
        }

        SingleTitleClickListener(ProductListAdapter adapter, PUAssemblyViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        /**
         * Holds the real click handling and is reached through the closure's run. It returns when
         * the holder has no adapter position, for example after its row was removed. Only models
         * with isSupportEvent send anything, which matches the title row hiding its arrow when
         * events are off. For example, a click on the row at position 3 stores 3 in the model's
         * position and then sends eventType together with the model.
         */
        static final void onClickBody(SingleTitleClickListener listener, View view, JoinPoint point) {
            int position = listener.holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            PUAssemblyFirstHierarchyModel firstHierarchyModel = listener.adapter.mDatas.get(position);
            if (firstHierarchyModel.isSupportEvent) {
                firstHierarchyModel.position = position;
                listener.adapter.mListener.eventSend(firstHierarchyModel.eventType, firstHierarchyModel);
            }
        }

        @Override
        public void onClick(View view) {
            try {
                // The join point takes this listener as both this and target and the clicked view
                // as its one argument.
                JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
                TrackPointAspect aspect = TrackPointAspect.aspectOf();
                // The order listener, view, join point must match the indexes that
                // ProductListAdapterClickClosure.run reads.
                Object[] state = {this, view, point};
                // The aspect receives the closure linked to the join point. onClickBody runs only
                // if that closure's run is called.
                aspect.clickFilterHook(new ProductListAdapterClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Throwables thrown by the hook propagate unchanged, even checked ones, although
                // onClick declares none.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable object is thrown as it
            // is.
            throw (T) thrown;
        }
    }

}
