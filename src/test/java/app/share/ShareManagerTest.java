package app.share;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.share.media.ShareMediaLink;
import tv.athena.platform.components.AeFragmentActivity;
import tv.athena.share.api.IShareListener;
import tv.athena.share.api.ShareFailResult;
import tv.athena.share.api.ShareProduct;
import tv.athena.share.api.model.ShareMedia;
import tv.athena.share.api.model.ShareMediaContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a link to the system sheet opens a chooser with the link as text and reports success; content it cannot send fails with 300004. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareManagerTest {

    @Test
    public void systemShareSendsTheLinkOrFails() {
        AeFragmentActivity activity = Robolectric.buildActivity(AeFragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        IShareListener listener = new IShareListener() {
            @Override public void onShareSuccess(ShareProduct product) { results.add("ok " + product); }
            @Override public void onShareFail(ShareProduct product, ShareFailResult fail) { results.add("fail " + fail.getCode()); }
        };
        ShareMediaLink link = new ShareMediaLink();
        link.setUri(Uri.parse("https://example.com/room/7"));
        ShareMediaContent content = new ShareMediaContent("Room 7", "come", link);
        content.setExtInfo("Share to");
        ShareManager.INSTANCE.share((Activity) activity, ShareProduct.SYSTEM, content, listener);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://example.com/room/7", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Room 7", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertSame(ShareManager.INSTANCE.createShare(ShareProduct.SYSTEM), ShareManager.INSTANCE.createShare(ShareProduct.SYSTEM));

        ShareManager.INSTANCE.share((Activity) activity, ShareProduct.SYSTEM, new ShareMediaContent("t", "d", new ShareMedia() { }), listener);
        assertEquals(List.of("ok SYSTEM", "fail 300004"), results);
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        assertThrows(IllegalArgumentException.class, () -> ShareManager.INSTANCE.share(plain, ShareProduct.SYSTEM, content, listener));
    }
}
