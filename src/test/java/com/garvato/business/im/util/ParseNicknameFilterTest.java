package com.garvato.business.im.util;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** A mention found in a message goes through a Parcel and comes back the same. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParseNicknameFilterTest {

    @Test
    public void aMentionReadBackFromAParcelKeepsItsText() {
        String msg = "hi yy://at/42";
        ParseNicknameFilter.ParseNicknameInfo info = new ParseNicknameFilter().parseNicknames(msg).get(3);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(info, 0);
        parcel.setDataPosition(0);
        ParseNicknameFilter.ParseNicknameInfo read = parcel.readParcelable(ParseNicknameFilter.ParseNicknameInfo.class.getClassLoader());
        parcel.recycle();

        assertEquals("yy://at/42", read.nickname);
        assertEquals(3, read.start);
        assertEquals(13, read.end);
    }
}
