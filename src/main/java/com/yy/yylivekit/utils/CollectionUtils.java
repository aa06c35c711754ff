/*
 * Copies sets of video, audio and group info element by element into new CopyOnWriteArraySets, and
 * replaces a null set with an empty one. Each copied element comes from clone; an element whose
 * clone throws is logged and left out, so a copy can be smaller than its source. Two small
 * callback interfaces are declared alongside.
 */
package com.yy.yylivekit.utils;

import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.AudioInfo;
import com.yy.yylivekit.model.GroupInfo;
import com.yy.yylivekit.model.VideoInfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 直播部分集合工具
 */

public final class CollectionUtils {

    /**
     * A null argument throws NullPointerException in the for-each loop; clones that are equal to
     * one another collapse into one entry of the set.
     */
    public static Set<VideoInfo> copyVideoInfoSet(final Set<VideoInfo> videoInfos) {
        final Set<VideoInfo> videoSet = new CopyOnWriteArraySet<>();
        for (VideoInfo info : videoInfos) {
            try {
                videoSet.add(info.clone());
            } catch (final Throwable e) {
                LiveLog.info("CollectionUtils", "copyVideoInfoSet failed: " + e);
            }
        }
        return videoSet;
    }

    public static Set<AudioInfo> copyAudioInfoSet(final Set<AudioInfo> audioInfos) {
        final CopyOnWriteArraySet<AudioInfo> audioSet = new CopyOnWriteArraySet<>();
        for (AudioInfo info : audioInfos) {
            try {
                audioSet.add(info.clone());
            } catch (final Throwable e) {
                LiveLog.info("CollectionUtils", "copyAudioInfoSet failed: " + e);
            }
        }
        return audioSet;
    }

    public static Set<GroupInfo> copyGroupInfoSet(final Set<GroupInfo> groupInfos) {
        final CopyOnWriteArraySet<GroupInfo> groupSet = new CopyOnWriteArraySet<>();
        for (final GroupInfo info : groupInfos) {
            try {
                groupSet.add(info.clone());
            } catch (final Throwable e) {
                LiveLog.info("CollectionUtils", "copyGroupInfoSet failed: " + e);
            }
        }
        return groupSet;
    }

    public static <T> Set<T> orEmptySet(final Set<T> v) {
        // A non-null set is returned as the same instance, so changes through the result reach the
        // caller's set.
        return v != null ? v : new CopyOnWriteArraySet<T>();
    }

    public interface Visitor<T> {
        void onVisit(T event);
    }

    public interface Selector<T> {
        boolean selectOpt(T t);
    }


}
