/*
 * Shows a local-music scan screen whose progress bar is partly simulated: a self-reposting
 * runnable sends a message every 20 ms, and the handler raises the displayed progress by one per
 * message. Real progress arrives only through onScanProgressUpdate, which stores it in
 * reportedProgress. The handler reads that field on each tick to decide when to leave 99 and tell
 * AddMusicActivity the scan finished. onCreateView binds the views before starting the ticker and
 * the ScanLocalMusicUtil scan, and onDestroy removes the ticker and stops the scanner.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.widget.ChannelScanMusicView;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.common.utils.ScanLocalMusicUtil;

/**
 * 扫描本地音乐
 */
public class ScanningMusicFragment extends BaseFragment implements View.OnClickListener {

    private ChannelScanMusicView musicScanView;

    private ScanLocalMusicUtil scanner;

    private TextView stopScanButton;

    private TextView scanningTextView;

    // 扫描类型，决定扫描完成后 AddMusicActivity 的状态
    private int scanType;

    /**
     * scanProgress counts ticks, one per message, and drives the bar; reportedProgress holds the
     * last value passed to onScanProgressUpdate.
     */
    private float scanProgress = 0;
    private float reportedProgress = 0;

    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment, so view
     * updates happen on that thread.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            scanProgress++;
            // After 99 ticks (about 99 × 20 ms ≈ 2 s) the bar stays at 99 on every later tick
            // until reportedProgress equals STATE_COMPLETE, however long the real scan takes.
            if (scanProgress >= 99) {
                if (reportedProgress == ScanLocalMusicUtil.STATE_COMPLETE) {
                    musicScanView.setProgress(reportedProgress);
                    scanningTextView.setText("扫描完成");
                } else {
                    musicScanView.setProgress(99.0F);
                }
            } else {
                musicScanView.setProgress(scanProgress);
            }
            // At 99 or still climbing, a STATE_COMPLETE report sets the activity status: scanType
            // 1 gives 3, 2 gives 4, and any other type leaves it unchanged.
            if (reportedProgress == ScanLocalMusicUtil.STATE_COMPLETE && getActivity() != null &&
                getActivity() instanceof AddMusicActivity) {
                if (scanType == 1) {
                    ((AddMusicActivity) getActivity()).setStatus(3);
                } else if (scanType == 2) {
                    ((AddMusicActivity) getActivity()).setStatus(4);
                }
            }
        }
    };

    /**
     * Each run sends one message and then re-posts itself 20 ms later, so it keeps ticking until
     * its callbacks are removed.
     */
    private Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            progressHandler.sendEmptyMessage(1);
            progressHandler.postDelayed(this, 20);
        }
    };

    public static ScanningMusicFragment getInstance(int type) {
        ScanningMusicFragment fragment = new ScanningMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("scanType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scanning_music, container, false);
        // The cast unboxes the stored int; getInstance always puts this key, but a fragment built
        // without those arguments fails here.
        scanType = (Integer) getArguments().get("scanType");
        bindViews(rootView);
        setListeners();
        // bindViews must run first, because the ticker started here updates musicScanView and
        // scanningTextView.
        startScanning();
        return rootView;
    }

    private void bindViews(View view) {
        musicScanView = (ChannelScanMusicView) view.findViewById(R.id.scan_music_view);
        musicScanView.startScan();
        stopScanButton = (TextView) view.findViewById(R.id.btn_stop_scan_music);
        scanningTextView = (TextView) view.findViewById(R.id.scanning_text);
    }

    private void startScanning() {
        progressHandler.post(progressTicker);
        scanner = new ScanLocalMusicUtil();
        scanner.startScan(getContext());
    }

    private void setListeners() {
        stopScanButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == stopScanButton) {
            stopScanning();
        }
    }

    /**
     * Only the scanner is stopped; the ticker keeps running until onDestroy removes it.
     */
    private void stopScanning() {
        if (scanner != null) {
            scanner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the runnable would keep re-posting itself after the fragment is
        // destroyed.
        progressHandler.removeCallbacks(progressTicker);
        if (scanner != null) {
            scanner.stop();
        }
    }

    /**
     * The value is stored as a ScanLocalMusicUtil state and is read only by progressHandler on its next
     * tick.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onScanProgressUpdate(float progress) {
        Logger2.info("ScanningMusicFragment", "mScanningProgress" + progress);
        reportedProgress = progress;
    }
}
