/*
 * Drives the address list and edit screens against the server's seeded customer 13800000001, and
 * reads the customer's stored addresses back under the store lock to check what each screen sent.
 * Each test logs in first, and most call second() to fix the starting list at exactly two
 * addresses. The map picker's location set-up and teardown are reused.
 */
package com.zennonix.fresh.tob.address;

import static com.zennonix.fresh.tob.shopcart.CartTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.address.mvvm.factory.AddressViewModelFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AddressesTest extends AppTestSupport {

    private final MapPickerTest location = new MapPickerTest();

    @Before
    public void locateInShenzhen() {
        location.locateInShenzhen();
        // These properties give the located area. The new-address form shows the name as its
        // place, as the first edit test asserts.
        System.setProperty("fresh.location.province", "广东省");
        System.setProperty("fresh.location.city", "深圳市");
        System.setProperty("fresh.location.district", "罗湖区");
        System.setProperty("fresh.location.name", "东门步行街");
    }

    @After
    public void forgetLocation() {
        for (String key : new String[]{"province", "city", "district", "name"}) {
            System.clearProperty("fresh.location." + key);
        }
        location.forgetLocation();
    }

    /**
     * The list is copied while the lock is held, so assertions work on a snapshot that the server
     * thread cannot change under them.
     */
    static List<Store.Address> addresses() {
        synchronized (SERVER.store) {
            return new ArrayList<>(SERVER.store.byMobile("13800000001").addresses);
        }
    }

    /**
     * Leaves exactly two addresses: address 1, made the default, and a copy of it with a fresh id,
     * another receiver and no default flag. The GSON round trip makes that copy a separate object.
     * The returned object is the server's own entry.
     */
    static Store.Address second() {
        synchronized (SERVER.store) {
            Store.Customer c = SERVER.store.byMobile("13800000001");
            c.addresses.removeIf(a -> a.id != 1);
            c.addresses.get(0).isDefault = "1";
            Store.Address a = Store.GSON.fromJson(Store.GSON.toJson(c.addresses.get(0)), Store.Address.class);
            a.id = (int) SERVER.store.nextId();
            a.name = "李店长";
            a.isDefault = "0";
            c.addresses.add(a);
            return a;
        }
    }

    /**
     * With no id extra the screen adds a new address; with one it edits that address.
     */
    static AddressEditActivity edit(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        // The screen is ready once the street field no longer shows its hint or the street options
        // can open, whichever comes first.
        await(() -> !edit.getString(R.string.street_hint).contentEquals(text(edit, R.id.tv_street)) || edit.mCanOptionsShow);
        return edit;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsTheAddressesAndOneIsPickedForAnOrder() throws Exception {
        login("13800000001");
        Store.Address other = second();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("isFromOrder", true)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recview);
        // The list loads asynchronously, so the test waits for both seeded addresses.
        await(() -> rows.getAdapter().getItemCount() == 2);
        // row lays the list out so that the holder at position 1 exists. That row is the copy made
        // by second().
        TextView name = MapPickerTest.row(rows, 1, R.id.name);
        assertEquals("李店长 13800000001", name.getText().toString());

        // Because the list was opened from an order, tapping a row returns RESULT_OK with the
        // address id as a string.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(other.id + "", shadowOf(list).getResultIntent().getStringExtra("id"));
    }

    @Test
    public void anAddressIsAddedWithTheMapAndStreetPickers() throws Exception {
        login("13800000001");
        second();
        AddressEditActivity edit = edit(null);
        assertEquals("东门步行街", edit.mBinding.tvArea.getText().toString());
        assertEquals(View.GONE, edit.findViewById(R.id.btn_delete).getVisibility());

        edit.findViewById(R.id.rl_area).performClick();
        // The click only records an intent, so the test builds MapActivity itself and hands its
        // result back through receiveResult.
        assertEquals(MapActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        RecyclerView places = map.findViewById(R.id.recview);
        await(() -> places.getAdapter().getItemCount() > 0 && map.findViewById(R.id.bt_submit).isEnabled());
        // The call lays the list out so that position 1 has a holder to click; the returned view
        // is not used.
        MapPickerTest.row(places, 1, R.id.tv_title);
        places.findViewHolderForAdapterPosition(1).itemView.performClick();
        map.findViewById(R.id.bt_submit).performClick();
        shadowOf(edit).receiveResult(new Intent(edit, MapActivity.class), Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("南湖综合市场", edit.mBinding.tvArea.getText().toString());
        // The tag holds province, city and district joined without separators, while the text
        // shows the place title.
        assertEquals("广东省深圳市罗湖区", edit.mBinding.tvArea.getTag());
        // Picking a new place puts the street back to its hint.
        assertEquals(edit.getString(R.string.street_hint), text(edit, R.id.tv_street));

        edit.findViewById(R.id.rl_street).performClick();
        Dialog streets = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(streets.getWindow().getDecorView(), NumberPicker.class);
        // The street wheel fills asynchronously; a maximum of 3 marks the loaded list.
        await(() -> wheel.getMaxValue() == 3);
        // Value 1 is the street that the next assertion expects.
        wheel.setValue(1);
        streets.findViewById(R.id.tv_finish).performClick();
        assertEquals("南湖街道", text(edit, R.id.tv_street));

        edit.mBinding.etReceiver.setText("赵采购");
        edit.mBinding.etPhone.setText("13912345678");
        edit.mBinding.etAddress.setText("华强北路1号");
        edit.findViewById(R.id.btn_save).performClick();

        // Saving is asynchronous. The new address comes third, after the two that second() left.
        await(() -> addresses().size() == 3);
        Store.Address added = addresses().get(2);
        assertEquals("赵采购", added.name);
        assertEquals("南湖综合市场", added.addressName);
        assertEquals(44030302L, added.streetId);
        assertEquals("22.539", added.latitude);
        // The default switch was never touched, so the new address is stored as not default.
        assertEquals("0", added.isDefault);
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void aWrongPhoneIsRefusedBeforeAnyCall() throws Exception {
        login("13800000001");
        second();
        AddressEditActivity edit = edit(null);
        edit.mBinding.etReceiver.setText("赵采购");
        edit.mBinding.etPhone.setText("1391234");
        edit.mBinding.etAddress.setText("华强北路1号");
        edit.findViewById(R.id.btn_save).performClick();
        // A seven-digit phone is refused with a toast.
        assertEquals(edit.getString(R.string.resource_please_input_phone), toastText());
        // letters are dropped as typed
        edit.mBinding.etPhone.setText("139a");
        assertEquals("139", edit.mBinding.etPhone.getText().toString());
        // The pause gives any stray request time to arrive; the count staying at 2 shows that
        // nothing was saved.
        Thread.sleep(300);
        assertEquals(2, addresses().size());
    }

    @Test
    public void anEditedAddressBecomesTheDefaultAndAnotherIsDeletedAfterConfirming() throws Exception {
        login("13800000001");
        Store.Address other = second();
        AddressEditActivity edit = edit(other.id + "");
        // The form fills from the server, so the test waits for the receiver's name before
        // changing anything.
        await(() -> "李店长".equals(edit.mBinding.etReceiver.getText().toString()));
        edit.mBinding.switchbutton.setChecked(true);
        edit.findViewById(R.id.btn_save).performClick();
        // Making the second address the default clears the flag on the first, as the next
        // assertion checks.
        await(() -> "1".equals(addresses().get(1).isDefault));
        assertEquals("0", addresses().get(0).isDefault);
        await(edit::isFinishing);

        AddressEditActivity delete = edit("1");
        delete.findViewById(R.id.btn_delete).performClick();
        // confirm presses the dialog button with that text; "取消" leaves both addresses in place.
        confirm(delete, "取消");
        assertEquals(2, addresses().size());
        // More than 300 ms pass before the same delete button is pressed again, so the second
        // press is not dropped as a repeat click like those in TrackPointAspectTest.
        Thread.sleep(310);
        delete.findViewById(R.id.btn_delete).performClick();
        confirm(delete, "确定");
        await(() -> addresses().size() == 1);
        assertEquals(other.id, addresses().get(0).id);
        await(delete::isFinishing);
    }
}
