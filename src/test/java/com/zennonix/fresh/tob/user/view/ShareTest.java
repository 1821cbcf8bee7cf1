/*
 * Opens the goods share sheet through its ARouter path with a goods object, taps the poster entry
 * and checks that the poster fragment shows the goods name. It then runs the main looper until the
 * share-failed toast appears. Last, it checks that the poster dialog is closing or gone.
 */
package com.zennonix.fresh.tob.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTestSupport {

    @Test
    public void posterIsMadeFromTheGoodsAndItsQrCodeAndSharingSaysWhenWeChatIsMissing() throws Exception {
        login("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddShopInfo goods = new AddShopInfo();
        goods.goods_id = 1001;
        goods.goods_name = "本地小白菜";
        // The picture address is built from the fresh.server.url system property.
        goods.pic = System.getProperty("fresh.server.url") + "img/goods/1001.png";
        goods.price = 3.5;
        goods.market_price = 4.0;
        DialogFragment sheet = (DialogFragment) ARouter.getInstance().build("/ToBuser/good_share")
                .withObject("good_poster", goods).navigation();
        sheet.show(host.getSupportFragmentManager(), "share");
        // Idling commits the show transaction, so the sheet's dialog and views exist.
        shadowOf(Looper.getMainLooper()).idle();

        sheet.getDialog().findViewById(R.id.lyPoster).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreatePosterFragment poster = (CreatePosterFragment) host.getSupportFragmentManager().findFragmentByTag("AddShopcartFragment");
        assertEquals("本地小白菜", ((android.widget.TextView) poster.getDialog().findViewById(R.id.tvGoodName)).getText().toString());

        // Up to 750 rounds of 20 ms, about 15 seconds, each running queued main-looper work so
        // results posted from other threads are handled.
        for (int i = 0; i < 750 && !"分享失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // shared only once both the goods picture and the QR code from the poster service are in
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // Any of the three counts as closed, since the dismissal may still be in progress.
        assertTrue(poster.isRemoving() || poster.getDialog() == null || !poster.getDialog().isShowing());
    }
}
