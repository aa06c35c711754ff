package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.garvato.business.im.calvitia.FriendOtherInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * Stores the buddy's extra info: the row with the same buddy, type and key is replaced, else a
 * new row is added. Emits true.
 */
public class FriendOtherInfoUpdater implements MaybeOnSubscribe<Boolean> {

    public final Im1v1MsgDb dbHelper;
    public final long uid;
    public final FriendOtherInfo friendInfo;

    public FriendOtherInfoUpdater(Im1v1MsgDb dbHelper, long uid, FriendOtherInfo friendInfo) {
        this.dbHelper = dbHelper;
        this.uid = uid;
        this.friendInfo = friendInfo;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> emitter) throws Exception {
        Dao<FriendOtherInfo, Long> dao = dbHelper.getDao(FriendOtherInfo.class);
        friendInfo.buddyId = String.valueOf(uid);
        FriendOtherInfo old = dao.queryBuilder().where()
                .eq(FriendOtherInfo.FIELD_BUDDY_ID, friendInfo.buddyId).and()
                .eq(FriendOtherInfo.FIELD_INFO_TYPE, friendInfo.infoType).and()
                .eq(FriendOtherInfo.FIELD_INFO_KEY, friendInfo.infoKey).queryForFirst();
        if (old != null) {
            friendInfo.id = old.id;
        }
        dao.createOrUpdate(friendInfo);
        emitter.onSuccess(true);
    }
}
