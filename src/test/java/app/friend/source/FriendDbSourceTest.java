package app.friend.source;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.channel.ChannelModule;
import app.db.friend.Friend;
import app.service.request.EmptyReplyServer;
import im.log.AthLogAdapter;

import static org.junit.Assert.assertEquals;

/** The stored friend list: searching by remark or nickname (letters in order), syncing with the server's uids (gone ones deleted, new ones returned), reading by uids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendDbSourceTest {

    @Test
    public void friendsAreSearchedAndSyncedWithTheServer() {
        ChannelModule.instance.init("1", () -> 7L, RuntimeEnvironment.getApplication(), new AthLogAdapter(), EmptyReplyServer.NO_STATISTICS);
        FriendDbSource source = new FriendDbSource();
        source.put(7, Arrays.asList(friend(1, "Alice", ""), friend(2, "Bob", "best"), friend(3, "Carl", "")));

        assertEquals(List.of(2L), uids(source.getByNickNameAndRemark(7, "bst")));
        assertEquals(List.of(1L), uids(source.getByNickNameAndRemark(7, "lc")));
        assertEquals(List.of(), uids(source.getByNickNameAndRemark(7, " ")));
        source.updateFriendRemark(7, 3, "cousin");
        assertEquals(List.of(3L), uids(source.getByNickNameAndRemark(7, "cousin")));

        assertEquals(List.of(4L), source.compareUid(7, Arrays.asList(2L, 3L, 4L)));
        assertEquals(List.of(3L, 2L), uids(source.getFriendByUids(7, Arrays.asList(3L, 1L, 2L))));
        assertEquals(List.of(), uids(source.getByUid(8, 2)));
    }

    private static Friend friend(long uid, String nick, String note) {
        Friend friend = new Friend();
        friend.setUid(uid);
        friend.setNickName(nick);
        friend.setNote(note);
        return friend;
    }

    private static List<Long> uids(List<Friend> friends) {
        List<Long> uids = new ArrayList<>();
        for (Friend friend : friends) uids.add(friend.getUid());
        return uids;
    }
}
