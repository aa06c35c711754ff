package com.yy.mobile.ui.message;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.common.core.CoreError;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The message assistant opens with its title, asks the system messages of the store and closes its loading prompt
 * on the answer (none reach this device, so the list stays empty); its clear button asks before it clears. A group
 * invitation whose accept failed is not shown as accepted.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MessageAssistantActivityTest extends StartedAppTestBase {

    @Test
    public void opensWithTheStoresAnswerAndAsksBeforeClearing() {
        MessageAssistantActivity assistant = (MessageAssistantActivity) startAfterConsent(MessageAssistantActivity.class);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        View decor = assistant.getWindow().getDecorView();
        assertNotNull(RouteStart.find(decor, assistant.getString(R.string.title_msg_assistant)));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading != null && loading.isShowing());
        assertEquals(0, ((ListView) assistant.findViewById(R.id.listView)).getAdapter().getCount());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> RouteStart.find(decor, assistant.getString(R.string.clear)).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(RouteStart.find(ask.getWindow().getDecorView(), "清空所有消息记录吗?"));
    }

    @Test
    public void aFailedAcceptLeavesTheGroupInvitationUnpassed() {
        MessageAssistantActivity assistant = (MessageAssistantActivity) startAfterConsent(MessageAssistantActivity.class);
        SysMessageInfo invitation = new SysMessageInfo();
        invitation.msgType = MessageType.AddGroup;
        invitation.senderUid = 5L;
        invitation.senderName = "inviter";
        invitation.status = SysMessageInfo.SysMsgStatus.UNPASS;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            assistant.onQuerySysMessageList(0, Collections.singletonList(invitation));
            CoreManager.notifyClients(IImGroupClient.class, "onAcceptInvitationNotify",
                    7L, 7L, 5L, false, new CoreError(CoreError.Domain.Im, 404));
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(SysMessageInfo.SysMsgStatus.UNPASS, invitation.status);
    }
}
