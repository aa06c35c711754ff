package com.yy.mobile.ui.gift;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.MobservBc;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.clickBottomItem;
import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The room's gift panel with someone on a mic: its receiver chooser and its interactive gifts, as the services list them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class GiftPanelRowsTest extends StartedAppTestBase {

    private OkHttpClient client;

    @After
    public void restoreHttp() {
        if (client != null) {
            ReflectionHelpers.setField(HttpManager.getInstance(), "okHttpClient", client);
        }
    }

    /** Opens the room with 小明 on its first mic and its gift panel. */
    private ChannelGiftDialog openPanel() throws InterruptedException {
        Activity room = openRoom(12345L);
        SubChannelSettingsFromRoomTest.answer(MobservBc.MobservGetChannelMicListResp.newBuilder()
                .addMic(YypTemplateMic.Mic.newBuilder().setMid(1).setUid(4242L).setUserName("小明")).build(),
                "MobservGetChannelMicListReq-");
        clickBottomItem(room, 4);
        return (ChannelGiftDialog) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("ChannelGiftDialog");
    }

    @Test
    public void theReceiverChooserListsTheUserOnAMicWithTheirSeat() throws InterruptedException {
        ChannelGiftDialog panel = openPanel();

        RecyclerView receivers = panel.getView().findViewById(R.id.rv_choose_target);
        assertEquals(1, receivers.getAdapter().getItemCount());
        assertTrue(RouteStart.shows(receivers, "1"));
    }

    @Test
    public void theInteractiveTabShowsEachGiftsNameDescriptionAndPrice() throws InterruptedException {
        // the gift service's interactive gifts of the channel: 10 roses at 5 diamonds each
        client = HttpManager.getInstance().getOkHttpClient();
        String orders = "{\"code\":0,\"data\":{\"inWhitelist\":1,\"list\":[{\"propsId\":7,\"orderName\":\"玫瑰\","
                + "\"orderIntro\":\"送一束\",\"giftNumber\":10,\"desc\":{},\"pricingList\":[{\"currencyType\":35,\"currencyAmount\":5}]}]}}";
        ReflectionHelpers.setField(HttpManager.getInstance(), "okHttpClient", client.newBuilder().addInterceptor(chain ->
                chain.request().url().toString().contains("payOffer/getChannelOrders")
                        ? new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), orders)).build()
                        : chain.proceed(chain.request())).build());
        ChannelGiftDialog panel = openPanel();
        View tab = panel.getView().findViewById(R.id.rb_interactive);
        waitFor(tab::isShown);

        RouteStart.click(tab);

        View gifts = panel.getView().findViewById(R.id.view_pager);
        assertTrue(RouteStart.shows(gifts, "玫瑰"));
        assertTrue(RouteStart.shows(gifts, "送一束"));
        assertTrue(RouteStart.shows(gifts, "50"));
    }
}
