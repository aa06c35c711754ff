package app.update.core;

import android.app.Application;

import com.duowan.appupdatelib.bean.UpdateEntity;
import com.duowan.appupdatelib.listener.IConfigXmlChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The update's config XML gives the version, the first apk's URL and the hash after its "}"; an XML without apk, or no XML, is an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultConfigXmlCheckerTest {

    @Test
    public void configXmlFillsTheEntityOrFails() {
        List<String> results = new ArrayList<>();
        IConfigXmlChecker.Listener listener = new IConfigXmlChecker.Listener() {
            @Override public void onSuccess(UpdateEntity entity) { results.add("ok"); }
            @Override public void onError() { results.add("error"); }
        };
        DefaultConfigXmlChecker checker = new DefaultConfigXmlChecker();
        UpdateEntity entity = new UpdateEntity();
        entity.setCdnList(List.of("c.cdn"));
        checker.parseXml("<update version=\"3.1.0\"><apk url=\"/a/app.apk\" hash=\"{md5}abc123\"/>"
                + "<apk url=\"/b/other.apk\" hash=\"{md5}zzz\"/></update>", entity, listener);
        assertEquals("3.1.0", entity.getVer());
        assertEquals("abc123", entity.getMd5());
        assertEquals("https://c.cdn/a/app.apk", entity.getCdnApkUrl(0));

        checker.parseXml("<update version=\"3.2.0\"/>", new UpdateEntity(), listener);
        checker.parseXml("", new UpdateEntity(), listener);
        checker.parseXml("<update", new UpdateEntity(), listener);
        assertEquals(List.of("ok", "error", "error", "error"), results);
    }
}
