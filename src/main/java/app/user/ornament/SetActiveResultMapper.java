/*
 * Turns the set response into a pair of a success flag and a text: the response data on success
 * and the message on failure, so callers read the second field in either case.
 */
package app.user.ornament;

import androidx.core.util.Pair;

import com.garvato.business.strategy.service.resp.AvatarOrnamentSetCurResp;

import io.reactivex.functions.Function;

/**
 * 设置当前头像框
 */
class SetActiveResultMapper implements Function<AvatarOrnamentSetCurResp, Pair<Boolean, String>> {
    private final AvatarOrnamentApiProvider.OrnamentApiImpl apiImpl;

    SetActiveResultMapper(AvatarOrnamentApiProvider.OrnamentApiImpl apiImpl) {
        this.apiImpl = apiImpl;
    }

    @Override
    public Pair<Boolean, String> apply(AvatarOrnamentSetCurResp resp) {
        return new Pair<>(resp.isSuccess(), resp.isSuccess() ? resp.getData() : resp.getMsg());
    }
}
