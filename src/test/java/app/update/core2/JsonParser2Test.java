package app.update.core2;

import android.app.Application;

import com.duowan.appupdatelib.bean.UpdateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The update check reads the server's reply: a found version with its CDN addresses; an error code or a reply without data is no update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonParser2Test {

    @Test
    public void replyGivesTheUpdateOrNone() {
        UpdateEntity entity = JsonParser2.INSTANCE.parseUpdate("{\"code\":0,\"data\":{\"ruleId\":9,\"force\":1,"
                + "\"targetVersion\":\"2.3.0\",\"apkUri\":\"/pkg/app.apk\",\"hash\":\"h1\",\"isSilentDownload\":1,"
                + "\"configPath\":\"/cfg.xml\",\"cdn\":\"a.cdn|b.cdn|\"}}");
        assertEquals(9, entity.getRuleId());
        assertTrue(entity.getIsForce());
        assertTrue(entity.isSilentDownload());
        assertEquals("2.3.0", entity.getVer());
        assertEquals("h1", entity.getMd5());
        assertEquals(2, entity.getCdnList().size());
        assertEquals("https://b.cdn/pkg/app.apk", entity.getCdnApkUrl(1));
        assertEquals("https://a.cdn/cfg.xml", entity.getCdnConfigPath(5));

        UpdateEntity soft = JsonParser2.INSTANCE.parseUpdate("{\"data\":{\"force\":2,\"isSilentDownload\":\"1\"}}");
        assertFalse(soft.getIsForce());
        assertFalse(soft.isSilentDownload());
        assertNull(JsonParser2.INSTANCE.parseUpdate("{\"code\":1,\"message\":\"latest\",\"data\":{}}"));
        assertNull(JsonParser2.INSTANCE.parseUpdate("{\"code\":0}"));
        assertNull(JsonParser2.INSTANCE.parseUpdate("not json"));
    }
}
