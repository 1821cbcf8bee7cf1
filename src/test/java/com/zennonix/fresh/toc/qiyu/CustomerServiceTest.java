/*
 * Exercises Qiyu customer service pieces as the app wires them: the service dialog's online
 * button, the view holders the app registered for its custom attachments, the bot's suggested
 * questions and card buttons, and the file picker list. Messages are built with MessageBuilder and
 * bound through a holder with a MsgAdapter over the shared Container. What a tap sends is read
 * back from the container's getSentMessages list. JUnit makes a new instance for each test, so
 * every test gets its own activity and container.
 */
package com.zennonix.fresh.toc.qiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.module.Container;
import com.qiyukf.uikit.session.module.list.MsgAdapter;
import com.qiyukf.unicorn.SdkCore;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.ServiceStandInActivity;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;
import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;
import com.qiyukf.unicorn.fileselect.ui.adapter.PathAdapter;
import com.qiyukf.unicorn.protocol.attach.bot.request.QuestionAttachment;
import com.qiyukf.unicorn.protocol.attach.bot.template.MixAttachment;
import com.qiyukf.unicorn.reply.attachment.MixReplyAttachment;
import com.qiyukf.unicorn.session.SessionInfo;
import com.qiyukf.unicorn.ui.message.template.MixReplyTemplateHolder;
import com.qiyukf.unicorn.ui.message.template.MixTemplateHolder;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.toc.qiyu.attachment.DemoAttachment;
import com.zennonix.fresh.toc.qiyu.attachment.DemoCustomProductAttachment;
import com.zennonix.fresh.tob.me.customerservice.CustomerServiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest extends AppTestSupport {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Every MsgAdapter here is built over this container, so one list collects the messages sent
     * from all holders of a test.
     */
    private final Container container = new Container();

    @Test
    public void serviceDialogsOnlineButtonOpensTheServiceScreen() throws Exception {
        CustomerServiceDialog.newInstance("400-800-1234", null).show(activity.getSupportFragmentManager(), CustomerServiceDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        CustomerServiceDialog dialog = (CustomerServiceDialog) activity.getSupportFragmentManager().findFragmentByTag(CustomerServiceDialog.TAG);
        dialog.getView().findViewById(com.zennonix.fresh.tob.me.R.id.btCustomer).performClick();
        // The online button must start ServiceStandInActivity, read as the component of the next
        // started activity.
        assertEquals(ServiceStandInActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customMessagesShowInTheAppsHolders() throws Exception {
        // Gson accepts this relaxed JSON, with unquoted names and single quotes, because fromJson
        // reads leniently; it fills the attachment's fields by name.
        View demo = bind(new Gson().fromJson("{msgContent:'您好',imgUrl:'http://img.example/1.png'}", DemoAttachment.class));
        assertEquals("您好", text(demo, R.id.tv_view_holder_demo_text));
        assertEquals("http://img.example/1.png", text(demo, R.id.tv_view_holder_demo_url));

        View custom = bind(new Gson().fromJson("{customProductString:'苹果 5斤'}", DemoCustomProductAttachment.class));
        assertEquals("苹果 5斤", text(custom, R.id.tv_demo_view_holder));

        View product = bind(new ProductAttachment("苹果", "红富士", "http://img.example/2.png"));
        // The product holder joins the title, description and picture url after fixed labels with
        // no separators, so 苹果, 红富士 and the url give this single string; its send button is
        // hidden.
        assertEquals("标题：苹果描述：红富士图片 urlhttp://img.example/2.png", text(product, R.id.tv_msg_item_product_text));
        assertEquals(View.GONE, product.findViewById(R.id.tv_msg_item_product_send).getVisibility());
    }

    @Test
    public void suggestedQuestionIsSentOnlyWhileTheSessionIsOpen() {
        MixReplyAttachment reply = new MixReplyAttachment("您可能想问", Arrays.asList(
                new MixReplyAttachment.Question(1, "怎么退货", null, null),
                new MixReplyAttachment.Question(2, "何时送达", "faq", "x")));
        IMMessage message = MessageBuilder.createCustomMessage("s2", SessionTypeEnum.Ysf, reply);
        // Child 1 of the bound view holds the question rows, and its child 1 is the second
        // question, 何时送达.
        LinearLayout questions = (LinearLayout) ((ViewGroup) new MixReplyTemplateHolder()
                .bindView(new MsgAdapter(container), new FrameLayout(activity), message)).getChildAt(1);

        // No SessionInfo exists for s2 yet, so the tap sends nothing and shows the SDK's invalid
        // robot message toast.
        questions.getChildAt(1).performClick();
        assertTrue(container.getSentMessages().isEmpty());
        assertEquals(activity.getString(com.qiyukf.unicorn.R.string.ysf_robot_msg_invalid), ShadowToast.getTextOfLatestToast());

        // Once s2 has a SessionInfo, the same tap sends a QuestionAttachment with the question's
        // text, id 2 and type faq, and its payload shares the attachment's request id.
        UnicornCore.getInstance().setSessionInfo("s2", new SessionInfo());
        questions.getChildAt(1).performClick();
        QuestionAttachment sent = (QuestionAttachment) container.getSentMessages().get(0).getAttachment();
        assertEquals("何时送达", sent.getQuestion());
        assertEquals(2, sent.getQuestionId());
        assertEquals("faq", sent.getPayload().getType());
        assertEquals(sent.getRequestId(), sent.getPayload().getRequestId());
    }

    @Test
    public void botButtonsReplyOrHandTheLinkToTheHost() {
        List<String> opened = new ArrayList<>();
        // The host's click listener records every link the SDK hands over instead of opening it.
        SdkCore.getOptions().onMessageItemClickListener = (context, url) -> opened.add(url);
        // A session for s3 is set up first, so the reply button may send.
        UnicornCore.getInstance().setSessionInfo("s3", new SessionInfo());
        MixAttachment card = new MixAttachment(Arrays.asList(
                new MixAttachment.Item("reply", "查物流", null, "logistics", "{\"orderId\":1}"),
                new MixAttachment.Item("link", "订单详情", null, "http://shop.example/order/1", null)));
        ViewGroup buttons = (ViewGroup) new MixTemplateHolder()
                .bindView(new MsgAdapter(container), new FrameLayout(activity), MessageBuilder.createCustomMessage("s3", SessionTypeEnum.Ysf, card));

        // The reply item is sent as a question: its label becomes the question, and its type and
        // JSON extra go into the payload.
        buttons.getChildAt(0).performClick();
        QuestionAttachment sent = (QuestionAttachment) container.getSentMessages().get(0).getAttachment();
        assertEquals("查物流", sent.getQuestion());
        assertEquals("logistics", sent.getPayload().getType());
        assertEquals("{\"orderId\":1}", sent.getPayload().getExtra());

        // The link item only reaches the host's listener; the sent list still holds the one reply.
        buttons.getChildAt(1).performClick();
        assertEquals(Arrays.asList("http://shop.example/order/1"), opened);
        assertEquals(1, container.getSentMessages().size());
    }

    @Test
    public void filePickerTicksFilesAndReportsEveryRow() throws Exception {
        File folder = Files.createTempDirectory("pick").toFile();
        File file = new File(folder, "a.txt");
        assertTrue(file.createNewFile());
        List<Integer> clicked = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The folder and the file are rows 0 and 1; the callback records the position of each
        // tapped row.
        list.setAdapter(new PathAdapter(Arrays.asList(folder, file), clicked::add));
        activity.setContentView(list);
        // Idling lets the list lay out, so its two child rows exist for the taps below.
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(0, 1), clicked);
        // Both taps are reported, but only the file row's check box becomes ticked; the folder row
        // stays unticked.
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(com.qiyukf.unicorn.R.id.ysf_cb_file)).isChecked());
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(com.qiyukf.unicorn.R.id.ysf_cb_file)).isChecked());
    }

    /**
     * Shows a message in the view holder the app registered for its attachment at start-up.
     */
    private View bind(MsgAttachment attachment) throws Exception {
        IMMessage message = MessageBuilder.createCustomMessage("s1", SessionTypeEnum.Ysf, attachment);
        // Looks up the holder the app registered for this attachment type in the SDK options and
        // makes a fresh one from it.
        UnicornMessageViewHolder holder = SdkCore.getOptions().viewHolderCustomization.getViewHolderByMsg(message).newInstance();
        return holder.bindView(new MsgAdapter(container), new FrameLayout(activity), message);
    }

    /**
     * The id must name a TextView in the bound layout, or the cast fails.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
