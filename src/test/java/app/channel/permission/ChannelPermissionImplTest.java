package app.channel.permission;

import androidx.test.platform.app.InstrumentationRegistry;

import app.channel.mapper.MicListUpdater;
import app.channel.mapper.TemplateCoreDelegate;
import app.core.CoreManager;

import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.template.ITemplateCore;
import com.yy.lorranex.common.proto.MobservBc.MobservMicListBC;
import com.yy.lorranex.common.proto.YypTemplateMic.Mic;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Speaking in a room by the speak white list: the users on a mic that is not banned. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelPermissionImplTest extends StartedAppTestBase {

    /** When the room's mic list comes in holding the user on an open mic, the user may speak. */
    @Test
    public void aUserOnAnOpenMicIsInTheSpeakWhiteList() throws InterruptedException {
        startAfterConsent(LoginActivity.class);
        logIn(5L);
        ChannelPermissionImpl permission = (ChannelPermissionImpl) CoreManager.getCore(IChannelPermission.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> permission.onJoinChannel(100L, 100L));
        MicListUpdater micList = new MicListUpdater(((TemplateCoreDelegate) CoreManager.getCore(ITemplateCore.class)).currentTemplate());
        MobservMicListBC userOnSecondMic = MobservMicListBC.newBuilder()
                .addMic(Mic.newBuilder().setUid(7L).build())
                .addMic(Mic.newBuilder().setUid(5L).build())
                .build();

        // The join listens for mic lists from a worker thread, so the list comes again until one is heard.
        waitFor(() -> {
            micList.apply(userOnSecondMic);
            return permission.isInSpeakWhiteList();
        });
    }
}
