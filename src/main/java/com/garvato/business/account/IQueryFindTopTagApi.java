/*
 * Declares an asynchronous lookup that returns a list of TopTagInfo for a given type string.
 */
package com.garvato.business.account;

import com.garvato.business.amuse.bean.TopTagInfo;

import io.reactivex.Maybe;

import java.util.List;

public interface IQueryFindTopTagApi {
    Maybe<List<TopTagInfo>> getFindTopTags(String type);
}
