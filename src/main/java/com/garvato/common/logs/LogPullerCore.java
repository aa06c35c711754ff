package com.garvato.common.logs;

import com.garvato.common.core.IBaseCore;

/**
 * 统一的日志拉取模块，
 */
public interface LogPullerCore extends IBaseCore {

}
