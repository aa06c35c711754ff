package com.yy.mobile.ui.channel.join;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.garvato.business.statistic.IMetricsReportCore;
import com.garvato.business.strategy.model.ChannelConfig;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity;
import com.yy.mobile.ui.widget.dialog.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.MaybeTransformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A joined channel reports success and opens the room screen with the channel's ids, reusing a room screen on top; a join
 * from a context that is no activity opens it in a new task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JoinChannelManagerTest {

    @Test
    public void joinedChannelOpensTheRoom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> sent = new ArrayList<>();
        JoinChannelManager manager = new JoinChannelManager();

        manager.handleChannelConfig(reporter(sent), wrapper(activity), 100, 200, true, ChannelConfig.DEFAULT);

        assertEquals(List.of("0"), sent);
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(SydeDexChannelActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("100", room.getStringExtra("sydedex_channel_sid"));
        assertEquals("200", room.getStringExtra("sydedex_channel_ssid"));
        assertEquals(true, room.getBooleanExtra("sydedex_create_channel_guide", false));
        assertFalse(room.getBooleanExtra("flag_animation", true));
        int reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(reuse, room.getFlags() & reuse);
        assertNull(manager.mDisposableJoinChannel);
    }

    @Test
    public void aJoinFromTheApplicationContextOpensTheRoomInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        JoinChannelManager manager = new JoinChannelManager();

        manager.handleChannelConfig(reporter(new ArrayList<>()), wrapper(app), 100, 200, false, ChannelConfig.DEFAULT);

        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(SydeDexChannelActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, room.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static JoinChannelManager.IContextWrapper wrapper(Context context) {
        DialogManager dialogs = new DialogManager(context);
        return new JoinChannelManager.IContextWrapper() {
            public Context getContext() { return context; }
            public DialogManager getDialog() { return dialogs; }
            public MaybeTransformer<ChannelConfig, ChannelConfig> getLifecycle() { return null; }
            public void release() { }
        };
    }

    private static IMetricsReportCore.ISuccessRateReporter reporter(List<String> sent) {
        return new IMetricsReportCore.ISuccessRateReporter() {
            public void send(String eventName, String url, long timeCost) { sent.add(eventName); }
            public void send(String code) { sent.add(code); }
            public long getDuration() { return 0; }
        };
    }
}
