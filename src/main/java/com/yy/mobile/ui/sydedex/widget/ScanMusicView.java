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
        btnStopscan.setOnClickListener(new ScanMusicView$3(this));
    }

    public void startScan() {
        setVisibility(View.VISIBLE);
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
        scanFinished = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopscan();
    }

    public Handler mHandler = new SafeHandler(this, new SafeHandler.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            mShowProgress += 1;
            if (mShowProgress > 99) {
                mShowProgress = 99;
            }
            mScanView.setProgress(mShowProgress);
            if (mShowProgress == 99 && scanFinished) {
                stopscan();
            }
        }
    });

    public Runnable task = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
            mHandler.postDelayed(this, 20);
        }
    };
}
