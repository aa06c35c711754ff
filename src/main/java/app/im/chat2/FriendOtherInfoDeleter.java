package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.garvato.business.im.calvitia.FriendOtherInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * Deletes the buddy's extra info rows of the given info's type and key. Emits whether any row was
 * deleted.
 */
public class FriendOtherInfoDeleter implements MaybeOnSubscribe<Boolean> {

    public final Im1v1MsgDb dbHelper;
    public final long uid;
    public final FriendOtherInfo friendInfo;

    public FriendOtherInfoDeleter(Im1v1MsgDb dbHelper, long uid, FriendOtherInfo friendInfo) {
        this.dbHelper = dbHelper;
        this.uid = uid;
        this.friendInfo = friendInfo;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> emitter) throws Exception {
        Dao<FriendOtherInfo, Long> dao = dbHelper.getDao(FriendOtherInfo.class);
        DeleteBuilder<FriendOtherInfo, Long> deleteBuilder = dao.deleteBuilder();
        deleteBuilder.where()
                .eq(FriendOtherInfo.FIELD_BUDDY_ID, String.valueOf(uid)).and()
                .eq(FriendOtherInfo.FIELD_INFO_TYPE, friendInfo.infoType).and()
                .eq(FriendOtherInfo.FIELD_INFO_KEY, friendInfo.infoKey);
        emitter.onSuccess(deleteBuilder.delete() > 0);
    }
}
