/*
 * Requests publish configuration for a channel and hands the results to a Completion. getLiveMeta
 * reads the current session from the YLKLive singleton. It wraps the completion twice: once in a
 * LiveMetaCallback carried inside the NormalLiveMeta parameter, and once in a
 * PublishConfigCallback. It then runs an OpGetPublishConfig for the channel through the Service
 * singleton.
 */
package com.yy.yylivekit.anchor;

import android.util.SparseArray;

import com.yy.yylivekit.YLKLive;
import com.yy.yylivekit.model.ChannelInfo;
import com.yy.yylivekit.model.HardwareEncodeBlacklist;
import com.yy.yylivekit.model.HeartbeatConfig;
import com.yy.yylivekit.services.OpGetPublishConfig;
import com.yy.yylivekit.services.Service;

import java.util.Map;

public class FlowGetLiveMeta {
    public interface Completion {
        void didGetLiveMeta(int publishId, HardwareEncodeBlacklist blacklist,
                            HeartbeatConfig heartbeatConfig,
                            SparseArray phoneWhitelist,
                            Map specialGslbSpeedMap);
        void didFailGettingLiveMeta(int errCode, String errMsg);
    }

    public static void getLiveMeta(ChannelInfo channelInfo, final Completion completion) {
        String session = YLKLive.getInstance().getSession();

        // Both callback objects are built around the same completion instance.
        OpGetPublishConfig.NormalLiveMeta metaPara = new OpGetPublishConfig.NormalLiveMeta(session, new LiveMetaCallback(completion));
        PublishConfigCallback callback = new PublishConfigCallback(completion);
        OpGetPublishConfig op = new OpGetPublishConfig(channelInfo, metaPara);

        Service.getInstance().execute(op, callback);
    }
}
