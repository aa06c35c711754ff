package com.yy.mobile.ui.accounts;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.core.strategy.model.GameNickInfo;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Another user's card, started with the extras the channel screen gives it (that screen is kept out): it shows the
 * nickname, uid and game nicks, and a tapped nick is copied to the clipboard and the card closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class NewUserInfoActivityTest extends StartedAppTestBase {

    @Test
    public void showsTheUsersGameNicksAndCopiesTheTappedOne() {
        Parcel parcel = Parcel.obtain();
        for (String value : new String[]{"", "王者", "r1", "剑客", "g1"}) {
            parcel.writeString(value);
        }
        parcel.writeLong(12345L);
        parcel.setDataPosition(0);
        GameNickInfo nick = GameNickInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag_user_is_my", false);
        bundle.putString("flag_user_nick", "小明");
        bundle.putString("flag_user_uid", "12345");
        bundle.putSerializable("flag_game_nick_info", new ArrayList<>(Collections.singletonList(nick)));
        intent.putExtras(bundle);
        Activity card = startAfterConsent(intent);

        assertEquals("小明", ((TextView) card.findViewById(R.id.user_info_nickname)).getText().toString());
        assertEquals("12345", ((TextView) card.findViewById(R.id.user_info_uid)).getText().toString());
        ListView list = card.findViewById(R.id.user_info_listview);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.user_info_game_nick_tips).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("剑客", ((TextView) row.findViewById(R.id.game_nick)).getText().toString());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> list.performItemClick(row, 0, 0));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("剑客", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(card.isFinishing());
    }
}
