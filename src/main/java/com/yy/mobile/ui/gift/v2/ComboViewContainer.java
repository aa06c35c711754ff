/*
 * Hosts two stacked combo banner slots over the inflated container layout. Each slot is a
 * ComboViewConsumer with its own fixed location, but both share one view creator and one
 * GoodsQueue. The container forwards start and stop to the StreamerProvider singleton, and it
 * empties the queue and the slots when asked.
 */
package com.yy.mobile.ui.gift.v2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prop.StreamerInfo;
import app.prop.GoodsQueue;
import app.prop.StreamerProvider;

import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.prop.IStreamerLocHandler;

public class ComboViewContainer extends FrameLayout {

    /**
     * Index 0 is the upper slot and index 1 the lower; the consumer at each index uses the handler
     * at the same index.
     */
    public final IStreamerLocHandler[] mLocHandler = new IStreamerLocHandler[2];
    public ComboViewCreator mComboViewCreator;
    public ComboViewConsumer[] mConsumers = new ComboViewConsumer[2];
    public GoodsQueue mProxy;

    public ComboViewContainer(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ComboViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ComboViewContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull final Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.widget_streamer_container, this);

        mLocHandler[0] = new IStreamerLocHandler() {
            @Override
            public Rect getShowLocation() {
                // Upper slot: 10dp from the left and 35dp from the top; the consumer reads only
                // left and top.
                return new Rect(ResolutionUtils.dip2px(context, 10), ResolutionUtils.dip2px(context, 35), ResolutionUtils.getScreenWidth(context), ResolutionUtils.dip2px(context, 70));

            }
        };
        mLocHandler[1]= new IStreamerLocHandler() {
            @Override
            public Rect getShowLocation() {
                // Lower slot: the same left inset, 90dp from the top.
                return new Rect(ResolutionUtils.dip2px(context, 10), ResolutionUtils.dip2px(context, 90), ResolutionUtils.getScreenWidth(context), ResolutionUtils.dip2px(context, 70));
            }
        };

        mComboViewCreator = new ComboViewCreator(context);
        mConsumers[0] = new ComboViewConsumer(mComboViewCreator, mLocHandler[0]);
        mConsumers[1] = new ComboViewConsumer(mComboViewCreator, mLocHandler[1]);

        // No animator exists yet, so this only records the parent; banners are attached when they
        // are first created.
        mConsumers[0].addToParent(this);
        mConsumers[1].addToParent(this);

        mProxy = new GoodsQueue();
        // Both consumers receive the same GoodsQueue instance, so they draw follow-up goods from
        // one shared source.
        mConsumers[0].setProxy(mProxy);
        mConsumers[1].setProxy(mProxy);
    }

    private static final class ComboViewCreator implements IComboViewCreator {
        public Context mContext;
        public ComboViewCreator(Context context){
            mContext = context;
        }
        @Override
        public IStreamerAnimator create(@NonNull StreamerInfo streamer) {
            // High-value combos get the composed banner and all others the single banner;
            // ComboViewConsumer relies on this split when it upgrades a SingleComboView.
            if (streamer.isHighValueCombo()) {
                return new ComposeComboView(mContext);
            } else {
                return new SingleComboView(mContext);
            }
        }
    }

    public void clearStreamer() {
        // The provider is cleared first; then dismissView(null) resets each slot and dismisses
        // whatever banner it shows.
        StreamerProvider.getInstance().clear();
        for (ComboViewConsumer consumer : mConsumers) {
            if (null != consumer) {
                consumer.dismissView(null);
            }
        }
    }

    public void onStart () {
        StreamerProvider.getInstance().onStart();
    }

    public void onStop () {
        // Pending goods are dropped before the provider stops.
        mProxy.clearGoods();
        StreamerProvider.getInstance().onStop();
    }

    public void setFromSytaTo(boolean fromSytaTo) {
        if (mProxy != null) {
            // The flag is passed straight to the queue's setStarted; with no queue it is ignored.
            mProxy.setStarted(fromSytaTo);
        }
    }
}
