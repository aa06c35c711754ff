/*
 * Declares a single asynchronous lookup that takes one uids string and emits a list of
 * ExternalTagInfo through an RxJava Maybe.
 */
package com.garvato.business.account;

import com.garvato.business.strategy.model.ExternalTagInfo;

import io.reactivex.Maybe;

import java.util.List;

public interface IQueryExternalTagApi {

    /**
     * 获取指定uid的向外画像（标签，签名等）
     *
     * @param uids 用户id
     */
    Maybe<List<ExternalTagInfo>> getExternalTags(String uids);
}
