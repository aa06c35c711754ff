package com.garvato.business.user.calritia;

import com.garvato.business.strategy.service.resp.BatchUpdateCalriTiaResp;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;
import com.garvato.business.strategy.service.resp.SaveSkillResp;
import com.garvato.business.strategy.service.resp.UpdateSkillResp;
import com.garvato.common.core.IBaseCore;

import e.b.b_2;
import e.b.c_2;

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
    c_2<List<QueryCalriTiaResp.Info>> getAll(long uid);

    /**
     * Same query as getAll(uid), but it also passes a game id, gid. The two overloads differ only
     * by that int.
     */
    c_2<List<QueryCalriTiaResp.Info>> getAll(long uid, int gid);

    /**
     * 编辑用户游戏和技能
     */
    c_2<BatchUpdateCalriTiaResp> editCalriTia(List<BatchUpdateCalriTiaReq.Data> dataList);

    /**
     * Saving a skill takes a SaveSkillReq.Data, while updating takes an UpdateSkillReq.Data. The
     * two request types are distinct.
     */
    c_2<SaveSkillResp> saveSkill(SaveSkillReq.Data skll);

    c_2<UpdateSkillResp> updateSkill(UpdateSkillReq.Data skill);

    void sendUpdateGameAndSkill();

    b_2<Boolean> gameAndSkillUpdateNotice();
}
