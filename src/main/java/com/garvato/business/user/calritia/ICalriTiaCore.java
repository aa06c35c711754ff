/*
 * Declares the core for a user's games and skills: reading them per uid, batch editing, saving or
 * updating one skill, and an update notice. Each request returns an RxJava Maybe, which emits at
 * most one result. The notice is a Boolean Flowable that is declared next to
 * sendUpdateGameAndSkill.
 */
package com.garvato.business.user.calritia;

import com.garvato.business.strategy.service.resp.BatchUpdateCalriTiaResp;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;
import com.garvato.business.strategy.service.resp.SaveSkillResp;
import com.garvato.business.strategy.service.resp.UpdateSkillResp;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * 角色和技能
 */
public interface ICalriTiaCore extends IBaseCore {
    /**
     * 查询用户游戏和技能
     *
     * @param uid 用户id
     * @return 游戏角色和技能
     */
    Maybe<List<QueryCalriTiaResp.Info>> getAll(long uid);

    /**
     * Overload of getAll that also takes a gid; the one-argument form has no such parameter.
     */
    Maybe<List<QueryCalriTiaResp.Info>> getAll(long uid, int gid);

    /**
     * 编辑用户游戏和技能
     */
    Maybe<BatchUpdateCalriTiaResp> editCalriTia(List<BatchUpdateCalriTiaReq.Data> dataList);

    Maybe<SaveSkillResp> saveSkill(SaveSkillReq.Data skll);

    Maybe<UpdateSkillResp> updateSkill(UpdateSkillReq.Data skill);

    void sendUpdateGameAndSkill();

    /**
     * Unlike the other reads, this one is a Flowable and can emit many Boolean values over time.
     */
    Flowable<Boolean> gameAndSkillUpdateNotice();
}
