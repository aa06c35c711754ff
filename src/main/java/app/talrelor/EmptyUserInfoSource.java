/*
 * A Maybe source that succeeds at once with UserInfo.EMPTY for every subscriber, so a chain always
 * has a user value to continue with.
 */
package app.talrelor;

import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.user.UserInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public class EmptyUserInfoSource implements MaybeOnSubscribe<UserInfo> {

    public final TalreLorCallImpl talreLor;

    public EmptyUserInfoSource(TalreLorCallImpl talreLor) {
        this.talreLor = talreLor;
    }

    @Override
    public void subscribe(MaybeEmitter<UserInfo> emitter) throws Exception {
        emitter.onSuccess(UserInfo.EMPTY);
    }
}
