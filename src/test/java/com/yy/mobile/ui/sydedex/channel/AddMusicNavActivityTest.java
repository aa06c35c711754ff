package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Adding room music: tapping the upload address copies the address alone, and the upload entry opens the list of uploads to add to the user's list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AddMusicNavActivityTest extends StartedAppTestBase {

    @Test
    public void addressTapCopiesTheAddressAndUploadEntryOpensTheUploads() {
        Activity add = startAfterConsent(AddMusicNavActivity.class);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(add.findViewById(R.id.tv_computer_scan)::performClick);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://musicservice.example/mgvoice/mySong.action", clipboard.getText().toString());

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(add.findViewById(R.id.btn_upload_to_my)::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(list);
        assertEquals(AddMusicListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(AddMusicListActivity.ADD_TYPE_UPLOAD_TO_MY_MUSIC, list.getIntExtra(AddMusicListActivity.KEY_ADD_TYPE, -1));
    }
}
