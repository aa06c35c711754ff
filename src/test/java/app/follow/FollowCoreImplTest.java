package app.follow;

import android.app.Application;

import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatusInfo;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The follow state the profile and room cards show: the server's relationship replies and follow/unfollow fill the cache, which then answers without asking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowCoreImplTest {

    @Test
    public void relationshipRepliesAndFollowingFillTheCache() throws Exception {
        FollowCoreImpl core = new FollowCoreImpl();
        new BatchQueryFlagHandler(core).apply(BatchQueryRelationshipFlagResp.newBuilder()
                .putRelationshipStatusInfos(1, status(1, RelationshipStatus.DUPLEXRELATIONSHIP))
                .putRelationshipStatusInfos(2, status(2, RelationshipStatus.SINGLEACTIVE))
                .putRelationshipStatusInfos(3, status(3, RelationshipStatus.SINGLEPASSIVE)).build());
        new QueryRelationshipFlagHandler(core).apply(QueryRelationshipFlagResp.newBuilder()
                .setRelationshipStatusInfo(status(4, RelationshipStatus.NORELATIONSHIP)).build());
        assertTrue(core.isCacheFollow(1));
        assertTrue(core.isCacheFollow(2));
        assertFalse(core.isCacheFollow(3));
        assertFalse(core.isCacheFollow(9));
        assertEquals(Boolean.FALSE, core.queryRelationshipFlagWithCache(4).blockingGet());

        new OpeFollowHandler(core, 4, OpeType.SET_OPE).apply(OpeFollowRelationshipResp.getDefaultInstance());
        new OpeFollowHandler(core, 1, OpeType.CANCEL_OPE).apply(OpeFollowRelationshipResp.getDefaultInstance());
        assertEquals(Boolean.TRUE, core.queryRelationshipFlagWithCache(4).blockingGet());
        assertFalse(core.isCacheFollow(1));
        core.clear(4);
        assertFalse(core.isCacheFollow(4));
    }

    @Test
    public void aRefusedFollowLeavesTheCacheAlone() throws Exception {
        FollowCoreImpl core = new FollowCoreImpl();
        new BatchOpeFollowHandler(core, RelationshipType.FOLLOW_RELATIONSHIP, Collections.singletonList(5L), OpeType.SET_OPE)
                .apply(BatchOpeFollowRelationshipResp.newBuilder().setCode(1).build());
        new OpeFollowHandler(core, 6, OpeType.SET_OPE).apply(OpeFollowRelationshipResp.newBuilder().setCode(1).build());
        assertFalse(core.isCacheFollow(5));
        assertFalse(core.isCacheFollow(6));
    }

    private static RelationshipStatusInfo status(long uid, RelationshipStatus status) {
        return RelationshipStatusInfo.newBuilder().setOppositeUid(uid).setFollowRelationshipStatus(status).build();
    }
}
