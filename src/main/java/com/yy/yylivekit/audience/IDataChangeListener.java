/*
 * Package-private listener that delivers stream data changes to a player: sets of video, audio and
 * group info that were added or removed, plus an updated video set.
 */
package com.yy.yylivekit.audience;

import com.yy.yylivekit.model.AudioInfo;
import com.yy.yylivekit.model.GroupInfo;
import com.yy.yylivekit.model.VideoInfo;

import java.util.Set;

interface IDataChangeListener {
    void didAddInfoSet(Set<VideoInfo> addedVideoSet, Set<AudioInfo> addedAudioSet, Set<GroupInfo> addedGroupSet);

    void didRemoveInfoSet(Set<VideoInfo> removedVideoSet, Set<AudioInfo> removedAudioSet, Set<GroupInfo> removedGroupSet);

    void didUpdateVideoSet(Set<VideoInfo> videoSet);
}
