package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to leaving a channel's guild; its data goes to the onQuitGuild listeners.
 */
@DontProguardClass
public class QuitGuildApplyResp extends YypResponse<String> {
}
