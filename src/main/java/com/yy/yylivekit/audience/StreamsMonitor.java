/*
 * Tracks the live streams of one channel for one user and reports them to a StreamsListener. open
 * subscribes to the channel's broadcast group and runs a one-off stream-info query. When that
 * query succeeds it reports the first snapshot and registers a long-lived broadcast request. Each
 * broadcast push either carries full stream sets or only a version range, and a version range
 * starts a follow-up update query. The State field gates every asynchronous callback, so results
 * that arrive after close are dropped, and streamsVersion suppresses repeated stream reports.
 * Cleanup work is registered as disposers on the TagLogger, and close hands them back through
 * dispose.
 */
package com.yy.yylivekit.audience;

import com.yy.MediaVideoApi;
import com.yy.MediaVideoManager;
import com.yy.yylivekit.Env;
import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.audience.services.BroadcastInfo;
import com.yy.yylivekit.audience.services.StreamInfoQuery;
import com.yy.yylivekit.audience.services.StreamInfoUpdate;
import com.yy.yylivekit.audience.services.StreamsBroadcastRequest;
import com.yy.yylivekit.model.AudioInfo;
import com.yy.yylivekit.model.Channel;
import com.yy.yylivekit.model.ExtraInfo;
import com.yy.yylivekit.model.GroupInfo;
import com.yy.yylivekit.model.VideoInfo;
import com.yy.yylivekit.services.Service;
import com.yy.yylivekit.services.request.RequestOptions;
import com.yy.yylivekit.utils.TagLogger;
import app.protocol.SdkFacade;
import com.bratevik.outlet.SvcRequest.SvcSubScribeGroupAndAppidReq;
import com.bratevik.outlet.SvcRequest.SvcUnsubScribeGroupAndAppidReq;
import com.bratevik.outlet.SvcRequest.UserGroupIdAndAppid;
import com.yy.mobile.util.FP;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

class StreamsMonitor {

    /**
     * Each report calls onMapUpdated, then onExtrasUpdated, then possibly onStreamsUpdated, always
     * in that order.
     */
    public final StreamsListener listener;
    private Channel channel;
    private final long uid;
    private final Service service;
    /**
     * Read by every asynchronous callback; only the Closed value is checked there, so results that
     * land during Opening are still accepted.
     */
    private State state;
    /**
     * Last version passed to onStreamsUpdated; set to 0 by the constructor and again by each open.
     */
    private long streamsVersion;
    /**
     * Set from the startup query result and handed to StreamsBroadcastRequest, so
     * setupStreamsBroadcast must run only after that query has succeeded.
     */
    private BroadcastInfo broadcastInfo;
    /**
     * Groups sent in subscribe requests and not yet unsubscribed; unsubscribeGroup empties it
     * after sending its request.
     */
    private List<UserGroupIdAndAppid> subscribedGroups = new ArrayList<>();
    private final MediaVideoApi mediaEngine;
    private final TagLogger logger;

    /**
     * Closed at construction and after close, Opening from open until startup success, and Opened
     * once the broadcast request is registered.
     */
    enum State {
        Closed,
        Opening,
        Opened,
    }

    // Callbacks

    public interface StreamsListener {
        /**
         * firstUpload is true only for the result of the startup query, and false for broadcast
         * pushes and update queries.
         */
        void onMapUpdated(boolean firstUpload, Map<Long, Map<Short, Long>> versionMap);

        void onExtrasUpdated(boolean firstUpload, Set<ExtraInfo> extras);

        void onStreamsUpdated(boolean firstUpload, Set<VideoInfo> ov, Set<AudioInfo> oa, Set<VideoInfo> mv, Set<AudioInfo> ma, Set<GroupInfo> gi);
    }

    /**
     * onOpened is called at most once per open, and only when startup succeeds before close.
     */
    public interface OpenCallback {
        void onOpened();
    }

    private interface StartupCallback {
        void onStartupSuccess();
    }

    // Lifecycle

    public StreamsMonitor(long uid, Channel channel, StreamsListener listener) {
        logger = new TagLogger("StreamsMonitor");
        service = Service.instance();
        mediaEngine = MediaVideoManager.instance().getMediaVideoApi();
        // state starts as null, so this first call logs a "null -> Closed" transition.
        setState(State.Closed);
        streamsVersion = 0;
        this.uid = uid;
        this.channel = channel;
        this.listener = listener;
    	LiveLog.info("StreamsMonitor", "StreamsMonitor create uid:" + this.uid + ",channel:" + this.channel + ",hash:" + this.hashCode());
    }

	public void open(final boolean isChannelSwitchOpt,final OpenCallback callback) {
		// junit's Assert throws AssertionFailedError, so open fails at once on a null callback, or
		// when called while already Opened; a Closed or Opening monitor may be opened.
		Assert.assertNotNull(callback);
        // We don't allow open before the previous open closed.
        Assert.assertTrue(!State.Opened.equals(state));
        LiveLog.info("StreamsMonitor", "StreamsMonitor open hash:" + this.hashCode());
        
        streamsVersion = 0;

        // startup =>
        setState(State.Opening);
        // Unsubscribing first drops any groups left from an earlier open, so after the next call
        // subscribedGroups holds only this channel's group.
        unsubscribeGroup();
        subscribeGroup();
        // close later unsubscribes the group through this disposer.
        logger.addDisposer("unSubscribeBroadcastGroup", new Runnable() {
    		@Override
    		public void run() {
    			unsubscribeGroup();
    		}
    	});
        // The rest of startup runs only from the query callback, which may arrive after close has
        // already been called.
        queryStreamInfo(isChannelSwitchOpt, new StartupCallback() {
            @Override
            public void onStartupSuccess() {
            	LiveLog.info("StreamsMonitor", "StreamsMonitor onStartupSuccess hash:" + hashCode());
            	if (State.Closed.equals(state)) {
            		LiveLog.info("StreamsMonitor", "startup state has closed!");
            		return;
                }
                // The broadcast is registered before the state becomes Opened and before the
                // caller is told, so onOpened never fires without a running broadcast.
                setupStreamsBroadcast();
                setState(State.Opened);
                callback.onOpened();
            }
        });
    }

    public void close() {
        // Reset
    	LiveLog.info("StreamsMonitor", "StreamsMonitor close hash:" + this.hashCode());
        // Setting Closed before dispose makes any pending query or broadcast callback drop its
        // result. dispose(null) is the counterpart of the addDisposer calls in open and
        // setupStreamsBroadcast.
        setState(State.Closed);
        logger.dispose(null);
    }

    /**
     * Sends one subscribe request with a single entry for channel.groupId, then records it so the
     * next unsubscribeGroup can undo it. The log on the way out prints the list before the new
     * entry is added.
     */
    private void subscribeGroup() {
    	List<UserGroupIdAndAppid> newSubscribedGroupIds = new ArrayList<>();
    	UserGroupIdAndAppid groupInfo = new UserGroupIdAndAppid();
        // group type of a channel
        groupInfo.mGroupType = 2L;
		groupInfo.mGroupId = channel.groupId;
        Env.instance();
        groupInfo.mAppIds = new int[]{10588};
		newSubscribedGroupIds.add(groupInfo);
    	SvcSubScribeGroupAndAppidReq req = new SvcSubScribeGroupAndAppidReq(newSubscribedGroupIds.toArray(new UserGroupIdAndAppid[newSubscribedGroupIds.size()]));
        SdkFacade.getInstance().getSvcService().sendRequest(req);
        LiveLog.info("StreamsMonitor", "subscribeBroadcastGroup :" + subscribedGroups);
        subscribedGroups.addAll(newSubscribedGroupIds);
    }

    /**
     * Works on a copy of subscribedGroups. An empty list sends no request and leaves state
     * unchanged; otherwise one request covers every recorded group and the list is cleared.
     */
    private void unsubscribeGroup() {
    	List<UserGroupIdAndAppid> unsbscribeGroupIdList = new ArrayList<>();
    	if (!FP.empty(subscribedGroups)) {
    		unsbscribeGroupIdList.addAll(subscribedGroups);
    	}
    	LiveLog.info("StreamsMonitor", "unSubscribeBroadcastGroup :" + subscribedGroups);
        if (!FP.empty(unsbscribeGroupIdList)) {
        	SvcUnsubScribeGroupAndAppidReq req = new SvcUnsubScribeGroupAndAppidReq(unsbscribeGroupIdList.toArray(new UserGroupIdAndAppid[unsbscribeGroupIdList.size()]));
            SdkFacade.getInstance().getSvcService().sendRequest(req);
            subscribedGroups.clear();
        }
    }

    private void queryStreamInfo(final boolean isChannelSwitchOpt,final StartupCallback startupCallback) {
    	LiveLog.info("StreamsMonitor", "startup YlkMediaConfigs=" + Env.instance().getMediaConfigs() + ",hash:" + this.hashCode());
        // The filter flag is read at query time, so configuration changes apply to the next open.
        final boolean ignoreFilter = Env.instance().getMediaConfigs().isIgnoreFilter();
        // The request start time gives the round-trip cost passed to liveSetAvpInfo; for example,
        // sent at 1000 and answered at 1350 gives 350 ms.
        final long beginReqTime = System.currentTimeMillis();
        service.execute(new StreamInfoQuery(uid, channel,isChannelSwitchOpt,ignoreFilter, new StreamInfoQuery.QueryCallback() {
            @Override
            public void onQueryStreamInfo(byte[] extra, long version, final Channel toChannel, final BroadcastInfo broadcastInfo,
            		Set<VideoInfo> ov, Set<AudioInfo> oa, Set<VideoInfo> mv,Set<AudioInfo> ma, Set<GroupInfo> gi, Set<ExtraInfo> videoExt,Map<Long, Map<Short, Long>> map) {
                // The result is used only if the monitor still watches the same channel and is not
                // closed. A reply for another channel, such as one that arrives after a channel
                // switch, is logged and dropped.
                if (StreamsMonitor.this.channel != null && StreamsMonitor.this.channel.equals(toChannel)&&!State.Closed.equals(StreamsMonitor.this.state)) {
            		LiveLog.info("StreamsMonitor", "OpQueryStreamInfo dispatch begin hash:" + hashCode());
            		if (StreamsMonitor.this.channel != null && StreamsMonitor.this.channel.equals(toChannel)&&!State.Closed.equals(StreamsMonitor.this.state)) {
            			long timeCost = (System.currentTimeMillis() - beginReqTime);
            			// The extra bytes go to the media engine only when present and non-empty;
            			// otherwise only a log line is written.
            			if (extra != null && extra.length != 0) {
                            LiveLog.info("StreamsMonitor", "OpQueryStreamInfo set avp ");
                            mediaEngine.liveSetAvpInfo(extra, (int)timeCost);
            			} else {
            				LiveLog.info("StreamsMonitor", "OpQueryStreamInfo avp is nul ");
		                }
		                // Stored before onStartupSuccess because setupStreamsBroadcast reads this
		                // field.
		                StreamsMonitor.this.broadcastInfo = broadcastInfo;
		                StreamsMonitor.this.listener.onMapUpdated(true, map);
		                StreamsMonitor.this.listener.onExtrasUpdated(true, videoExt);
		                // firstReq true forces the stream report whatever the version, so the
		                // listener always gets an initial snapshot.
		                notifyStreamsChanged(true, version, ov, oa, mv, ma, gi);
		                startupCallback.onStartupSuccess();
            		} else {
                	    LiveLog.info("StreamsMonitor", "OpQueryStreamInfo dispatch ignore, channel is nil Or unSame!!");
		            }
                } else {
                	LiveLog.error("StreamsMonitor", "OpQueryStreamInfo return ignore! CurrentChannel=" + channel + ", resultToChannel=" + toChannel);
                }
            }
        }));
    }

    // 流变化
    private void notifyStreamsChanged(boolean firstReq, long version, Set<VideoInfo> ov, Set<AudioInfo> oa, Set<VideoInfo> mv, Set<AudioInfo> ma, Set<GroupInfo> gi) {
        // Stream sets are reported for the startup query and whenever the version changes. If the last version was 5,
        // another 5 is skipped and 6 is reported and stored. Map and extras callbacks are not
        // gated by version.
        if (firstReq || version != streamsVersion) {
            LiveLog.info("StreamsMonitor", "StreamsMonitor streams updated (" + streamsVersion + " -> " + version + ") hash:" + this.hashCode());
            LiveLog.info("StreamsMonitor", "StreamsMonitor ovList: " + ov + "\n\noaList: " + oa);
            LiveLog.info("StreamsMonitor", "StreamsMonitor mvList: " + mv + "\n\nmaList: " + ma);
            LiveLog.info("StreamsMonitor", "StreamsMonorot gList: " + gi);
            // The stored version is what later broadcast and update results are compared against.
            streamsVersion = version;
            // The listener receives new HashSet copies, so changes it makes don't reach the
            // caller's sets; a null set here throws NullPointerException from the HashSet
            // constructor.
            listener.onStreamsUpdated(firstReq, new HashSet<>(ov), new HashSet<AudioInfo>(oa), new HashSet<>(mv), new HashSet<AudioInfo>(ma), new HashSet<GroupInfo>(gi));
        }
    }

    /**
     * Registers a broadcast request built from the stored broadcastInfo and adds a disposer that
     * cancels it. Pushes with full data are reported directly; pushes with only a version range
     * trigger an update query.
     */
    private void setupStreamsBroadcast() {
    	LiveLog.info("StreamsMonitor", "StreamsMonitor setupStreamsBC hash:" + this.hashCode());
        final StreamsBroadcastRequest setupRequest = new StreamsBroadcastRequest(broadcastInfo, new StreamsBroadcastRequest.BroadcastCallback() {
            @Override
            public void onStreamsBroadcasting(long version, Set<VideoInfo> ov, Set<AudioInfo> oa, Set<VideoInfo> mv, Set<AudioInfo> ma, Set<GroupInfo> gi, Set<ExtraInfo> videoExt, Map<Long, Map<Short, Long>> map) {
            	// Pushes that arrive after close are ignored, including ones already queued when
            	// close ran.
            	if (State.Closed.equals(state)) {
            		LiveLog.info("StreamsMonitor", "onStreamsBroadcasting state has closed!");
            		return;
                }
            	LiveLog.info("StreamsMonitor", "StreamsMonitor onStreamsBroadcasting hash:" + hashCode());
                listener.onMapUpdated(false, map);
                listener.onExtrasUpdated(false, videoExt);
                notifyStreamsChanged(false, version, ov, oa, mv, ma, gi);
            }

            @Override
            public void onUpdateStreamInfo(long fromVersion, long toVersion) {
            	if (State.Closed.equals(state)) {
            		LiveLog.info("StreamsMonitor", "onUpdateStreamInfo state has closed!");
            		return;
                }
            	LiveLog.info("StreamsMonitor", "StreamsMonitor onUpdateStreamInfo hash:" + hashCode());
                // Re-read on each update, so a configuration change applies to the next update
                // query.
                boolean ignoreFilter = Env.instance().getMediaConfigs().isIgnoreFilter();
                Service.instance().executeWithOptions(new StreamInfoUpdate(uid, channel, ignoreFilter, fromVersion, toVersion, new StreamInfoUpdate.UpdateCallback() {
                    @Override
                    public void didUpdateStreamInfo(long version, final Channel toChannel, Set<VideoInfo> ov, Set<AudioInfo> oa, Set<VideoInfo> mv, Set<AudioInfo> ma, Set<GroupInfo> gi, Set<ExtraInfo> videoExt, Map<Long, Map<Short, Long>> map) {
                    	// Same channel and closed check as the startup query, because the update
                    	// may complete after a channel switch or close.
                    	if (StreamsMonitor.this.channel != null && StreamsMonitor.this.channel.equals(toChannel)&&!State.Closed.equals(StreamsMonitor.this.state)) {
                            LiveLog.info("StreamsMonitor", "StreamsMonitor didUpdateStreamInfo hash:" + hashCode());
    		                StreamsMonitor.this.listener.onMapUpdated(false, map);
    		                StreamsMonitor.this.listener.onExtrasUpdated(false, videoExt);
    		                notifyStreamsChanged(false, version, ov, oa, mv, ma, gi);
                    	} else {
                            LiveLog.error("StreamsMonitor", "OpUpdateStreamInfoV2 return ignore! CurrentChannel=" + channel + ", resultToChannel=" + toChannel);
                        }
                    }
                }), null, new RequestOptions(3, 5000L));
            }
        });
        // The request starts before its cancel disposer is registered; close cancels it through
        // that disposer.
        service.execute(setupRequest);
        logger.addDisposer("unregister streamsBC", new Runnable() {
            @Override
            public void run() {
            	LiveLog.info("StreamsMonitor", "unregister streamsBC hash:" + hashCode());
                service.cancel(setupRequest);
            }
        });
    }

    /**
     * Assigns and logs only on a real change, so repeated calls with the same state are silent.
     */
    private void setState(State newState) {
        if (state != newState) {
        	LiveLog.info("StreamsMonitor", "StreamsMonitor state: " + state + " -> " + newState + ",hash:" + this.hashCode());
            state = newState;
        }
    }
}
