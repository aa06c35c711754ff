/*
 * A development test screen. onCreateView registers the fragment as the click listener on a fixed
 * set of buttons. onClick then dispatches on the view id to NavigationUtils screens, a
 * crash-reporter test crash or a chat-channel dialog. Some branches reach methods with empty
 * bodies and so do nothing. TestSearchItem and createSearchItems supply sample LocalSearchable
 * data.
 */
package com.yy.mobile.ui.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.sdk.crashreport.CrashReport;
import com.garvato.business.search.local.LocalSearchable;

import java.util.ArrayList;
import java.util.List;

/**
 * 开发阶段使用的测试页面
 */
public class DevTestFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Returns a new instance with no arguments; DevTestActivity constructs the fragment directly
     * rather than through this method.
     */
    public static DevTestFragment newInstance() {
        return new DevTestFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_dev_test, container, false);

        // Each button below routes to onClick, which tells them apart only by view id.
        view.findViewById(R.id.to_login).setOnClickListener(this);
        view.findViewById(R.id.to_sydedex).setOnClickListener(this);
        view.findViewById(R.id.to_setting).setOnClickListener(this);
        view.findViewById(R.id.to_test).setOnClickListener(this);
        view.findViewById(R.id.to_chat).setOnClickListener(this);
        view.findViewById(R.id.to_search).setOnClickListener(this);
        view.findViewById(R.id.to_favor_game).setOnClickListener(this);
        view.findViewById(R.id.to_create_channel).setOnClickListener(this);
        view.findViewById(R.id.to_test_send).setOnClickListener(this);
        view.findViewById(R.id.kickoff_tourist).setOnClickListener(this);
        view.findViewById(R.id.simulate_tourist_upload_data).setOnClickListener(this);
        view.findViewById(R.id.btn_young_mobel_tip).setOnClickListener(this);
        view.findViewById(R.id.test_chennal_chat).setOnClickListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds six sample entries with ids 0 to 5; each token equals its id.
     */
    private List<LocalSearchable> createSearchItems() {
        List<LocalSearchable> items = new ArrayList<>();
        items.add(new TestSearchItem(0, "abc", "fadafd"));
        items.add(new TestSearchItem(1, "fadf", "twrhfhd"));
        items.add(new TestSearchItem(2, "小黑", "国际"));
        items.add(new TestSearchItem(3, "示例", "直播"));
        items.add(new TestSearchItem(4, "游戏", "热血传奇"));
        items.add(new TestSearchItem(5, "网易", "梦幻西游"));
        return items;
    }

    /**
     * token returns the id, so the integer alone identifies an item; name and address are only
     * stored.
     */
    public static class TestSearchItem implements LocalSearchable {

        public int id;
        public String name;
        public String address;

        public TestSearchItem(int id, String name, String address) {
            this.id = id;
            this.name = name;
            this.address = address;
        }

        @Override
        public int token() {
            return id;
        }
    }

    public void login(View v) {
        // Opens login through NavigationUtils, passing two true flags and a string identifying
        // this screen as the caller.
        NavigationUtils.toLogin(getActivity(), true, true, "DevTestFragment_login");
    }

    public void toSydeDex(View v) {
    }

    public void toSetting() {
        NavigationUtils.toSetting(getContext());
    }

    private void test() {
        // Opens the user-info screen for the fixed numeric id given here.
        NavigationUtils.toUserInfo(getContext(), 50014873L);
    }

    private void toChat() {
        NavigationUtils.toMyChatActivity(getActivity(), false);
    }

    private void toSearch() {
        NavigationUtils.toSearchActivity(getActivity());
    }

    private void toFavorGame() {
    }

    private void toCreateChannel() {
        Intent intent = new Intent(getContext(), CreateMobileChannelActivity.class);
        // Starts CreateMobileChannelActivity through NavigationUtils.slideStartActivity rather
        // than a plain startActivity.
        NavigationUtils.slideStartActivity(getContext(), intent);
    }

    /**
     * The id comparisons are chained if/else tests; a view whose id matches none of them is
     * ignored, as are branches with empty bodies.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.to_login) {//登录主页
            login(v);
        } else if (v.getId() == R.id.to_sydedex) {//语音频道
            toSydeDex(v);
        } else if (v.getId() == R.id.to_setting) {//设置
            toSetting();
        } else if (v.getId() == R.id.to_test) {
            test();
        } else if (v.getId() == R.id.to_chat) {//聊天
            toChat();
        } else if (v.getId() == R.id.to_search) {//搜索
            toSearch();
        } else if (v.getId() == R.id.to_favor_game) {
            toFavorGame();
        } else if (v.getId() == R.id.to_create_channel) {
            toCreateChannel();
        } else if (v.getId() == R.id.to_test_send) {
        } else if (v.getId() == R.id.kickoff_tourist) {
            // This button triggers the crash reporter's test crash.
            CrashReport.testCrash();
        } else if (v.getId() == R.id.btn_young_mobel_tip) {
            testShowInviteJoinDialog();
        } else if (v.getId() == R.id.test_chennal_chat) {
            testChannelChat();
        }
    }

    private void testShowInviteJoinDialog() {
    }

    private void testChannelChat() {
        // The dialog is shown through the child fragment manager with the tag "TAG", so it belongs
        // to this fragment.
        new DevTestChatChannelMessage().show(getChildFragmentManager(), "TAG");
    }

}
