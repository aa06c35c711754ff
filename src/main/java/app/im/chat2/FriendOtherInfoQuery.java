package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.garvato.business.im.calvitia.FriendOtherInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * Reads the buddy's stored extra info of one type and key. Emits the row, or completes empty when
 * there is none.
 */
public class FriendOtherInfoQuery implements MaybeOnSubscribe<FriendOtherInfo> {

    public final Im1v1MsgDb dbHelper;
    public final long uid;
    public final String friendType;
    public final String key;

    public FriendOtherInfoQuery(Im1v1MsgDb dbHelper, long uid, String friendType, String key) {
        this.dbHelper = dbHelper;
        this.uid = uid;
        this.friendType = friendType;
        this.key = key;
    }

    @Override
    public void subscribe(MaybeEmitter<FriendOtherInfo> emitter) throws Exception {
        Dao<FriendOtherInfo, Long> dao = dbHelper.getDao(FriendOtherInfo.class);
        FriendOtherInfo info = dao.queryBuilder().where()
                .eq(FriendOtherInfo.FIELD_BUDDY_ID, String.valueOf(uid)).and()
                .eq(FriendOtherInfo.FIELD_INFO_TYPE, friendType).and()
                .eq(FriendOtherInfo.FIELD_INFO_KEY, key).queryForFirst();
        if (info != null) {
            emitter.onSuccess(info);
        } else {
            emitter.onComplete();
        }
    }
}
