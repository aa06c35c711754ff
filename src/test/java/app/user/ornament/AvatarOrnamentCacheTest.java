package app.user.ornament;

import android.app.Application;

import com.garvato.business.user.ornament.AvatarOrnament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The avatar frames shown on profiles: a reply for asked uids keeps each uid's live frame and drops expired, empty or missing ones; a pushed list is keyed by each frame's uid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarOrnamentCacheTest {

    @Test
    public void repliesKeepLiveFramesOnly() throws Exception {
        AvatarOrnamentCache cache = new AvatarOrnamentCache();
        long later = System.currentTimeMillis() + 60_000;
        AvatarOrnament one = frame(1, "http://f/1.png", later);
        AvatarOrnament three = frame(3, "http://f/3.png", later);
        AvatarOrnament four = frame(4, "http://f/4.png", later);
        AvatarOrnamentCache.syncCacheEntries(cache, null, Arrays.asList(three, frame(5, "", later)));
        assertSame(three, cache.getActiveOrnamentCache(3));
        assertNull(cache.getActiveOrnamentCache(5));

        new OrnamentCacheMapper(cache, Arrays.asList(1L, 2L, 3L)).apply(Arrays.asList(one, frame(2, "http://f/2.png", 1), four));
        assertSame(one, cache.getActiveOrnamentCache(1));
        assertNull(cache.getActiveOrnamentCache(2));
        assertNull(cache.getActiveOrnamentCache(3));
        assertNull(cache.getActiveOrnamentCache(4));

        AvatarOrnamentCache.evictCacheEntries(cache, Collections.singletonList(1L));
        assertNull(cache.getActiveOrnamentCache(1));
    }

    private static AvatarOrnament frame(long uid, String logo, long expires) {
        AvatarOrnament frame = new AvatarOrnament();
        frame.uid = uid;
        frame.logoUrl = logo;
        frame.expiredTime = expires;
        return frame;
    }
}
