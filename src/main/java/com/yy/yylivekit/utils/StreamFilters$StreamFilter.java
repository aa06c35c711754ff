/*
 * Narrows a set of VideoInfo; each implementation decides which entries remain.
 */
package com.yy.yylivekit.utils;

import com.yy.yylivekit.model.VideoInfo;

import java.util.Set;

public interface StreamFilters$StreamFilter {

    /**
     * 对于给定的video集合按照具体profile进行过滤
     */
    Set<VideoInfo> filter(final Set<VideoInfo> videos);

}
