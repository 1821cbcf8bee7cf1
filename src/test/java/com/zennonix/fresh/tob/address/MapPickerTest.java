/*
 * Checks the map place picker with the device location fixed by system properties. The nearby list
 * is picked from and returned as a result, and keyword suggestions return their own area. row is
 * shared with AddressesTest and lays out a RecyclerView so that its view holders exist before they
 * are read or clicked.
 */
package com.zennonix.fresh.tob.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.address.mvvm.factory.AddressViewModelFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapPickerTest extends AppTestSupport {

    @Before
    public void locateInShenzhen() {
        // The location is set through properties that the tests clear afterwards.
        System.setProperty("fresh.location.lat", "22.5472");
        System.setProperty("fresh.location.lng", "114.1185");
        // The storage, location and phone-state permissions are granted up front, so the map
        // screen starts without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** The view model factory keeps the first application it is given: each test has its own. */
    @After
    public void forgetLocation() {
        System.clearProperty("fresh.location.lat");
        System.clearProperty("fresh.location.lng");
        AddressViewModelFactory.destroyInstance();
    }

    /**
     * A RecyclerView creates view holders only after measure and layout. The fixed 1080 by 1920
     * size lays out enough rows that findViewHolderForAdapterPosition does not return null for the
     * early positions.
     */
    public static <T extends android.view.View> T row(RecyclerView list, int position, int textId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId);
    }

    @Test
    public void placesAroundTheLocationArePickedAndReturned() throws Exception {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        RecyclerView places = map.findViewById(R.id.recview);
        // Places arrive asynchronously, and submit is enabled separately, so the test waits for
        // both.
        await(() -> places.getAdapter().getItemCount() > 0 && map.findViewById(R.id.bt_submit).isEnabled());
        assertEquals("东门社区菜市场", MapPickerTest.<TextView>row(places, 0, R.id.tv_title).getText().toString());

        // The second place is picked; the result intent then carries its title, latitude and
        // district.
        places.findViewHolderForAdapterPosition(1).itemView.performClick();
        map.findViewById(R.id.bt_submit).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("南湖综合市场", result.getStringExtra("title"));
        assertEquals("22.539", result.getStringExtra("lat"));
        assertEquals("罗湖区", result.getStringExtra("district"));
        assertTrue(map.isFinishing());
    }

    @Test
    public void keywordSuggestionsArePickedWithTheirArea() throws Exception {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        EditText search = map.findViewById(R.id.ed_suggestion);
        // The field gets a touch release before text is entered, as a user's tap would deliver.
        search.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        search.setText("华强北");
        RecyclerView suggestions = map.findViewById(R.id.recview_search);
        // The keyword search runs asynchronously and yields one suggestion.
        await(() -> suggestions.getAdapter().getItemCount() == 1);

        row(suggestions, 0, R.id.tv_title);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The suggestion's area arrives after the click, so the test waits for the view model to
        // hold its district before submitting.
        await(() -> "福田区".equals(map.mViewModel.getSuggestionArea().getString("district")));
        map.findViewById(R.id.bt_submit).performClick();

        Intent result = shadowOf(map).getResultIntent();
        assertEquals("华强北美食城", result.getStringExtra("title"));
        assertEquals("福田区", result.getStringExtra("district"));
    }
}
