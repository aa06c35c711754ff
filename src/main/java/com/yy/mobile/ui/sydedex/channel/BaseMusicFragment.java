/*
 * Shared base for the channel music pages. It builds a pull-to-refresh list with one hint header
 * followed by a MusicItem per track, and keeps those rows in step with the shared ChannelPlayer
 * and the downloader. Subclasses fetch the list into mMusicList, fill the empty view, delete
 * tracks and start playback. updateListData rebuilds the rows from mMusicList. Player and download
 * events arrive through the @CoreClient methods, which find rows by media id. The fragment
 * registers itself as the player's permission check in initView and unregisters in onDestroyView.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreClient;
import app.core.CoreManager;
import app.download.MusicDownloader;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.items.MusicItem;
import com.yy.mobile.ui.sydedex.items.SectionItem;
import com.yy.mobile.ui.sydedex.widget.ChannelChangeVoiceBar;
import com.yy.mobile.ui.sydedex.widget.PlayMusicBar;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ListViewMenuItem;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IChannelPlayClient;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.business.template.ITemplateCore;
import com.garvato.common.yylive.LiveManager;

import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMusicFragment extends PagerFragment implements ChannelPlayer.IPlayPermission {

    public static final String TAG = "BaseMusicFragment";
    public static final String KEY_ROLE_LIMIT = "key_role_limit";

    /**
     * Set by the subclass before updateListData runs. loadMusic reads it and skips null entries.
     */
    public List<LocalMusicInfo> mMusicList;

    public PlayMusicBar mPlayBar;
    public ChannelChangeVoiceBar mVoiceBar;
    public PullToRefreshListView mListView;
    public ArrayListAdapter mMusicAdapter;
    public TextView tvNoMusicTip;
    public MusicDownloader mDownloader;

    /**
     * Defaults to 2. initParams replaces it with the KEY_ROLE_LIMIT argument when arguments are
     * present.
     */
    public int mRoleLimit = 2;

    public TextView tvAddMusic;
    public View noMusicView;

    public abstract void requestData();

    public abstract void showNoMusicView();

    public abstract LocalMusicInfo deleteMusic(LocalMusicInfo info);

    public abstract void onClickMusic(LocalMusicInfo item);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_music, container, false);
        initParams();
        initView(view);
        return view;
    }

    private void initParams() {
        mDownloader = new MusicDownloader();
        if (getArguments() != null) {
            mRoleLimit = getArguments().getInt(KEY_ROLE_LIMIT, 2);
        }
    }

    private void initView(View view) {
        mListView = view.findViewById(R.id.lv_music_list);
        mMusicAdapter = new ArrayListAdapter() {
            @Override
            public int getViewTypeCount() {
                // The reported count must cover every type id that the rows return, or ListView
                // view recycling breaks.
                return 3;
            }
        };
        mListView.setAdapter(mMusicAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull only triggers the subclass fetch. The spinner is stopped in
                // updateListData once the rows are rebuilt.
                requestData();
            }
        });

        noMusicView = view.findViewById(R.id.fl_no_music);
        tvNoMusicTip = view.findViewById(R.id.tv_no_music_tip);
        tvAddMusic = view.findViewById(R.id.tv_add_music);
        // The add button sits in the empty view, and its listener reaches the activity through
        // this fragment.
        tvAddMusic.setOnClickListener(new AddMusicClickListener(this));

        mPlayBar = view.findViewById(R.id.view_play_bar);
        mPlayBar.setOnShowVoiceBarListener(new PlayMusicBar.OnShowVoiceBarListener() {
            @Override
            public void onShowVoiceBar(View anchor) {
                showVoiceBar(anchor);
            }
        });

        // Registers canPlayMusic as the player's permission check. onDestroyView clears it again.
        ChannelPlayer.getInstance().setPlayPermission(this);
    }

    private void loadMusic() {
        // 开场提示
        LocalMusicInfo current = (LocalMusicInfo) ChannelPlayer.getInstance().getCurrentMusic();
        addCharacter(getContext(), "点击播放，音乐就会同步给频道内的人");
        // For the row whose media id matches the player's current track, downloadState is copied
        // from the player's object so the new rows show the same state. If that track is not
        // ready, the row's progress is reset to 0.
        for (LocalMusicInfo info : mMusicList) {
            if (info != null) {
                MusicItem item = new MusicItem(getContext(), info, listener);
                if (current != null && current.getMediaId() == info.getMediaId()) {
                    info.downloadState = current.downloadState;
                    if (!info.isMusicReady()) {
                        item.setDownloadProgress(0);
                    }
                }
                mMusicAdapter.addItem(item);
            }
        }
    }

    private void addCharacter(Context context, String content) {
        // The hint row is a section header (view type 1; the music rows are type 0).
        SectionItem item = new SectionItem(context, 1, content);
        mMusicAdapter.addItem(item);
    }

    public void updateListData() {
        mListView.onRefreshComplete();
        // Notification is held off while the rows are cleared and rebuilt, and one
        // notifyDataSetChanged at the end publishes the change. In the empty branch the adapter
        // stays empty and the subclass shows its empty view; the non-empty branch hides that view.
        mMusicAdapter.setNotifyOnChange(false);
        mMusicAdapter.clear();
        if (!FP.empty(mMusicList)) {
            noMusicView.setVisibility(View.GONE);
            loadMusic();
        } else {
            showNoMusicView();
        }
        mMusicAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the rows whose media id equals info's as selected and clears every other MusicItem;
     * passing null deselects all. Header rows fail the instanceof check and are skipped. Example:
     * with rows for ids 7 and 9 and info id 9, row 9 is selected, and its progress drops to 0 if
     * info isn't ready; row 7 is deselected.
     */
    public void updateMusicItems(LocalMusicInfo info) {
        int count = mMusicAdapter.getCount();
        for (int i = 0; i < count; ++i) {
            if (mMusicAdapter.getItem(i) instanceof MusicItem) {
                MusicItem item = (MusicItem) mMusicAdapter.getItem(i);
                if (info != null && info.getMediaId() == item.getMediaId()) {
                    item.setSelected(true);
                    if ((!info.isMusicReady())) {
                        item.setDownloadProgress(0);
                    }
                } else {
                    item.setSelected(false);
                }
            }
        }
        mMusicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPlayBar.onResume();
        // The list is re-requested on every resume, so returning to the page refreshes it.
        requestData();
        // When the player reports state 1, the bar's progress display is restarted.
        if (ChannelPlayer.getInstance().getPlayState() == 1) {
            mPlayBar.startPlayProgress();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from initView, so the singleton player no longer holds this
        // fragment as its permission check once the views are gone.
        ChannelPlayer.getInstance().setPlayPermission(null);
        if (mPlayBar != null) {
            mPlayBar.onDestroy();
        }
        if (mVoiceBar != null) {
            mVoiceBar.onStop();
        }
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlay(IMusic music) {
        mPlayBar.onPlay(music);
        if (music != null) {
            if (music instanceof LocalMusicInfo) {
                LocalMusicInfo info = (LocalMusicInfo) music;
                // Sets downloadState 2 on the playing object, then moves the selection to its row.
                info.downloadState = 2;
                updateMusicItems(info);
            } else {
                MLog.error(TAG, "onPlay null");
            }
        }
    }


    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerPause() {
        mPlayBar.onPlayerPause();
        // The selection stays on the current track. The cast expects the player's current music to
        // be a LocalMusicInfo or null.
        updateMusicItems((LocalMusicInfo) ChannelPlayer.getInstance().getCurrentMusic());
    }


    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerStop() {
        mPlayBar.onPlayerStop();
        // A stop clears the selection on every row.
        updateMusicItems(null);
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayModeChanged(int mode) {
        mPlayBar.onPlayModeChanged(mode);
        // Mode 1 gets one toast, and every other mode gets the other.
        if (mode == 1) {
            toast("已切换为顺序播放");
        } else {
            toast("已切换为单曲循环");
        }
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onDeleteMusic(boolean isSuc, AddOrDeleteMusicInfo deleteMsg) {
        MLog.info(TAG, "onDeleteMusic success = " + isSuc + "deleteMsg = " + (deleteMsg != null ? deleteMsg.msg : null));
        if (isSuc) {
            if (deleteMsg != null && deleteMsg.msg != null) {
                toast(deleteMsg.msg);
            } else {
                toast("删除成功");
            }
        } else {
            // On failure the list is fetched again, because ChannelMusicFragment.deleteMusic has
            // already removed the track locally. The toast shows the server message when it is
            // non-empty, otherwise a default text.
            requestData();
            toast(deleteMsg == null || TextUtils.isEmpty(deleteMsg.msg) ? "删除失败，请稍后重试" : deleteMsg.msg);
        }
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onDownloadComplete(DownloadInfo info) {
        MLog.info(TAG, "onDownloadComplete");
        if (null != info) {
            int count = mMusicAdapter.getCount();
            for (int i = 0; i < count; ++i) {
                if (mMusicAdapter.getItem(i) instanceof MusicItem) {
                    MusicItem item = (MusicItem) mMusicAdapter.getItem(i);
                    // Every matching row is updated, with no break: progress is set to 100 and the
                    // downloaded file path is stored.
                    if (info.id == item.getMediaId()) {
                        item.setDownloadProgress(100);
                        item.setFilePath(info.filePath);
                    }
                }
            }
            mMusicAdapter.notifyDataSetChanged();
        }
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onDownLoadProgress(long mediaId, int progress) {
        int count = mMusicAdapter.getCount();
        for (int i = 0; i < count; ++i) {
            if (mMusicAdapter.getItem(i) instanceof MusicItem) {
                MusicItem item = (MusicItem) mMusicAdapter.getItem(i);
                if (mediaId == item.getMediaId()) {
                    item.setDownloadProgress(progress);
                    mMusicAdapter.notifyDataSetChanged();
                    // Stops at the first matching row and notifies only when a row is found.
                    // Unlike onDownloadComplete, later rows with the same id keep their old
                    // progress.
                    break;
                }
            }
        }
    }

    /**
     * Sets downloadState 1 on the info of every row with this media id, without notifying the
     * adapter. onChannelLoading follows this with updateMusicItems, which does notify.
     */
    public void setDownloading(long mediaId) {
        int count = mMusicAdapter.getCount();
        for (int i = 0; i < count; ++i) {
            if (mMusicAdapter.getItem(i) instanceof MusicItem) {
                MusicItem item = (MusicItem) mMusicAdapter.getItem(i);
                if (mediaId == item.getMediaId()) {
                    if (item.getMusicInfo() != null) {
                        item.getMusicInfo().downloadState = 1;
                    }
                }
            }
        }
    }

    public void download(MusicInfo musicInfo) {
        if (musicInfo != null) {
            // Recreated here if missing, so a download works even before initParams has run.
            if (mDownloader == null) {
                mDownloader = new MusicDownloader();
            }
            mDownloader.download(musicInfo);
        }
    }


    /**
     * Created with the fragment, so it exists before loadMusic hands it to each MusicItem. A long
     * press offers deletion on every page except ChannelRecommendMusicFragment.
     */
    public MusicItem.OnClickItemListener listener = new MusicItem.OnClickItemListener() {

        @Override
        public void onClickItem(LocalMusicInfo item) {
            if (item != null) {
                playMusic(item);
            }
        }


        @Override
        public void onLongClickItem(LocalMusicInfo item) {
            if (item == null) {
                return;
            }
            if (!(BaseMusicFragment.this instanceof ChannelRecommendMusicFragment)) {
                showDelConfirm(item);
            }
        }
    };

    private void playMusic(LocalMusicInfo item) {

        // The checks run in order: play permission, then the live stream controller, then speaking
        // permission. Only when all three pass does the subclass's onClickMusic start playback.
        if (!canPlayMusic()) {
            ToastUtil.show("连麦进行中无法播放音乐");
            return;
        }

        YypTemplateMic.Mic mic = CoreManager.getCore(ITemplateCore.class).getCurrentMicInfo();
        if (item != null) {
            //判断流是否创建成功，没有创建直接return
            if (!LiveManager.Companion.getInstanceLazy().hasStreamController()) {
                MLog.info(TAG, "readyToPlay: thunder has not joined room success,cannot play music ");
                ToastUtil.show("播放音乐失败...请重进频道");
                return;
            }

            if (CoreManager.getCore(IChannelPermission.class).canSpeak()) {
                onClickMusic(item);
            } else if (mic != null && mic.getIsBanned()) {
                toast("当前麦位已被闭麦，无法播放音乐");
            } else {
                toast("上麦后才能播放音乐哦");
            }
        }
    }


    /* 删除确认 */
    private void showDelConfirm(LocalMusicInfo musicInfo) {
        // Without network no menu is shown. The single menu entry calls the subclass deleteMusic.
        if (!checkNetToast()) {
            return;
        }

        ListViewMenuItem item1 = new ListViewMenuItem("删除该歌曲", new ListViewMenuItem.OnClickListener() {
            @Override
            public void onClick() {
                deleteMusic(musicInfo);
            }
        });
        List<ListViewMenuItem> items = new ArrayList<ListViewMenuItem>(1);
        items.add(item1);
        getDialogManager().showListViewMenu(items);
    }

    private void showVoiceBar(View anchor) {
        // Created once with the first anchor. Later calls reuse it and ignore their anchor.
        if (mVoiceBar == null) {
            mVoiceBar = new ChannelChangeVoiceBar(anchor, (BaseActivity) getActivity());
        }
        mVoiceBar.show(null);
    }

    @Override
    public boolean canPlayMusic() {
        // no music while the mic is connected
        if (CoreManager.getSytaToCore().isMicConnected()) {
            // A connected mic blocks music outright. Otherwise the channel music privilege or
            // being in a mic room is enough.
            return false;
        }
        return CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleMusic()
                || (CoreManager.getCore(ITalreLorCore.class).isInMicRoom());
    }
}
