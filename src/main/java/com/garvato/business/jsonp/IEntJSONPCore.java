package com.garvato.business.jsonp;

import com.garvato.common.core.IBaseCore;

/**
 * <p> JSONP JavaScript Object Notation with Padding, 带填充的JSON
 * 支持：
 * 1. 统一对外接口
 * 2. 协议使用
 */
public interface IEntJSONPCore extends IBaseCore {

    /**
     * 该方法是对外使用的，用于转发JSONP协议请求
     *
     * @param supportJSONPProtocol 需要请求JSONP协议
     */
    void forwardJSONP(ISupportJSONPProtocol supportJSONPProtocol);

}
