/*
 * Drives the two pickers and the one-shot location request under Robolectric. Each check covers
 * what the screen hands back to its caller, what the address provider reached through ARouter has
 * stored, and which AddressEvent codes reach EventBus. Setup reuses MapPickerTest's location and
 * then registers this instance on the default EventBus. Teardown unregisters before clearing the
 * location, so the collected events come from one test body only.
 */
package com.zennonix.fresh.tob.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.event.address.AddressEvent;
import com.zennonix.fresh.tob.common.provider.IAddressProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PickersTest extends AppTestSupport {

    /**
     * Holds the AddressEvents received during one test, in arrival order. JUnit makes a new
     * instance per test, so the list starts empty each time.
     */
    private final List<AddressEvent> events = new ArrayList<>();

    /**
     * EventBus calls this only while the instance is registered. With no thread mode given, it
     * runs on the posting thread.
     */
    @Subscribe
    public void onEvent(AddressEvent event) {
        events.add(event);
    }

    @Before
    public void locateInShenzhen() {
        // The location is set before registering, so any event posted during location setup is not
        // collected.
        new MapPickerTest().locateInShenzhen();
        EventBus.getDefault().register(this);
    }

    @After
    public void forgetLocation() {
        // Unregistering runs in the reverse order of setup. Without it, the default EventBus would
        // keep this finished test instance and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        new MapPickerTest().forgetLocation();
    }

    @Test
    public void nearestPickupPointIsPickedSavedAndReturned() throws Exception {
        SelectHeadActivity picker = Robolectric.buildActivity(SelectHeadActivity.class).setup().get();
        RecyclerView heads = picker.findViewById(R.id.recview);
        // The list fills asynchronously, so the test waits until all four pickup points are in the
        // adapter before touching a row.
        await(() -> heads.getAdapter().getItemCount() == 4);
        MapPickerTest.row(heads, 0, R.id.iv_selected);
        // Tapping the first row should finish the picker with RESULT_OK and put the point's ids on
        // the result Intent.
        heads.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(101, result.getIntExtra("regimental_id", 0));
        assertEquals(1, result.getIntExtra("storeId", 0));
        // The provider reads back what the picker saved, so one pick is checked both as a returned
        // result and as persisted state.
        IAddressProvider provider = ARouter.getInstance().navigation(IAddressProvider.class);
        assertEquals(101, provider.getRegimentalId(picker));
        assertEquals("鲜达罗湖仓", provider.getStoreName(picker));
        assertEquals(5002, events.get(0).getCode());
    }

    @Test
    public void nearbyStoreIsPickedSavedAndReturned() throws Exception {
        SelectMallActivity picker = Robolectric.buildActivity(SelectMallActivity.class).setup().get();
        RecyclerView stores = picker.findViewById(R.id.recview);
        // Unlike the head picker, this adapter may still be null when polling starts, so it is
        // null-checked before being counted.
        await(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 3);
        MapPickerTest.row(stores, 0, R.id.iv_selected);

        // The second row is tapped, so the expected storeId is 2 rather than the first row's.
        stores.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("storeId", 0));
        assertEquals("鲜达南山仓", shadowOf(picker).getResultIntent().getStringExtra("storeName"));
        assertEquals(2, ARouter.getInstance().navigation(IAddressProvider.class).getStoreId(picker));
    }

    @Test
    public void oneShotLocationIsPostedUnderTheCallersCode() throws Exception {
        // 5003 is the caller's own code, and the assertion below shows the event is posted under
        // it.
        ARouter.getInstance().navigation(IAddressProvider.class).getAddress(RuntimeEnvironment.getApplication(), 5003);
        await(() -> !events.isEmpty());
        assertEquals(5003, events.get(0).getCode());
        // The event data is a map whose lat value is compared as the string "22.5472".
        Map<?, ?> place = (Map<?, ?>) events.get(0).getData();
        assertEquals("22.5472", place.get("lat"));
    }
}
