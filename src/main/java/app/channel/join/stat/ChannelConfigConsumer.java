/*
 * RxJava consumer that binds one join attempt's context (manager, success-rate reporter, context
 * wrapper, channel and sub-channel ids, flag) at construction. When a value is emitted, it hands
 * that value with the bound context to the manager's channel-config handler.
 */
package app.channel.join.stat;

import com.yy.mobile.ui.channel.join.JoinChannelManager;
import com.garvato.business.statistic.IMetricsReportCore;
import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.functions.Consumer;

/**
 * Implements the raw Consumer type, so accept receives a plain Object and has to cast it.
 */
public final class ChannelConfigConsumer implements Consumer {
    private final JoinChannelManager joinChannelManager;
    private final IMetricsReportCore.ISuccessRateReporter successRateReporter;
    private final JoinChannelManager.IContextWrapper contextWrapper;
    private final long channelId;
    private final long subChannelId;
    private final boolean flag;

    public ChannelConfigConsumer(final JoinChannelManager joinChannelManager, final IMetricsReportCore.ISuccessRateReporter successRateReporter, final JoinChannelManager.IContextWrapper contextWrapper, final long channelId, final long subChannelId, final boolean flag) {
        this.joinChannelManager = joinChannelManager;
        this.successRateReporter = successRateReporter;
        this.contextWrapper = contextWrapper;
        this.channelId = channelId;
        this.subChannelId = subChannelId;
        this.flag = flag;
    }

    /**
     * The cast throws ClassCastException if the stream emits anything other than a ChannelConfig.
     */
    @Override
    public final void accept(final Object o) throws Exception {
        joinChannelManager.handleChannelConfig(successRateReporter, contextWrapper, channelId, subChannelId, flag, (ChannelConfig) o);
    }
}
