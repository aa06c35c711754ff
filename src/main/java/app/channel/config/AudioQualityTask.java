/*
 * Posts a chat system message to the current channel when its media quality differs from the
 * previous run's. Each run reads the config, drops the baseline on a sub-channel switch, compares,
 * then stores the current config as the new baseline.
 */
package app.channel.config;

import androidx.annotation.NonNull;

import app.channel.message.ChannelSystemTextMessage;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.strategy.model.ChannelConfig;

/**
 * <pre>
 * 频道的音频品质状态监听
 * </pre>
 */
public class AudioQualityTask implements Runnable {
    /**
     * Config seen on the previous run; while null, no message is posted and the run only records a
     * baseline.
     */
    public ChannelConfig lastConfig;
    public void clear(){
        lastConfig=null;
    }
    @Override
    public void run() {
        ChannelConfig currentConfig = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig();
        // An empty config is neither compared nor stored, so the earlier baseline survives until a
        // usable config arrives.
        if (currentConfig.isEmpty()) {
            MLog.error("AudioQualityTask", "config is empty");
            return;
        }
        if (lastConfig != null) {
            if (lastConfig.subSid != currentConfig.subSid) {
                lastConfig = null;
            }
        }
        if (isMediaQualityChanged(currentConfig)) { //品质是否变化
            ChannelSystemTextMessage sysTextMsg = new ChannelSystemTextMessage();

            // A quality value of 6 gets the media-volume hint; any other value gets the
            // call-volume hint.
            sysTextMsg.text = String.format("当前音质：%s （请调节%s）", currentConfig.getQualityName(), currentConfig.mediaQuality == 6 ? "媒体音量" : "通话音量");
            CoreManager.getCore(IChannelChatCore.class).addChannelMessage(sysTextMsg);
        }
        //更新最后状态，以便下次对比是否有改变
        lastConfig = currentConfig;
    }

    /**
     * 音质是否变化
     */
    public final boolean isMediaQualityChanged(@NonNull ChannelConfig currentConfig) {
        if (lastConfig == null) return false;

        return (currentConfig.mediaQuality != lastConfig.mediaQuality);
    }
}
