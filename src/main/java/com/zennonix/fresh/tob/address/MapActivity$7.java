/*
 * Save-button click handler. After the tracking aspect's clickFilterHook runs the closure, the
 * body builds a result intent from the chosen place and closes the activity. In nearby-list mode
 * it uses the entry at selectPos. In search mode it uses the suggestion at selectSearchPos. With
 * neither, it reports canceled. It reads the view model and selection indices straight from
 * MapActivity.
 */
package com.zennonix.fresh.tob.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapPoiRespone;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapSuggestionResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 保存
class MapActivity$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final MapActivity activity;

    static {
        ajc$preClinit();
    }

    MapActivity$7(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapActivity.java", MapActivity$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.address.MapActivity$7", "android.view.View", "v", "", "void"), 288);
    }

    public void onClick(View view) {
        try{
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) view);
            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();
            // The body runs only if the aspect invokes the closure.
            trackPointAspect.clickFilterHook(new MapActivity$7$AjcClosure1(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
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

    static final void onClick_aroundBody0(MapActivity$7 listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent();
        // Nearby-list mode: get requires an entry at selectPos, which updatePostion and getPoi
        // reset to 0, so the first place unless another was tapped.
        if (listener.activity.mBinding.refviewLocation.getVisibility() == View.VISIBLE) {
            MapPoiRespone.ResultBean.PoisBean result = listener.activity.mViewModel.getList().get(listener.activity.selectPos);
            // Coordinates are put as strings by concatenating with "", so the receiver must read
            // string extras; for example, 22.56 becomes "22.56".
            intent.putExtra("lat",""+result.getLocation().getLat());
            intent.putExtra("lng",""+result.getLocation().getLng());
            intent.putExtra("address",result.getAddress());
            intent.putExtra("title",result.getTitle());
            // Area parts fall back to an empty string when the key is missing.
            intent.putExtra("province", listener.activity.mViewModel.getArea().getString("province", ""));
            intent.putExtra("city", listener.activity.mViewModel.getArea().getString("city", ""));
            intent.putExtra("district",listener.activity.mViewModel.getArea().getString("district", ""));
            listener.activity.setResult(Activity.RESULT_OK, intent);
        } else if(listener.activity.selectSearchPos != -1){
            MapSuggestionResponse.DataBean suggestionBean = listener.activity.mViewModel.getSuggestionList().get(listener.activity.selectSearchPos);
            intent.putExtra("lat",""+suggestionBean.getLocation().getLat());
            intent.putExtra("lng",""+suggestionBean.getLocation().getLng());
            intent.putExtra("address",suggestionBean.getAddress());
            intent.putExtra("title",suggestionBean.getTitle());
            intent.putExtra("province",listener.activity.mViewModel.getSuggestionArea().getString("province", ""));
            intent.putExtra("city", listener.activity.mViewModel.getSuggestionArea().getString("city", ""));
            intent.putExtra("district",listener.activity.mViewModel.getSuggestionArea().getString("district", ""));
            listener.activity.setResult(Activity.RESULT_OK, intent);
        } else {
            listener.activity.setResult(Activity.RESULT_CANCELED, intent);
        }
        // setResult must come before closing, or the caller would not get these extras.
        listener.activity.finishActivity();
    }
}
