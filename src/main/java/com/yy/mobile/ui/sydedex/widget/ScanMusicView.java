/*
 * Shows a simulated music-scan progress bar that advances by one step every 20 ms. A
 * self-reposting Runnable sends a message to the handler on each tick, and the handler raises
 * mShowProgress up to a cap of 99 and pushes it to mScanView. The view hides itself only once
 * progress sits at 99 and setScanFinished has been called. startScan resets the progress and
 * starts the loop, and stopscan hides the view and clears every pending callback and message. The
 * stop button's click passes through ClickEventHook before it reaches stopscan.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvato.common.utils.SafeHandler;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 扫描音乐view
 */
public class ScanMusicView extends LinearLayout {
    public ChannelScanMusicView mScanView;
    public TextView btnStopscan;
    public TextView tvTip;
    public float mShowProgress = 0;
    public boolean scanFinished = false;

    public ScanMusicView(Context context) {
        super(context);
        initView(context);
    }


    public ScanMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_local_song_scan, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mScanView = findViewById(R.id.scan_music_view);
        tvTip = findViewById(R.id.tvTip);
        btnStopscan = findViewById(R.id.btnStopscan);
        btnStopscan.setOnClickListener(new StopScanClickListener(this));
    }

    public void startScan() {
        setVisibility(View.VISIBLE);
        // Removing a pending task first stops a repeated startScan from running two loops at once,
        // which would double the tick rate.
        mHandler.removeCallbacks(task);
        mShowProgress = 0;
        mHandler.post(task);
        tvTip.setText("扫描中...");
    }

    public void setScanFinished() {
        scanFinished = true;
    }

    public void stopscan() {
        tvTip.setText("扫描完成");
        setVisibility(View.GONE);
        // Clearing the flag means the next scan needs a fresh setScanFinished call, and
        // removeCallbacksAndMessages(null) drops both the reposted task and any queued tick
        // messages.
        scanFinished = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopscan();
    }

    public Handler mHandler = new SafeHandler(this, new SafeHandler.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick adds 1, so from 0 the cap of 99 is reached after 99 ticks, about two
            // seconds at 20 ms per tick, and progress then holds at 99.
            mShowProgress += 1;
            if (mShowProgress > 99) {
                mShowProgress = 99;
            }
            mScanView.setProgress(mShowProgress);
            // If setScanFinished comes early, the view still waits until progress reaches 99. If
            // it comes later, the view stops on the first tick after the flag is set.
            if (mShowProgress == 99 && scanFinished) {
                stopscan();
            }
        }
    });

    public Runnable task = new Runnable() {
        @Override
        public void run() {
            // The listener ignores the message code, so any message sent to this handler advances
            // progress.
            mHandler.sendEmptyMessage(1);
            // Reposting itself makes the loop endless until startScan or stopscan removes it.
            mHandler.postDelayed(this, 20);
        }
    };

    public static class StopScanClickListener implements View.OnClickListener {
      public final ScanMusicView outer;

      public StopScanClickListener(ScanMusicView outer) {
        this.outer = outer;
      }

      @Override
      public void onClick(View view) {
        // stopscan runs only through the closure handed to clickFilterHook. The closure state
        // array must keep the order listener, view, join point, which AjcClosure1.run reads back.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] thisAndArgs = {this, view, joinPoint};
        hook.clickFilterHook(view,
            new StopScanClickListener.AjcClosure1(thisAndArgs)
                .linkClosureAndJoinPoint(69648));
      }
      public static final void onClick_aroundBody0(StopScanClickListener ajc$this, View view,
          JoinPoint thisJoinPoint) {
        ajc$this.outer.stopscan();
      }

      static {
        // Running at class load guarantees ajc$tjp_0 is set before the first click builds a join
        // point from it.
        ajc$preClinit();
      }

      public static void ajc$preClinit() {
        Factory factory = new Factory("ScanMusicView.java", StopScanClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
            factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ScanMusicView$StopScanClickListener",
                "android.view.View", "view", "", "void"), 75);
      }
      public static JoinPoint.StaticPart ajc$tjp_0;

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            StopScanClickListener ajc$this = (StopScanClickListener) state[0];
            android.view.View view = (android.view.View) state[1];
            org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
            StopScanClickListener.onClick_aroundBody0(ajc$this, view, thisJoinPoint);
            return null;
          }
        }
    }
}
