/*
 * Row click listener that keeps the adapter, the row's StoreInfo and its position from bind time.
 * onClick wraps the call in a closure and a join point and hands both to
 * TrackPointAspect.clickFilterHook. When the closure runs, onClick_aroundBody0 forwards the item
 * and position to the adapter's mItemClickListener. Because the position is captured at bind time,
 * it matches the list only as of the last bind of that row.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.home.bean.StoreInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeStoreListBindAdapter$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart joinPoint = null;

	static {
      Factory factory = new Factory("HomeStoreListBindAdapter.java", HomeStoreListBindAdapter$1.class);
      // Built once per class; each click gets a fresh join point made from this static part.
      joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.home.mainhomefragment.adapter.HomeStoreListBindAdapter$1", "android.view.View", "v", "", "void"), 39);
   }

    final HomeStoreListBindAdapter adapter;
    final StoreInfo item;
    final int position;

    HomeStoreListBindAdapter$1(HomeStoreListBindAdapter adapter, StoreInfo storeInfo, int pi) {
        this.adapter = adapter;
        this.item = storeInfo;
        this.position = pi;
    }

    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.clickFilterHook((new HomeStoreListBindAdapter$1$AjcClosure1((Object[])state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the hook threw without wrapping it, so callers see the original
            // exception type.
            throw rethrow(thrown);
        }
}


   static final  void onClick_aroundBody0(HomeStoreListBindAdapter$1 listener, View v, JoinPoint point){
      // Read at click time, so a listener set or cleared after binding takes effect. When none is
      // set, the click does nothing.
      if(listener.adapter.mItemClickListener != null) {
         listener.adapter.mItemClickListener.onItemClick(listener.item, listener.position);
      }

   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
