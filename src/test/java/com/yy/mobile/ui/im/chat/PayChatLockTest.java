package com.yy.mobile.ui.im.chat;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.lorranex.common.proto.MobservDiversion;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.privacy.PrivacyQueue;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaDialog;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;
import com.yy.mobile.util.CommonUtils;
import com.yy.platform.loginlite.YYInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.auth.LoginManager;
import app.ixroto.PbServiceCoreImpl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A stranger's chat that the pay-offer service says is locked until paid for: the chat's gift button opens the pay dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PayChatLockTest extends StartedAppTestBase {

    private static final long ME = 1234L;
    private static final long PEER = 5678L;

    @After
    public void logOut() {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> LoginManager.getInstanceLazy().logOut(true));
    }

    @Test
    public void aLockedChatsGiftButtonOpensThePayDialog() throws InterruptedException {
        YYInfo account = new YYInfo();
        account.mUid = ME;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CommonUtils.updatePrivacyAllowed(true);
            PrivacyQueue.INSTANCE.drainTask(() -> { });
            LoginManager.getInstanceLazy().loginSuc(account).subscribe();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalChatActivity.class).putExtra("target_uid", PEER);
        PersonalChatActivity chat = (PersonalChatActivity) startAfterConsent(intent);

        // the chat asks the pay-offer service about this stranger: the user's messages are locked until paid for
        waitFor(() -> PbServiceCoreImpl.pending.keySet().stream().anyMatch(context -> context.startsWith("QueryPayOfferPopStatusReq-")));
        SubChannelSettingsFromRoomTest.answer(MobservDiversion.QueryPayOfferPopStatusResp.newBuilder()
                .setFromUid(ME).setToUid(PEER).setIsFromUidLocked(true).build(), "QueryPayOfferPopStatusReq-");
        RouteStart.click(chat.btnGift);

        Fragment pay = chat.getSupportFragmentManager().findFragmentByTag("CalviTiaDialog");
        assertNotNull(pay);
        assertTrue(pay instanceof CalviTiaDialog && pay.isAdded());
    }
}
