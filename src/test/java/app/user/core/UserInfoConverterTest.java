package app.user.core;

import android.app.Application;

import com.garvato.business.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okio.ByteString;

import static org.junit.Assert.assertEquals;

/** A profile from the server gets its gender, birthday and sized avatars; the edited profile goes back with the avatar's resize parameters removed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoConverterTest {

    @Test
    public void profileIsReadFromTheServerAndSentBack() {
        com.yy.lpfm2.clientproto.UserInfo server = new com.yy.lpfm2.clientproto.UserInfo(
                7, "Ann", 0, "19900101", "hi", "intro", 3, "http://a/x.png", "", 700, "", "Leo", ByteString.EMPTY);
        UserInfo profile = UserInfoConverter.fromClientProto(server);
        assertEquals(UserInfo.Gender.Female, profile.gender);
        assertEquals(19900101, profile.birthday);
        assertEquals("http://a/x.png?x-oss-process=image/resize,m_lfit,w_60,h_60", profile.iconUrl);
        assertEquals("http://a/x.png?x-oss-process=image/resize,m_lfit,w_640,h_640", UserInfoConverter.getLargeAvatarUrl(profile));
        assertEquals(profile.iconUrl_100_100, UserInfoConverter.getAvatarUrl(profile));

        profile.gender = UserInfo.Gender.Unknown;
        profile.nickName = null;
        com.yy.lpfm2.clientproto.UserInfo sent = UserInfoConverter.toClientProto(profile);
        assertEquals("http://a/x.png", sent.getLogoUrl());
        assertEquals(-1, sent.getGender());
        assertEquals("", sent.getNickName());
        assertEquals("19900101", sent.getBirthday());
        assertEquals("Leo", sent.getConstellation());

        assertEquals("http://a/y.png?t=1", UserInfoConverter.buildResizeUrl("http://a/y.png?t=1", 60, 60));
        assertEquals("y.png?x-oss-process=image/resize,m_lfit,w_60", UserInfoConverter.buildResizeUrl("y.png", 60, 0));
        profile.iconUrl_100_100 = "";
        assertEquals(profile.iconUrl, UserInfoConverter.getAvatarUrl(profile));
    }
}
