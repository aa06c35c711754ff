/*
 * Binds a list of recommended call cards into RecyclerView rows and tracks which single card's
 * voice clip is playing. Full binds reset each recycled row to the idle play state and style the
 * gender and game-tag views. Partial binds driven by string payloads switch a row between stop,
 * loading and playing with a countdown. Taps on the portrait, play area and call button go through
 * per-row listener objects that pass through ClickEventHook before reaching the shared
 * RecommendCallCardClickListener. playingPosition is the shared state: onPlayBtnClick sets or
 * clears it, and a STOP payload clears it when it still points at the stopped row.
 */
package com.yy.mobile.ui.call.callrecommend;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.duowan.sydedex.databinding.ItemRecommendCallCardBinding;
import com.yy.mobile.ui.widget.CountDownText;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import app.core.CoreManager;

import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallRecommendAdapter  extends RecyclerView.Adapter <CallRecommendAdapter.CallRecommendHolder> {

    /**
     * Payload strings passed to notifyItemChanged and matched with equals in the payload bind;
     * only PLAY_STATUS_STOP is posted from within this class.
     */
    public static final String PLAY_STATUS_PLAYING = "playStatusPlaying";
    public static final String PLAY_STATUS_STOP = "playStatusStop";
    public static final String PLAY_STATUS_LOADING = "playStatusLoading";

    private Context mContext;
    private List<CallRecommendItemViewModel> mDatas;
    private static final int PLAY_BUTTON_CLICK_TIME_STAMP = 500;
    /**
     * Time of the last accepted play click. Every row's PlayClickListener shares it, so the 500 ms
     * debounce applies per adapter, not per row. Because it starts at 0, the first click always
     * passes.
     */
    long lastClickPlayTime = 0;

    /**
     * Receives portrait, play, stop and call actions; every click path checks it for null first,
     * so a null listener turns all taps into no-ops.
     */
    RecommendCallCardClickListener mClickListener;

    /**
     * Adapter position of the row whose voice is playing, or -1 when none; onPlayBtnClick keeps at
     * most one row in this state.
     */
    private int playingPosition = -1;

    public class CallRecommendHolder extends RecyclerView.ViewHolder {
        public CallRecommendHolder(View itemView) {
            super(itemView);
        }
    }

    public CallRecommendAdapter(Context context, List<CallRecommendItemViewModel> datas, RecommendCallCardClickListener clickListener) {
        this.mContext = context;
        this.mDatas = datas;
        mClickListener = clickListener;
    }

    @Override
    public CallRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder keeps only the root view; each bind fetches the binding again with
        // DataBindingUtil.getBinding on holder.itemView.
        ItemRecommendCallCardBinding binding = (ItemRecommendCallCardBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recommend_call_card, parent, false);

        return new CallRecommendHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(CallRecommendHolder holder, int position) {
        // The play listener keeps this bind-time position until the row is bound again.
        final int index = position;

        ItemRecommendCallCardBinding binding = (ItemRecommendCallCardBinding) DataBindingUtil.getBinding(holder.itemView);
        CallRecommendItemViewModel itemViewModel = mDatas.get(position);
        // variable id 4 holds the item view model
        binding.setVariable(4, itemViewModel);
        // Applies the bound variables immediately so their values are in place before the manual
        // view overrides below.
        binding.executePendingBindings();

        // Rows are recycled, so the play visuals are reset to idle here: stop icon level 0, dark
        // static duration text, and any countdown left running from a previously bound item is
        // cancelled.
        binding.tvDurationUnit.setText("\"");
        binding.tvVoiceDuration.setTextColor(Color.parseColor("#1d1d1d"));
        binding.ivPlayStatus.setImageLevel(0);
        if (binding.tvVoiceDuration.isCountingDown()) {
            binding.tvVoiceDuration.cancelCountdown();
        }
        binding.tvVoiceDuration.setText(itemViewModel.voiceDuration.get());

        // Image level 0 is paired with the boy background and level 1 with the girl background.
        if (itemViewModel.isMale.get()) {
            binding.ivGender.setImageLevel(0);
            binding.ivGenderBg.setImageResource(R.drawable.bg_boy_blue);
        } else {
            binding.ivGender.setImageLevel(1);
            binding.ivGenderBg.setImageResource(R.drawable.bg_girl_pink_n);
        }

        // Each present tag gets a pill-shaped background: 100f corner radius, a 1px stroke and
        // text in the colour CallServerHotQueryService returns for that game, and a white fill. A
        // new drawable is built per bind so rows do not share one mutable drawable.
        if (itemViewModel.hasGameTag1.get()) {
            int color = CoreManager.getCore(CallServerHotQueryService.class).getGameColor(itemViewModel.gameTag1.get());
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(100f);
            gd.setStroke(1, color);
            gd.setColor(Color.parseColor("#ffffff"));
            binding.tvGameTag1.setBackground(gd);
            binding.tvGameTag1.setTextColor(color);
        }
        if (itemViewModel.hasGameTag2.get()) {
            int color = CoreManager.getCore(CallServerHotQueryService.class).getGameColor(itemViewModel.gameTag2.get());
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(100f);
            gd.setStroke(1, color);
            gd.setColor(Color.parseColor("#ffffff"));
            binding.tvGameTag2.setBackground(gd);
            binding.tvGameTag2.setTextColor(color);
        }

        // Listeners are recreated on every bind so each captures the item view model currently in
        // this row.
        binding.ivPortrait.setOnClickListener(new PortraitClickListener(this, itemViewModel));

        binding.layoutPlay.setOnClickListener(new PlayClickListener(this, index, itemViewModel));

        binding.btnCall.setOnClickListener(new CallClickListener(this, itemViewModel));

    }

    /**
     * Toggles playback. Example: with row 2 playing, tapping row 2 calls onStopPlayClick, posts
     * STOP to row 2 and sets -1. Tapping row 5 instead posts STOP to row 2, passes card 5's id and
     * voice URL to onPlayVoiceClick, and sets 5. This method posts no PLAYING or LOADING payload
     * itself.
     */
    public void onPlayBtnClick(int position, CallRecommendItemViewModel itemViewModel) {
        MLog.info(this, "onPlayBtnClick position = %d and playing position = %d", position, playingPosition);
        if (mClickListener != null) {
            if (position == playingPosition) {
                mClickListener.onStopPlayClick();
                notifyItemChanged(playingPosition, PLAY_STATUS_STOP);
                playingPosition = -1;
            } else {
                if (playingPosition >= 0) {
                    notifyItemChanged(playingPosition, PLAY_STATUS_STOP);
                }
                mClickListener.onPlayVoiceClick(position, itemViewModel.cardId.get(), itemViewModel.voiceUrl.get());
                // Set right after the STOP for the old row is queued. When that deferred STOP bind
                // runs, playingPosition no longer equals the old index, so this new value
                // survives.
                playingPosition = position;
            }
        }
    }

    /**
     * The inherited implementation first runs the two-argument onBindViewHolder. Every payload
     * bind therefore starts from a full reset to idle and then applies each payload in list order.
     */
    @Override
    public void onBindViewHolder(CallRecommendHolder holder, final int index, List<Object> payloads) {
        super.onBindViewHolder(holder, index, payloads);

        final ItemRecommendCallCardBinding binding = (ItemRecommendCallCardBinding) DataBindingUtil.getBinding(holder.itemView);
        final CallRecommendItemViewModel itemViewModel = mDatas.get(index);
        if (itemViewModel == null) {
            MLog.warn(this, "onBindViewHolder with payloads view model is null....");
            return;
        }

        if(!FP.empty(payloads)) {
            for(int i = 0; i < payloads.size(); i++) {
                // Non-string payloads, including nulls, are skipped so payloads from other
                // notifiers do not break the loop.
                if (payloads.get(i) == null || !(payloads.get(i) instanceof String)) {
                    continue;
                }
                String payload = (String) payloads.get(i);
                if (payload.equals(PLAY_STATUS_PLAYING)) {
                    binding.ivPlayStatus.setImageLevel(1);
                    // The duration text is parsed as a long; both view model constructors fill it
                    // with String.valueOf of a numeric duration, so it parses.
                    binding.tvVoiceDuration.setup(Long.parseLong(itemViewModel.voiceDuration.get()));
                    binding.tvVoiceDuration.setCountDownListener(new CountDownText.CountDownListener() {
                        @Override
                        public void onFinish() {
                            // When the countdown ends, the row posts STOP to itself. That resets
                            // the icon and text and clears playingPosition if it still points
                            // here.
                            notifyItemChanged(index, PLAY_STATUS_STOP);
                        }

                        @Override
                        public void onCountdown(long millisUntilFinished) {
                            // A negative remaining time is shown as 0.
                            if(millisUntilFinished < 0) {
                                millisUntilFinished = 0;
                            }
                            binding.tvVoiceDuration.setText(String.valueOf(millisUntilFinished));
                        }
                    });
                } else if (payload.equals(PLAY_STATUS_STOP)) {
                    // Cleared only when this row is still the playing one, so a late STOP for a
                    // replaced row does not wipe the newer playingPosition.
                    if (playingPosition == index) {
                        playingPosition = -1;
                    }
                    binding.ivPlayStatus.setImageLevel(0);
                    if (binding.tvVoiceDuration.isCountingDown()) {
                        binding.tvVoiceDuration.cancelCountdown();
                    }
                    binding.tvVoiceDuration.setText(itemViewModel.voiceDuration.get());
                } else if (payload.equals(PLAY_STATUS_LOADING)) {
                    // Only the icon changes here; no countdown is started.
                    binding.ivPlayStatus.setImageLevel(2);
                }
            }
        }
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    /**
     * Clamps out-of-range positions to the nearest end instead of throwing: with 3 items, -1 gives
     * item 0 and 7 gives item 2. Returns null when FP.empty reports the list empty.
     */
    public CallRecommendItemViewModel getItem(int position) {
        CallRecommendItemViewModel cardInfo = null;
        if (!FP.empty(mDatas)) {
            if (position < 0) {
                position = 0;
            }
            if (position >= mDatas.size()) {
                position = mDatas.size() - 1;
            }
            cardInfo = mDatas.get(position);
        }
        return cardInfo;
    }

    @Override
    public int getItemCount() {
        return !FP.empty(mDatas) ? mDatas.size() : 0;
    }

    /**
     * Its handleClick forwards the row's uid to onPortraitClick when both the listener and the
     * view model are present.
     */
    static class PortraitClickListener implements View.OnClickListener {
      private static JoinPoint.StaticPart clickJoinPoint;

      final CallRecommendAdapter adapter;

      final CallRecommendItemViewModel
          itemViewModel;

      PortraitClickListener(CallRecommendAdapter adapter,
          CallRecommendItemViewModel itemViewModel) {
        this.adapter = adapter;
        this.itemViewModel = itemViewModel;
      }

      static {
        initJoinPoints();
      }

      private static void initJoinPoints() {
        // Built once in the static initializer; every onClick reuses this static part to make its
        // per-click JoinPoint.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CallRecommendAdapter.java", PortraitClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.callrecommend.CallRecommendAdapter$PortraitClickListener",
            "android.view.View", "view", "", "void"), 98);
      }

      static final void handleClick(PortraitClickListener closure,
          View v,
          JoinPoint jp) {
        if (closure.adapter.mClickListener != null && closure.itemViewModel != null) {
          closure.adapter.mClickListener.onPortraitClick(closure.itemViewModel.uid.get());
        }
      }


      @Override
      public void onClick(View v) {
        // onClick does not act directly. It packs this listener, the view and the join point into
        // a closure and hands it to ClickEventHook.clickFilterHook, and handleClick runs only when
        // that closure is run.
        JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] objArr = new Object[]{this, v, jp};
        aspectOf.clickFilterHook(v, new PortraitClickListener.AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
      }

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            state = args;
          }

          /**
           * Unpacks state in the order onClick stored it: listener, view, join point. The casts
           * depend on that order.
           */
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PortraitClickListener.handleClick(((PortraitClickListener) state[0]), ((View) state[1]),
                ((JoinPoint) state[2]));
            return null;
          }
        }
    }

    /**
     * Forwards play-area taps to onPlayBtnClick with the position captured at bind time.
     */
    static class PlayClickListener implements View.OnClickListener {
      private static JoinPoint.StaticPart clickJoinPoint;

      final CallRecommendAdapter adapter;

      final CallRecommendItemViewModel
          itemViewModel;

      final int index;

      PlayClickListener(CallRecommendAdapter adapter, int index,
          CallRecommendItemViewModel itemViewModel) {
        this.adapter = adapter;
        this.index = index;
        this.itemViewModel = itemViewModel;
      }

      static {
        initJoinPoints();
      }

      private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CallRecommendAdapter.java", PlayClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.callrecommend.CallRecommendAdapter$PlayClickListener",
            "android.view.View", "view", "", "void"), 107);
      }

      static final void handleClick(PlayClickListener closure,
          View v,
          JoinPoint jp) {
        // Only accepted clicks update lastClickPlayTime. With clicks at 1000, 1300 and 1600 ms,
        // the second is ignored and the third is accepted because it comes 600 ms after 1000.
        long curTimeStamp = System.currentTimeMillis();
        // ignore clicks that come within 500 ms of the previous one
        if (curTimeStamp - closure.adapter.lastClickPlayTime >= 500L) {
          closure.adapter.lastClickPlayTime = curTimeStamp;
          closure.adapter.onPlayBtnClick(closure.index, closure.itemViewModel);
        }
      }


      @Override
      public void onClick(View v) {
        JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] objArr = new Object[]{this, v, jp};
        aspectOf.clickFilterHook(v, new PlayClickListener.AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
      }

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            state = args;
          }

          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PlayClickListener.handleClick(((PlayClickListener) state[0]), ((View) state[1]),
                ((JoinPoint) state[2]));
            return null;
          }
        }
    }

    /**
     * Forwards call-button taps to onCallClick with the row's uid, provided the adapter's listener
     * is set.
     */
    static class CallClickListener implements View.OnClickListener {
      private static JoinPoint.StaticPart clickJoinPoint;

      final CallRecommendAdapter adapter;

      final CallRecommendItemViewModel
          itemViewModel;

      CallClickListener(CallRecommendAdapter adapter,
          CallRecommendItemViewModel itemViewModel) {
        this.adapter = adapter;
        this.itemViewModel = itemViewModel;
      }

      static {
        initJoinPoints();
      }

      private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CallRecommendAdapter.java", CallClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.callrecommend.CallRecommendAdapter$CallClickListener",
            "android.view.View", "view", "", "void"), 119);
      }

      static final void handleClick(CallClickListener closure,
          View v,
          JoinPoint jp) {
        if (closure.adapter.mClickListener != null) {
          closure.adapter.mClickListener.onCallClick(closure.itemViewModel.uid.get());
        }
      }


      @Override
      public void onClick(View v) {
        JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] objArr = new Object[]{this, v, jp};
        aspectOf.clickFilterHook(v, new CallClickListener.AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
      }

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            state = args;
          }

          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            CallClickListener.handleClick(((CallClickListener) state[0]), ((View) state[1]),
                ((JoinPoint) state[2]));
            return null;
          }
        }
    }
}
