/*
 * Declares one RxJava Maybe query for a TopTagInfo list that takes a count argument.
 */
package com.garvato.business.config;

import com.garvato.business.amuse.bean.TopTagInfo;

import io.reactivex.Maybe;

import java.util.List;

public interface IActivityApi {
    Maybe<List<TopTagInfo>> getHotActivityList(int count);
}
