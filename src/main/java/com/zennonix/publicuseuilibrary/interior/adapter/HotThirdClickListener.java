/*
 * Handles taps on one hot-zone touch view: onClick hands the click, wrapped in a
 * HotThirdClickClosure with a join point, to the tracking aspect's click filter, and the closure's
 * run calls handleClick. handleClick holds the second-level model captured when the hot adapter
 * bound the row. It matches the tapped view's id against each third-level model's state, which
 * that adapter set to the same value.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotThirdClickListener implements View.OnClickListener {
    final PUViewWrapHotAdapter adapter;
    final PUAssemblySecondHierarchyModel model;

    HotThirdClickListener(PUViewWrapHotAdapter adapter, PUAssemblySecondHierarchyModel model) {
        this.adapter = adapter;
        this.model = model;
    }
    @Override
    public void onClick(View view) {
        try {
            // ajc$tjp_0 is set by the static initializer, so it is ready before any click.
            JoinPoint proceedingJoinPoint  = Factory.makeJP(ajc$tjp_0,this,this,view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // 点击经埋点切面过滤后再执行 handleClick
            aspect.clickFilterHook(new HotThirdClickClosure(new Object[]{this, view, proceedingJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
  }
    /**
     * Stops at the first match: with ids assigned from 333, a tap on id 334 sends thirdDatas[1].
     * An empty list or no match sends nothing.
     */
    static final void handleClick(HotThirdClickListener listener, View view,JoinPoint proceedingJoinPoint) {    for (int j = 0; j < listener.model.thirdDatas.size(); j++) {
                        PUAssemblyThirdHierarchyModel thirdModel = listener.model.thirdDatas.get(j);
                        if (view.getId() == thirdModel.state) {
                            listener.adapter.mListener.eventSend(PUEventType.PageHot_PictureAreaClick, thirdModel);
                            break;
                        }
                    }
                }

  private static JoinPoint.StaticPart ajc$tjp_0;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("PUViewWrapHotAdapter.java", HotThirdClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapHotAdapter$1", "android.view.View", "view", "", "void"), 60);
  }

  // 不声明受检异常而原样抛出
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
	 
} // Class:HotThirdClickListener
