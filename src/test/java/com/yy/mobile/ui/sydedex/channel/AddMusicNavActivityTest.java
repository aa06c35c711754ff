package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.sydedex.upload.UploadService;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding room music: tapping the upload address copies the address alone, and the upload entry opens the list of uploads
 * to add to the user's list, which binds the upload service that the manifest declares and shows its queue.
 */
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

    @Test
    public void uploadsListBindsTheDeclaredUploadService() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, UploadService.class);
        app.getPackageManager().getServiceInfo(name, 0);
        UploadService[] service = new UploadService[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> service[0] = Robolectric.buildService(UploadService.class).create().get());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, service[0].onBind(null));

        AddMusicListActivity list = (AddMusicListActivity) startAfterConsent(new Intent(app, AddMusicListActivity.class)
                .putExtra(AddMusicListActivity.KEY_ADD_TYPE, AddMusicListActivity.ADD_TYPE_UPLOAD_TO_MY_MUSIC));

        assertEquals("从用户上传添加到我的列表", ((android.widget.TextView) list.findViewById(R.id.title_bar_center_txt)).getText().toString());
        assertSame(service[0].uploadQueue, list.getUploadList());
    }
}
