/*
 * Handles taps on the add tile of the attachment grid by asking for photo permissions before media
 * selection opens. The tap goes through TrackPointAspect, which runs onClickBody through an
 * AddClickListenerClosure. When SDK event hooks are configured and the photo permissions are
 * missing, the host's handler for event 5 receives a permission-request entry and an
 * AddPermissionCallback that carries the flow on. In every other case, PermissionHelper requests
 * the permissions directly, and a PermissionGrantListener opens selection once they are granted.
 */
package com.qiyukf.unicorn.ui.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.qiyukf.unicorn.common.PermissionGroups;
import com.qiyukf.unicorn.util.PermissionHelper;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AddClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for every click; onClick depends on it being
     * set before the first tap.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SelectAnnexAdapter adapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectAnnexAdapter.java", AddClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.qiyukf.unicorn.ui.a.b$1", "android.view.View", "arg0", "",
                        "void"), 99);
    }

    AddClickListener(SelectAnnexAdapter selectAnnexAdapter) {
        this.adapter = selectAnnexAdapter;
    }

    /**
     * The current grant state is checked only when both sdkEvents and its factory exist; without
     * them, or when the permissions are already held, control goes straight to the direct
     * PermissionHelper request at the end.
     */
    static final void onClickBody(AddClickListener listener, View view, JoinPoint point) {
        if (UnicornCore.getOptions().sdkEvents != null && UnicornCore.getOptions().sdkEvents.eventProcessFactory != null && !PermissionHelper.hasPermissions(listener.adapter.activity, PermissionGroups.PHOTO_PERMISSIONS)) {
            // eventOf can return null when no handler is registered for this event, in which case
            // the direct request below runs instead.
            UnicornEventBase eventOf = UnicornCore.getOptions().sdkEvents.eventProcessFactory.eventOf(5);
            if (eventOf != null) {
                List<String> asList = Arrays.asList(PermissionGroups.PHOTO_PERMISSIONS);
                RequestPermissionEventEntry requestPermissionEventEntry = new RequestPermissionEventEntry();
                requestPermissionEventEntry.setScenesType(0);
                requestPermissionEventEntry.setPermissionList(asList);
                // Returning here leaves every later step, including any permission request, to
                // AddPermissionCallback.
                eventOf.onEvent(requestPermissionEventEntry, listener.adapter.activity, new AddPermissionCallback(listener));
                return;
            }
            PermissionHelper.with(listener.adapter.activity).permissions(PermissionGroups.PHOTO_PERMISSIONS).callback(new PermissionGrantListener(listener.adapter)).request();
            return;
        }
        PermissionHelper.with(listener.adapter.activity).permissions(PermissionGroups.PHOTO_PERMISSIONS).callback(new PermissionGrantListener(listener.adapter)).request();
    }

    // Routes the click through TrackPointAspect, which decides whether onClickBody runs.
    @Override
    public final void onClick(View view) {
        try {
            // The join point records this listener as both this and target, plus the clicked view;
            // the state array order {listener, view, join point} is what
            // AddClickListenerClosure.run reads back by index.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new AddClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and the original throwable leaves
     * unwrapped even if checked; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
