/*
 * Cancel-search click handler. After the tracking aspect's clickFilterHook runs the closure, the
 * body undoes what touching the search box did. It shows the nearby list and centre marker again
 * and hides the search list and cancel. It clears the suggestions and choice, restores the save
 * button and keyboard state, and moves the camera back.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 取消
class MapActivity$8 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final MapActivity activity;

    static {
        ajc$preClinit();
    }

    MapActivity$8(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapActivity.java", MapActivity$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.address.MapActivity$8", "android.view.View", "v", "", "void"), 320);
    }

    public void onClick(View view) {
        try{
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) view);
            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();
            // The body runs only if the aspect invokes the closure.
            trackPointAspect.clickFilterHook(new MapActivity$8$AjcClosure1(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        }catch(Throwable e){
            // sneakyThrow always throws, rethrowing the original Throwable without wrapping it.
            throw sneakyThrow(e);
        }
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClick_aroundBody0(MapActivity$8 listener, View view, JoinPoint joinPoint) {
        listener.activity.mBinding.refviewLocation.setVisibility(View.VISIBLE);
        listener.activity.mBinding.refviewSearchLocation.setVisibility(View.GONE);
        listener.activity.mViewModel.setSearchLayoutEnabled(false);
        // Clearing the list and resetting the index to -1 together drop the old choice, so a later
        // search starts with nothing selected.
        listener.activity.mViewModel.getSuggestionList().clear();
        listener.activity.selectSearchPos = -1;
        listener.activity.mSuggestionAdapter.setPos(listener.activity.selectSearchPos);
        listener.activity.mBinding.edSuggestion.setText("");
        listener.activity.mBinding.tvCancel.setVisibility(View.GONE);
        // Restores the save state from before searching, which is true once the address-list event
        // has fired.
        listener.activity.mBinding.btSubmit.setEnabled(listener.activity.preBtnSubmitEnabled);
        listener.activity.mBinding.appBar.setExpanded(true);
        listener.activity.mBinding.edSuggestion.clearFocus();
        listener.activity.hideKeyBord();
        listener.activity.mBinding.center.setVisibility(View.VISIBLE);
        // Suggestion taps move the camera without changing mCurLat/mCurLng, so this returns to the
        // centre the nearby list was built for.
        listener.activity.tencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(listener.activity.mCurLat, listener.activity.mCurLng)));
    }

}
