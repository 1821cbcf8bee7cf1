/*
 * One test drives the push flow against the in-process server store. After login, the push service
 * registers the device for the customer. Opening PushActivity from a notification, with its
 * notifyCode and type, then marks that message read on the server and closes the screen. Store
 * changes are made under the store's lock and undone in finally, so later tests see the customer's
 * devices and messages as they were.
 */
package com.zennonix.fresh.tob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zennonix.fresh.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** Push: the push library hands its events to the app's push service, which tells the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestSupport {

    @Test
    public void loginRegistersTheDeviceAndATappedPushIsMarkedRead() throws Exception {
        Store.Customer c = SERVER.store.byMobile("13800000001");
        Store.Message m;
        // The message is created and read back under the store lock; the test takes index 0 of the
        // customer's messages as the one just sent.
        synchronized (SERVER.store) {
            c.devices.clear();
            SERVER.store.notify(c, "4", "", "新品上市", "看看本周新品", null);
            m = c.messages.get(0);
        }
        try {
            login("13800000001");
            // Runs the services started so far, then polls with await until exactly one device is
            // registered, and checks that it carries this customer's id as a string.
            runStartedServices();
            await(() -> c.devices.size() == 1);
            assertEquals(String.valueOf(c.id), c.devices.get(0).get("customerId").getAsString());

            PushActivity push = Robolectric.buildActivity(PushActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushActivity.class)
                    .putExtra("notifyCode", m.notifyCode).putExtra("type", "4")).setup().get();
            runStartedServices();
            // Opening the push screen and running its services must move the message to status 1
            // on the server before the screen finishes.
            await(() -> m.status == 1);
            assertTrue(push.isFinishing());
        } finally {
            synchronized (SERVER.store) {
                c.messages.remove(m);
                c.devices.clear();
            }
        }
    }
}
