/*
 * Shows a list of music entries that can be added from one source to a destination, with the
 * direction chosen by the "addType" argument, and lets the user add entries. onCreateView reads
 * the type, builds the list view, then initData maps the type to from/to types and ids and
 * requests the list through IProtocol. The reply arrives at onGetChannelMusicList, which stores
 * mMusicList and rebuilds the adapter. An add click reports a statistic, then calls addMusic with
 * the same from/to fields. onAddMusic then marks the matching entry and rebuilds the list, so
 * those fields must be set by initData before any add.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.items.AddMusicItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加音乐
 */

public class AddRemoteMusicFragment extends BaseFragment {
    public static final String TAG = "AddRemoteMusicFragment";
    public ListView mListview;

    public ArrayListAdapter<ListItem> mMusicAdapter;

    public android.view.View noMusicView;
    public TextView tvNoMusicTip;

    public List<MusicInfo> mMusicList = new ArrayList<>();
    public int mType = 0;

    public int fromType;
    public long fromUid;
    public int toType;
    public long toUid;

    /**
     * The type is stored under "addType" and read back by initParams; only 0, 1 and 2 are handled
     * further on.
     */
    public static AddRemoteMusicFragment newInstance(int type) {
        AddRemoteMusicFragment fragmentAddMusic = new AddRemoteMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("addType", type);
        fragmentAddMusic.setArguments(bundle);
        return fragmentAddMusic;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_music_external, container, false);
        // Order matters: initContentView uses mType for the footer and initData uses it to pick
        // the direction, so initParams must run first.
        initParams();
        initContentView(view);
        initData();
        return view;
    }

    private void initParams() {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so a missing argument behaves like type
            // 0.
            mType = getArguments().getInt("addType");
        }
    }

    private void initContentView(View view) {
        noMusicView = view.findViewById(R.id.fl_no_music_tip);
        tvNoMusicTip = (TextView) view.findViewById(R.id.tv_no_music_tip);
        mListview = (ListView) view.findViewById(R.id.lv_music_external);

        mMusicAdapter = new ArrayListAdapter<>();

        mListview.setAdapter(mMusicAdapter);
        // Only type 0 gets the extra footer row below the list.
        if (mType == 0)
            mListview.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.gv_item_channelfm_button, null, false));
    }

    private void initData() {
        // When offline this returns before the from/to fields are set, so they keep their default
        // 0 and no list is requested.
        if (!checkNetToast()) {
            return;
        }
        // Example: type 2 sets fromType 1 with the user id and toType 2 with the current top sid,
        // which is the reverse of type 1.
        if (mType == 1) {
            fromType = 2;//1个人 2群 3远程
            toType = 1;
            fromUid = CoreManager.getSydeDexCore().getCurrentTopSid();
            toUid = CoreManager.getAuthCore().getUserId();
        } else if (mType == 0) {
            fromType = 3;
            toType = 1;
            fromUid = 0;
            toUid = CoreManager.getAuthCore().getUserId();
        } else if (mType == 2) {
            fromType = 1;
            toType = 2;
            fromUid = CoreManager.getAuthCore().getUserId();
            toUid = CoreManager.getSydeDexCore().getCurrentTopSid();
        }

        IProtocol protocol = CoreManager.getCore(IProtocol.class);
        protocol.getChannelMusicList(fromType, fromUid, toType, toUid);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetChannelMusicList(boolean success, List<MusicInfo> musicInfos) {
        MLog.info(TAG, "onGetChannelMusicList");
        if (success) {
            // The reply list itself becomes mMusicList, and updateItems later changes hadTo on
            // these same objects.
            mMusicList = musicInfos;
            loadRemoteDataToUI(mMusicList);

        }
    }

    private void loadRemoteDataToUI(List<MusicInfo> musicList) {
        // A null list leaves the adapter and the empty tip untouched.
        if (musicList == null)
            return;
        // Notification is turned off so that clear and the adds below cause a single refresh at
        // the final notifyDataSetChanged.
        mMusicAdapter.setNotifyOnChange(false);
        mMusicAdapter.clear();
        if (!FP.empty(musicList)) {
            AddMusicItem musicItem;
            for (int i = 0; i < musicList.size(); i++) {
                MusicInfo musicInfo = musicList.get(i);
                if (musicInfo == null)
                    continue;
                // hadTo equal to 1 is passed as a flag, so entries already added are built
                // differently; null entries are skipped.
                musicItem = new AddMusicItem(getContext(), musicInfo, mAddListener, musicInfo.hadTo == 1, 0);
                mMusicAdapter.addItem(musicItem);
            }
        } else {
            // An empty list shows the tip view, with text chosen by mType; any other type keeps
            // the layout's text.
            noMusicView.setVisibility(View.VISIBLE);
            if (mType == 2) {
                tvNoMusicTip.setText("您的列表暂无音乐\n先上传音乐到\"我的列表\"，再来添加哦");
            } else if (mType == 1) {
                tvNoMusicTip.setText("你家管理太懒了\n还没上传频道音乐呢~");
            } else if (mType == 0) {
                tvNoMusicTip.setText("暂无数据");
            }
        }
        mMusicAdapter.notifyDataSetChanged();
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onAddMusic(boolean success, AddOrDeleteMusicInfo addOrDeleteMusicInfo) {
        MLog.info(TAG, "onAddMusic success = " + success);
        if (success) {
            if (addOrDeleteMusicInfo != null) {
                // An id of 0 skips the list update; a message from the reply is shown if present,
                // otherwise a default toast.
                if (addOrDeleteMusicInfo.id != 0)
                    updateItems(addOrDeleteMusicInfo.id);
                if (addOrDeleteMusicInfo.msg != null) {
                    toast(addOrDeleteMusicInfo.msg);
                } else {
                    toast("添加成功");
                }
            }
        } else {
            toast("添加失败");
        }
    }

    private void updateItems(long musicId) {
        // Only the first entry with a matching id is marked, then the whole list is rebuilt from
        // mMusicList.
        for (MusicInfo info : mMusicList) {
            if (info != null && info.id == musicId) {
                info.hadTo = 1;
                break;
            }
        }
        loadRemoteDataToUI(mMusicList);
    }


    /**
     * Each item's add button forwards the clicked entry here.
     */
    public AddMusicItem.OnClickAddListener mAddListener = new AddMusicItem.OnClickAddListener() {

        @Override
        public void onAddClick(MusicInfo musicInfo) {
            handleAddClick(musicInfo);
        }
    };

    private void handleAddClick(MusicInfo musicInfo) {
        // The statistic is chosen by the from/to pair and is sent before the network check, so it
        // is reported even when offline.
        if (fromType == 1 && toType == 2) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportAddPublicMusic2("my_recommend2");
        } else if (fromType == 2 && toType == 1) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportAddMyMusic("family_recommend1");
        } else if (fromType == 3 && toType == 1) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportAddMyMusic("user_recommend2");
        }

        if (!checkNetToast()) {
            return;
        }
        if (musicInfo != null) {
            reqAddMusic(musicInfo);
        }
    }

    private void reqAddMusic(MusicInfo songInfo) {
        // Sends the same from/to pair used for the list request plus the song id; the result comes
        // back through onAddMusic.
        if (songInfo != null) {

            IProtocol protocol = CoreLocator.getCore(IProtocol.class);
            protocol.addMusic(fromType, fromUid, toType, toUid, songInfo.id);
        } else {
            toast("添加歌曲无效");
        }
    }
}
