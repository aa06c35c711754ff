package com.yy.mobile.ui.gift;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.lorranex.common.proto.YypView;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.ixroto.PbServiceCoreImpl;

import static com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest.answer;
import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.clickBottomItem;
import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.openRoom;
import static org.junit.Assert.assertTrue;

/** For a first consumer the gift panel shows its first-recharge entry, an animation read from the app's assets. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FirstRechargeEntryTest extends StartedAppTestBase {

    @Test
    public void firstConsumerSeesTheFirstRechargeAnimationInTheGiftPanel() throws InterruptedException {
        Activity room = openRoom(12345L);
        clickBottomItem(room, 4);
        ChannelGiftDialog panel = (ChannelGiftDialog) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("ChannelGiftDialog");

        // The room and the panel each ask the service for the first-recharge config: each is answered as it comes.
        YypView.GetFirstConsumeBannerConfigResp config = YypView.GetFirstConsumeBannerConfigResp.newBuilder()
                .setFirstConsumeBannerConfig(YypView.FirstConsumeBannerConfig.newBuilder()
                        .setIsOpenSwitch(true).setIsFirstConsumer(true).setHalfWindowsTxt("首充有礼")).build();
        SVGAImageView entry = panel.getView().findViewById(R.id.tv_first_recharge);
        for (int i = 0; i < 50 && !(entry.getDrawable() instanceof SVGADrawable); i++) {
            if (PbServiceCoreImpl.pending.keySet().stream().anyMatch(ctx -> ctx.startsWith("GetFirstConsumeBannerConfigReq-"))) {
                answer(config, "GetFirstConsumeBannerConfigReq-");
            }
            Thread.sleep(100);
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        }
        assertTrue(entry.isShown());
        assertTrue(entry.getDrawable() instanceof SVGADrawable);
    }
}
