/*
 * Handles taps on the image of a PUViewWrapImagesBigAdapterRound row. onClick packs itself, the
 * view and a fresh join point into an ImagesBigRoundClickClosure and gives it to the tracking
 * aspect's click filter; the closure's run then calls handleClick. handleClick reads the holder's
 * position when the tap happens, writes it into that row's model and sends the model as a picture
 * click. A row that moved since binding therefore still reports its current item.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImagesBigRoundClickListener implements View.OnClickListener {
    final PUViewWrapImagesBigAdapterRound adapter;
    final PUViewHolder holder;

    ImagesBigRoundClickListener(PUViewWrapImagesBigAdapterRound adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        try {
            JoinPoint proceedingJoinPoint  = Factory.makeJP(ajc$tjp_0,this,this,view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // 点击经埋点切面过滤后再执行 handleClick
            aspect.clickFilterHook(new ImagesBigRoundClickClosure(new Object[]{this, view, proceedingJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
  }
    /**
     * Negative means the holder has no current item, so nothing is read or sent.
     */
    static final void handleClick(ImagesBigRoundClickListener listener, View view,JoinPoint proceedingJoinPoint) {  int adapterPosition = listener.holder.getAdapterPosition();
                if (adapterPosition < 0) {
                    return;
                }
                // Checked before the list lookup, so with no listener the model is not touched.
                if ( listener.adapter.mListener != null){
                    PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(adapterPosition);
                    model.position = adapterPosition;
                    listener.adapter.mListener.eventSend(PUEventType.PageImage_PicClick, model);
                }
            }

  private static JoinPoint.StaticPart ajc$tjp_0;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    // Called from the static block, so the static part exists before the first onClick builds a
    // join point.
    Factory factory = new Factory("PUViewWrapImagesBigAdapterRound.java", ImagesBigRoundClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapImagesBigAdapterRound$1", "android.view.View", "view", "", "void"), 29);
  }

  // 不声明受检异常而原样抛出
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
	 
} // Class:ImagesBigRoundClickListener
