/*
 * Handles taps on a product card's state button, sending each tap through a tracking aspect first.
 * onClick builds a join point, wraps this listener, the view and the join point in a
 * ProductsBuyClickClosure, and gives it to clickFilterHook; handleClick runs only when that
 * closure is run. A purchase event is sent only while the button shows the rush-buy text, so a
 * button given other text by setButtonState does nothing on tap.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;
import android.widget.TextView;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductsBuyClickListener implements View.OnClickListener {
    final PUViewHorizontalScrollProductsAdapter adapter;
    final PUViewHolder holder;
    /**
     * Set once by the static initializer and shared by every click; it describes an execution of
     * onClick taking one View and returning void.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    ProductsBuyClickListener(PUViewHorizontalScrollProductsAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    private static final void ajc$preClinit() {
        Factory factory = new Factory("PUViewHorizontalScrollProductsAdapter.java", ProductsBuyClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollProductsAdapter$2", "android.view.View", "view", "", "void"), 45);
    }

    //切面
    @Override
    public void onClick(View v) {
        try {
            JoinPoint jointPoint = Factory.makeJP(ajc$tjp_0, this, this, v);

            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            // The ProceedingJoinPoint from linkClosureAndJoinPoint runs this closure on proceed,
            // which leads to handleClick.
            aspectOf.clickFilterHook(new ProductsBuyClickClosure(new Object[]{this, v, jointPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ProductsBuyClickListener listener, View v, JoinPoint joinPoint) {
        // The cast holds because this listener is attached only to the state text view.
        CharSequence stateStr = ((TextView) v).getText();
        String buyStr = listener.adapter.mContext.getString(R.string.txt_rush_buy);
        // The shown text is compared with the rush-buy string resource; any other button text ends
        // the click here.
        if (stateStr.equals(buyStr)) {
            int position = listener.holder.getAdapterPosition();
            // A negative position means the holder is no longer bound to an item, so the click is
            // dropped.
            if (position < 0) {
                return;
            }
            PUAssemblyThirdHierarchyModel model = listener.adapter.mDatas.get(position);
            if (listener.adapter.mListener != null) {
                // The position is written into the model so the receiver knows which product was
                // bought.
                model.position = position;
                listener.adapter.mListener.eventSend(PUEventType.PageSeckill_Purchase_Now_Item, model);
            }
        }
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable leave onClick unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
