package app.channel.permission;

import android.app.Application;

import app.channel.message.ChannelSystemTextMessage;
import app.channel.message.ChannelTextMessage;

import com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Room chat's entry and exit notices: which the channel's notice setting holds back (true), and that other messages pass. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelConfigChatInterceptorTest {

    @Test
    public void noticeSettingHoldsBackNoticesAndLetsOtherMessagesPass() {
        ChannelConfigChatInterceptor interceptor = new ChannelConfigChatInterceptor();
        assertTrue(interceptor.isNoticeAllowedForType(ChatMsgNoticeType.allNotShow, 51));
        assertTrue(interceptor.isNoticeAllowedForType(ChatMsgNoticeType.onlyShowMobile, 0));
        assertFalse(interceptor.isNoticeAllowedForType(ChatMsgNoticeType.onlyShowMobile, 51));
        assertFalse(interceptor.isNoticeAllowedForType(ChatMsgNoticeType.allShow, 0));

        ChannelSystemTextMessage otherSystemText = new ChannelSystemTextMessage();
        otherSystemText.viewType = 5;
        assertFalse(interceptor.canShow(otherSystemText));
        assertFalse(interceptor.canShow(new ChannelTextMessage()));
    }
}
