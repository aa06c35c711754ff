package com.yy.mobile.ui.contacts;

import android.app.Activity;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.im.IImFriendCore;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.ContactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;

import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The contacts screen asks the contacts core for the friends that the friend core holds, and finds them by name. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ContactsActivityTest extends StartedAppTestBase {

    @Test
    public void theFriendCoresFriendsAreFoundByName() throws InterruptedException {
        logIn(777);
        // The friend list as the relationship server would give it to the friend core.
        Map<Long, ImUserInfoRecord> friends = ReflectionHelpers.getField(CoreManager.getCore(IImFriendCore.class), "friendMap");
        friends.put(5L, friend(5L, "Alice"));
        friends.put(6L, friend(6L, "Bob"));

        Activity contacts = startAfterConsent(ContactsActivity.class);
        run(() -> ((EditText) contacts.findViewById(R.id.searchInput)).setText("ali"));
        assertTrue(shows(contacts.findViewById(R.id.searchResult), "Alice"));
        assertFalse(shows(contacts.findViewById(R.id.searchResult), "Bob"));
    }

    private static ImUserInfoRecord friend(long uid, String nick) {
        ImUserInfoRecord record = new ImUserInfoRecord(uid);
        record.nickName = nick;
        return record;
    }

    private static void run(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
