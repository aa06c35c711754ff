/*
 * Holds the audio, video and group subscriptions the player should receive, in one enum singleton,
 * and sends them through the current TagData's transmitter. The register and unregister methods
 * edit three copy-on-write sets and return the instance for chaining. Most of them do not
 * transmit; callers call execute afterwards. switchTransmitters and delayed audio removals call
 * execute themselves. Delayed audio removals are PeriodicJobs on a trigger that startTrigger and
 * stopTrigger control, and new audio or mix-clearing group registrations cancel matching pending
 * jobs. execute rebuilds per-appId stream and group lists from the whole current state.
 */
package com.yy.yylivekit.audience;

import com.duowan.mobile.mediaproxy.MediaInvoke;
import com.norletix.video.MediaVideoMsg;
import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.Aliases;
import com.yy.yylivekit.model.AudioInfo;
import com.yy.yylivekit.model.GroupInfo;
import com.yy.yylivekit.model.VideoInfo;
import com.yy.yylivekit.trigger.PeriodicJob;
import com.yy.yylivekit.trigger.PeriodicJobTrigger;
import com.yy.yylivekit.trigger.TriggerCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

enum SubscribHandler {

    instance;

    /**
     * Copy-on-write sets iterate over a snapshot, so they may be changed while playerStreams or
     * didRemove walks them.
     */
    private Set<VideoInfo> videoCache = new CopyOnWriteArraySet<>();
    private Set<AudioInfo> audioCache = new CopyOnWriteArraySet<>();
    private static final String TAG = "SubscribHandler";
    private Set<GroupInfo> groupCache = new CopyOnWriteArraySet<>();
    /**
     * Starts as a TagData.Builder and is replaced by switchTransmitters.
     */
    private TagData trans = new TagData.Builder();
    /**
     * Applied to every video and audio info each time playerStreams runs, so a change takes effect
     * on the next execute.
     */
    private boolean enableFastAccess = true;

    /**
     * Holds the delayed audio removal jobs scheduled by unRegisterAudio.
     */
    private final PeriodicJobTrigger trigger = new PeriodicJobTrigger(new TriggerCondition(TAG, 1000L));

    /**
     * Detaches the old holder, attaches the new one, then transmits the current subscriptions
     * through it. Passing null only detaches, and the following execute then sends nothing.
     */
    public void switchTransmitters(TagData trans) {
        if (instance.trans != null) {
            instance.trans.detach();
        }
        instance.trans = trans;
        if (trans != null) {
            trans.attach();
        }
        execute();
    }

    /**
     * Before adding, removes every mix audio and any audio equal to this one, both from the cache
     * and from pending delayed removals, so an old job cannot later remove the new entry. Example:
     * cache {mixA, B}, register C gives {B, C}.
     */
    public SubscribHandler registerAudio(final AudioInfo audioInfo) {
        LiveLog.info(TAG, "registerAudio audioInfo = [" + audioInfo + "]");
        if (audioInfo != null) {
            trigger.removeJobs(new PeriodicJobTrigger.JobFilter() {
                @Override
                public boolean accept(PeriodicJob job) {
                    if (job.payload != null && job.payload instanceof AudioInfo) {
                        AudioInfo info = ((AudioInfo) (job.payload));
                        return info.isMix || info.equals(audioInfo);
                    }
                    return false;
                }
            });

            didRemove(audioCache, new Matcher2() {
                @Override
                public boolean matches(Object element) {
                    AudioInfo info = (AudioInfo) element;
                    if (info.isMix || info.equals(audioInfo)) {
                        return true;
                    }
                    return false;
                }
            });
            audioCache.add(audioInfo);
        }
        return this;
    }

    public SubscribHandler unRegisterAudio(final AudioInfo audioInfo, boolean needDelay) {
        LiveLog.info(TAG, "unRegisterAudio audioInfo = [" + audioInfo + "], needDelay = [" + needDelay + "]");
        if (audioInfo != null) {
            // An audio not in the cache is ignored, and no delayed job is scheduled for it.
            if (audioCache.contains(audioInfo)) {
                // Immediate removal does not transmit; the caller must call execute.
                if (!needDelay) {
                    audioCache.remove(audioInfo);
                } else {
                    // Mix audio waits longer before removal than other audio; registerAudio or a
                    // type 3 registerGroup can cancel the job before it fires.
                    int delay = audioInfo.isMix ? 9000 : 2000;
                    trigger.addJob(new PeriodicJob(delay, audioInfo, new PeriodicJob.OnFireListener() {
                        @Override
                        public void onFire(final PeriodicJob job, PeriodicJob.ResultCallback runnable) {
                            // When fired, the job removes the equal audio, reports success to the
                            // trigger, and transmits the new state.
                            didRemove(audioCache, new Matcher2() {
                                @Override
                                public boolean matches(Object element) {
                                    AudioInfo info = (AudioInfo) element;
                                    return info.equals(job.payload);
                                }
                            });
                            runnable.onResult(job, true);
                            LiveLog.info(TAG, "unRegisterAudio execute with: job = [" + job + "]");
                            execute();
                        }
                    }));
                }
            } else {
                LiveLog.info(TAG, "unRegisterAudio ignore delay option!!");
            }
        }
        return this;
    }

    public SubscribHandler registerVideo(VideoInfo videoInfo) {
        LiveLog.info(TAG, "registerVideo videoInfo = [" + videoInfo + "]");
        if (videoInfo != null) {
            // The set ignores an entry equal to one already present.
            videoCache.add(videoInfo);
        }
        return this;
    }

    public SubscribHandler unRegisterVideo(VideoInfo videoInfo) {
        LiveLog.info(TAG, "unRegisterVideo videoInfo = [" + videoInfo + "]");
        if (videoInfo != null) {
            videoCache.remove(videoInfo);
        }
        return this;
    }

    public SubscribHandler registerGroup(GroupInfo groupInfo) {
        LiveLog.info(TAG, "registerGroup GroupInfo:" + groupInfo);
        if (groupInfo != null) {
            // Type 3 groups clear all mix audio, both in the cache and in pending delayed
            // removals.
            if (groupInfo.type == 3) {
                trigger.removeJobs(new PeriodicJobTrigger.JobFilter() {
                    @Override
                    public boolean accept(PeriodicJob job) {
                        if (job.payload != null && job.payload instanceof AudioInfo) {
                            return ((AudioInfo) job.payload).isMix;
                        }
                        return false;
                    }
                });
                didRemove(audioCache, new Matcher2<AudioInfo>() {
                    @Override
                    public boolean matches(AudioInfo element) {
                        return false || element.isMix;
                    }
                });
            }

            // Added whatever its type.
            groupCache.add(groupInfo);
            LiveLog.info(TAG, "registerGroup groupCache:" + groupCache);
        }
        return this;
    }

    public SubscribHandler unRegisterGroup(GroupInfo groupInfo) {
        LiveLog.info(TAG, "unRegisterGroup GroupInfo:" + groupInfo);
        if (groupInfo != null) {
            groupCache.remove(groupInfo);
            LiveLog.info(TAG, "unRegisterGroup groupCache:" + groupCache);
        }
        return this;
    }

    /**
     * Keeps only streams whose isMix equals needMix; for example, needMix true drops all non-mix
     * video and audio. Groups and pending jobs are left untouched.
     */
    public SubscribHandler cleanStreams(final boolean needMix) {
        LiveLog.info(TAG, "cleanStreams() called with: neednMix = [" + needMix + "]");
        didRemove(videoCache, new Matcher2<VideoInfo>() {
            @Override
            public boolean matches(VideoInfo element) {
                return element.isMix != needMix;
            }
        });

        didRemove(audioCache, new Matcher2<AudioInfo>() {
            @Override
            public boolean matches(AudioInfo element) {
                return element.isMix != needMix;
            }
        });

        return this;
    }

    /**
     * Clears video and audio only; groups and pending delayed jobs remain.
     */
    public SubscribHandler cleanStreams() {
        LiveLog.info(TAG, "cleanStreams clean All StreamInfo:");
        videoCache.clear();
        audioCache.clear();
        return this;
    }

    public SubscribHandler cleanGroups() {
        LiveLog.info(TAG, "cleanGroups clean All GroupInfo:");
        groupCache.clear();
        return this;
    }

    /**
     * Sends the full current state, not changes. The three sets are assigned once and never set to
     * null, so only trans decides whether anything is transmitted.
     */
    public void execute() {
        if (trans != null && (videoCache != null || audioCache != null || groupCache != null)) {
            trans.getTransmitter().transmit(playerStreams(), groupStreams());
        }
    }

    /**
     * Builds one list per appId. Each group becomes a LiveGroupInfo with its name and a config
     * map; type 5 sets the broadcast-audio key to 1, and other types get an empty map.
     */
    private Aliases.GroupInfoMap groupStreams() {
        Aliases.GroupInfoMap ret = new Aliases.GroupInfoMap();
        for (final GroupInfo groupInfo : groupCache) {
            ArrayList<MediaInvoke.LiveGroupInfo> groups = ret.get(groupInfo.appId);
            if (groups == null) {
                groups = new ArrayList<>();
                ret.put(groupInfo.appId, groups);
            }

            final int type = groupInfo.type;

            // Anonymous HashMap subclass whose initializer block fills the map.
            groups.add(new MediaInvoke.LiveGroupInfo(groupInfo.name, new HashMap<Integer, Integer>() {{
                if (type == 5) {
                    put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_SID_BROADCAST_AUDIO, 1);
                }
            }}));
        }

        LiveLog.info(TAG, "SubscribHandler | groupStreams:" + ret);
        return ret;
    }


    /**
     * Deduplicates by streamName, so when two infos share a name the one iterated last wins. The
     * result is then grouped by appId, with audio entries placed before video entries in each
     * list.
     */
    private Aliases.StreamInfoMap playerStreams() {
        Map<String, AudioInfo> audios = new HashMap<>();
        Map<String, VideoInfo> videos = new HashMap<>();

        for (VideoInfo videoInfo : videoCache) {
            if (videoInfo != null) {
                videoInfo.enableFastAccess(enableFastAccess);
                videos.put(videoInfo.streamName, videoInfo);
            }
        }

        for (AudioInfo audioInfo : audioCache) {
            if (audioInfo != null) {
                audioInfo.enableFastAccess(enableFastAccess);
                audios.put(audioInfo.streamName, audioInfo);
            }
        }

        Aliases.StreamInfoMap ret = new Aliases.StreamInfoMap();
        for (AudioInfo audioInfo : audios.values()) {
            ArrayList<MediaInvoke.LiveStreamInfo> streams = ret.get(audioInfo.appId);
            if (streams == null) {
                streams = new ArrayList<>();
                ret.put(audioInfo.appId, streams);
            }
            streams.add(audioInfo.liveStreamInfo());
        }

        for (VideoInfo videoInfo : videos.values()) {
            ArrayList<MediaInvoke.LiveStreamInfo> streams = ret.get(videoInfo.appId);
            if (streams == null) {
                streams = new ArrayList<>();
                ret.put(videoInfo.appId, streams);
            }
            streams.add(videoInfo.liveStreamInfo());
        }
        LiveLog.info(TAG, "SubscribHandler playerStreams: (audio:" + audios + ", video:" + videos + ")");

        return ret;
    }

    interface Matcher2<E> {
        boolean matches(E element);
    }

    /**
     * Collects matches first and removes them in one removeAll call, because CopyOnWriteArraySet
     * iterators do not support remove. Returns true if anything was removed.
     */
    private <E> boolean didRemove(Set<E> set, Matcher2<E> matcher2) {
        Set<E> filteredSet = new HashSet<E>();
        Iterator<E> iterator = set.iterator();
        while (iterator.hasNext()) {
            E info = iterator.next();
            if (matcher2.matches(info)) {
                filteredSet.add(info);
            }
        }
        return set.removeAll(filteredSet);
    }

    /**
     * Takes effect only when playerStreams next runs, through execute.
     */
    public void setEnableFastAccess(boolean enable) {
        LiveLog.info(TAG, "setEnableFastAccess() called with: enable = [" + enable + "]");
        enableFastAccess = enable;
    }


    /**
     * Starts the trigger that holds the delayed audio removals.
     */
    public void startTrigger() {
        LiveLog.info(TAG, "startTrigger() called");
        trigger.start();
    }

    public void stopTrigger() {
        LiveLog.info(TAG, "stopTrigger() called");
        trigger.stop();
    }
}
