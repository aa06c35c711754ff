package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.model.GameNickInfo;

import java.util.List;

/**
 * The reply to the game-role (game nick) query: the user's roles in the game asked for.
 */
@DontProguardClass
public class GameRoleListResult extends ApiResult<List<GameNickInfo>> {
}
