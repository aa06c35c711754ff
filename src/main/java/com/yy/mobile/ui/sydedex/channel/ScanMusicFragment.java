/*
 * Shows a hint text and a scan button; pressing the button asks the hosting AddMusicActivity to
 * switch to status 1.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.ui.BaseFragment;

public class ScanMusicFragment extends BaseFragment implements View.OnClickListener {
    private TextView scanButton;
    private TextView hintView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_scan_music, container, false);
        initViews(root);
        bindListeners();
        return root;
    }

    private void initViews(View root) {
        scanButton = (TextView) root.findViewById(R.id.btn_scan);
        hintView = (TextView) root.findViewById(R.id.tv_bind_user);

        SpannableStringBuilder ssb = new SpannableStringBuilder("电脑登录music.example登录后添加");
        // The span starts right after the leading phrase and ends after the site name, so only the
        // site name is colored. Both bounds come from string lengths, so the three literals must
        // stay in step.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#fac200")), "电脑登录".length(), "电脑登录music.example".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintView.setText(ssb);
    }

    private void bindListeners() {
        scanButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == scanButton) {
            switchToScanStatus();
        }
    }

    private void switchToScanStatus() {
        // The status changes only when the fragment is attached to an AddMusicActivity; otherwise
        // the click does nothing.
        if (getActivity() != null && getActivity() instanceof AddMusicActivity){
            ((AddMusicActivity) getActivity()).setStatus(1);
        }
    }
}
