/*
 * Shows the add-music menu of five buttons, each of which first reports a statistic. Two buttons
 * switch the hosting AddMusicActivity to a scanning status, and three open AddMusicListActivity
 * with an addType extra. The guild container is shown only for a channel role of 200 or higher. A
 * hint text has part of it colored.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseFragment;
import app.core.CoreManager;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.statistic.StatisticReporter;

public class AddMusicNavFragment extends BaseFragment implements View.OnClickListener {

    private View uploadToMyMusicButton;
    private View guildToMyMusicButton;
    private View scanToMyMusicButton;
    private View myMusicToGuildButton;
    private View scanToGuildButton;

    private TextView computerAddText;
    private View guildMusicContainer;

    public AddMusicNavFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_local_music, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    private void initViews(View scanLocalMusicView) {
        guildMusicContainer = scanLocalMusicView.findViewById(R.id.guild_music_container);
        // With a role below 200 the guild container becomes GONE and takes no layout space.
        if (CoreManager.getCore(IChannelRoleCore.class).getRole() >= 200) {
            guildMusicContainer.setVisibility(View.VISIBLE);
        } else {
            guildMusicContainer.setVisibility(View.GONE);
        }

        this.uploadToMyMusicButton = scanLocalMusicView.findViewById(R.id.btn_upload_to_my_music);
        this.guildToMyMusicButton = scanLocalMusicView.findViewById(R.id.btn_guild_to_my_music);
        this.scanToMyMusicButton = scanLocalMusicView.findViewById(R.id.btn_scan_to_my_music);
        this.myMusicToGuildButton = scanLocalMusicView.findViewById(R.id.btn_my_music_to_guild);
        this.scanToGuildButton = scanLocalMusicView.findViewById(R.id.btn_scan_to_guild);


        computerAddText = (TextView) scanLocalMusicView.findViewById(R.id.computer_add);
        SpannableStringBuilder builder = new SpannableStringBuilder("同一账号电脑登录web.example后添加");

        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#fac200"));
        // The end index 19 is exclusive, so characters 8 through 18 are colored: the eight leading
        // characters stay plain and the next eleven take #fac200. The indexes must change if the
        // text does.
        builder.setSpan(greenSpan, 8, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        computerAddText.setText(builder);
    }

    /**
     * Every button routes to this fragment's onClick, which tells them apart by reference.
     */
    private void initListeners() {
        this.uploadToMyMusicButton.setOnClickListener(this);
        this.scanToMyMusicButton.setOnClickListener(this);
        this.guildToMyMusicButton.setOnClickListener(this);
        this.myMusicToGuildButton.setOnClickListener(this);
        this.scanToGuildButton.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        if (v == this.uploadToMyMusicButton) {
            openUserMusicList();
        } else if (v == this.guildToMyMusicButton) {
            openFamilyMusicList();
        } else if (v == this.scanToMyMusicButton) {
            openLocalScan();
        } else if (v == this.myMusicToGuildButton) {
            openMyMusicList();
        } else if (v == this.scanToGuildButton) {
            openGuildLocalScan();
        }
    }

    /**
     * The status switches only when the host is AddMusicActivity. Otherwise the statistic is still
     * reported but nothing else happens. Status 1 scans for the personal list.
     */
    private void openLocalScan() {
        CoreManager.getService(StatisticReporter.class).reportClick("local");
        if (getActivity() != null && getActivity() instanceof AddMusicActivity) {
            ((AddMusicActivity) getActivity()).setStatus(1);
        }
    }

    /**
     * Same pattern as openLocalScan, but with status 2 for the guild scan, and it reports through
     * reportEvent instead of reportClick.
     */
    private void openGuildLocalScan() {
        CoreManager.getService(StatisticReporter.class).reportEvent("local_list2");
        if (getActivity() != null && getActivity() instanceof AddMusicActivity) {
            ((AddMusicActivity) getActivity()).setStatus(2);
        }
    }

    /**
     * The three list openers differ only in the statistic they report and the addType extra: 0
     * here, 1 in openFamilyMusicList and 2 in openMyMusicList.
     */
    private void openUserMusicList() {
        CoreManager.getService(StatisticReporter.class).reportClick("user");
        Intent intent = new Intent(getActivity(), AddMusicListActivity.class);
        intent.putExtra("addType", 0);
        getActivity().startActivity(intent);
    }

    private void openFamilyMusicList() {
        CoreManager.getService(StatisticReporter.class).reportClick("family");
        Intent intent = new Intent(getActivity(), AddMusicListActivity.class);
        intent.putExtra("addType", 1);
        getActivity().startActivity(intent);
    }

    private void openMyMusicList() {
        CoreManager.getService(StatisticReporter.class).reportEvent("mylist");
        Intent intent = new Intent(getActivity(), AddMusicListActivity.class);
        intent.putExtra("addType", 2);
        getActivity().startActivity(intent);
    }
}
