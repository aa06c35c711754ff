package com.yy.mobile.ui.qrcode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.component.EntrySelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.core.CoreManager;
import app.qrcode.decode.QrImageDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The channel QR code: it shows the current channel's name and ID over a QR code that holds the channel's share link,
 * which the app's own scanner reads back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class QrCodeActivityTest extends StartedAppTestBase {

    @Test
    public void showsTheChannelsShareLinkAsAQrCode() throws InterruptedException {
        MobileChannelInfo joined = new MobileChannelInfo();
        joined.topSid = "12345";
        joined.channelId = "88888";
        joined.channelName = "Night Owls";
        // the channel a join leaves current
        ReflectionHelpers.setField(CoreManager.getSydeDexCore(), "mobileChannelInfo", joined);
        Activity qr = startAfterConsent(QrCodeActivity.class);

        assertTrue(RouteStart.shows(qr.findViewById(R.id.qr_layout), "Night Owls"));
        assertTrue(RouteStart.shows(qr.findViewById(R.id.qr_layout), "ID:88888"));
        ImageView code = qr.findViewById(R.id.channel_qr);
        waitFor(() -> code.getDrawable() != null);
        assertNotNull("no QR code shown", code.getDrawable());
        String link = QrImageDecoder.decodeBitmap(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertTrue(link, link.contains("topSid=12345") && link.contains("chnId=88888") && link.contains("chnName=Night%20Owls"));
    }

    /** Share sends the saved QR image to friends: its dialog's in-app entry opens the friend picker. */
    @Test
    public void theSharedQrCodeGoesToTheFriendPicker() throws InterruptedException {
        MobileChannelInfo joined = new MobileChannelInfo();
        joined.topSid = "12345";
        joined.channelId = "88888";
        joined.channelName = "Night Owls";
        ReflectionHelpers.setField(CoreManager.getSydeDexCore(), "mobileChannelInfo", joined);
        Activity qr = startAfterConsent(QrCodeActivity.class);
        ImageView code = qr.findViewById(R.id.channel_qr);
        waitFor(() -> code.getDrawable() != null);
        RouteStart.click(qr.findViewById(R.id.share_qr));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull("no share dialog", share);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RouteStart.click(share.findViewById(R.id.share_yy));
        Intent picker = RouteStart.nextStarted();
        assertNotNull(picker);
        assertEquals(EntrySelectorActivity.class.getName(), picker.getComponent().getClassName());
    }
}
