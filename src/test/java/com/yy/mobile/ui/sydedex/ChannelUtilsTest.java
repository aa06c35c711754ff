package com.yy.mobile.ui.sydedex;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Why a channel could not be joined: the server's code becomes the message the user sees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelUtilsTest {

    @Test
    public void joinErrorCodesBecomeTheirMessages() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.str_user_kick_off), ChannelUtils.parseJoinError(context, 15017));
        assertEquals(context.getString(R.string.str_user_need_passwd), ChannelUtils.parseJoinError(context, 15019));
        assertEquals(context.getString(R.string.str_auth_password_error), ChannelUtils.parseJoinError(context, 15016));
        assertEquals(context.getString(R.string.str_no_channel_error), ChannelUtils.parseJoinError(context, 3000));
        assertEquals("操作太快，休息下再试吧~", ChannelUtils.parseJoinError(context, 10001));
        assertEquals("请在PCYY中将频道调整为基础模板后再进入", ChannelUtils.parseJoinError(context, 15057));
        assertEquals(context.getString(R.string.str_other_error), ChannelUtils.parseJoinError(context, 424242));
    }
}
