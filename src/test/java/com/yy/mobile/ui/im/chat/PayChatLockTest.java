package com.yy.mobile.ui.im.chat;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yy.lorranex.common.proto.MobservDiversion;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaDialog;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A stranger's chat that the pay-offer service says is locked until paid for: the chat's gift button opens the pay dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PayChatLockTest extends StartedAppTestBase {

    private static final long ME = 1234L;
    private static final long PEER = 5678L;

    @Test
    public void aLockedChatsGiftButtonOpensThePayDialog() throws InterruptedException {
        logIn(ME);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalChatActivity.class).putExtra("target_uid", PEER);
        PersonalChatActivity chat = (PersonalChatActivity) startAfterConsent(intent);

        // the chat asks the pay-offer service about this stranger: the user's messages are locked until paid for
        SubChannelSettingsFromRoomTest.answer(MobservDiversion.QueryPayOfferPopStatusResp.newBuilder()
                .setFromUid(ME).setToUid(PEER).setIsFromUidLocked(true).build(), "QueryPayOfferPopStatusReq-");
        RouteStart.click(chat.btnGift);

        Fragment pay = chat.getSupportFragmentManager().findFragmentByTag("CalviTiaDialog");
        assertNotNull(pay);
        assertTrue(pay instanceof CalviTiaDialog && pay.isAdded());
    }
}
