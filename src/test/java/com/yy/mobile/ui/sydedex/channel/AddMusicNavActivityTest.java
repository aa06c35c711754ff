package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.sydedex.upload.UploadService;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.core.CoreManager;
import app.galvilio.config.PendingGmRequest;
import app.galvilio.config.ServiceApiCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding room music: tapping the upload address copies the address alone, and the upload entry opens the list of uploads
 * to add to the user's list, which binds the upload service that the manifest declares and shows its queue. An add that
 * the music service leaves unanswered is reported as failed.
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
        UploadService[] service = new UploadService[1];
        AddMusicListActivity list = openUploads(service);

        assertEquals("从用户上传添加到我的列表", ((android.widget.TextView) list.findViewById(R.id.title_bar_center_txt)).getText().toString());
        assertSame(service[0].uploadQueue, list.getUploadList());
    }

    /** Opens the uploads list with the upload service bound, which it puts in service[0]. */
    private static AddMusicListActivity openUploads(UploadService[] service) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, UploadService.class);
        app.getPackageManager().getServiceInfo(name, 0);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> service[0] = Robolectric.buildService(UploadService.class).create().get());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, service[0].onBind(null));

        return (AddMusicListActivity) startAfterConsent(new Intent(app, AddMusicListActivity.class)
                .putExtra(AddMusicListActivity.KEY_ADD_TYPE, AddMusicListActivity.ADD_TYPE_UPLOAD_TO_MY_MUSIC));
    }

    @Test
    public void anAddThatTimesOutTellsTheListItFailed() throws Exception {
        openUploads(new UploadService[1]);
        ServiceApiCore service = (ServiceApiCore) CoreManager.getCore(IServiceApiCore.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.getCore(IProtocol.class).addMusic(3, 1L, 1, 1L, 9L));
        PendingGmRequest add = null;
        for (PendingGmRequest pending : service.pendingRequests.values()) {
            if (pending.getRequest().getUri().equals("AddMusicFromReq")) {
                add = pending;
            }
        }
        PendingGmRequest timedOut = add;
        // the timeout handler's last step once the service has not answered the request
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ServiceApiCore.notifyRequestTimeout(service, timedOut));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
    }
}
