/*
 * Shows the user's music list in a mini window, with a play bar for the current track, play/pause
 * and play-mode buttons and a volume bar. onCreateView builds the views, then asks the protocol
 * core for list type 1. Fetched lists go through onGetMusicList into the download database, and
 * packed lists go through onPackMusicList into the adapter, with a copy handed to the
 * ChannelPlayer singleton. Player and download callbacks marked @CoreClient redraw the play bar
 * and the rows' selected and download state through updateItems. Clicks pass through
 * ClickEventHook's filter before handleClick acts on them.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.download.MusicDownloader;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.cache.DbManager;

import com.yy.mobile.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.download.IDownloadDbCore;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IChannelPlayClient;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.business.strategy.IProtocol;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MiniPlayMusicFragment extends MiniYYFragment implements View.OnClickListener {
    public static final String TAG = "MiniPlayMusicFragment";
    public static final int FRAGMENT_TYPE_MY_MUSIC = 1;
    /**
     * Static join point for the execution of onClick, built once in the static block and used when
     * each click's join point is made.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    public ListView mListView;
    public ArrayListAdapter mAdapter;
    public ImageView mPlayModeBtn;
    public ImageView playBtn;
    public ProgressBar playLoading;

    public View mStatusLayout;
    public SeekBar mVolumeBar;

    public TextView musicNameTv;
    public View mPlayBar;
    /**
     * Starting position of the volume bar; onResume replaces it with the player's own volume once
     * the fragment starts.
     */
    public final static int DEFAULT_VOLUME = 20;

    /**
     * True when the last packed list was non-empty; clearListView branches on it.
     */
    public boolean hasMyMusic;
    /**
     * Created on the first download and reused for later ones.
     */
    public MusicDownloader mDownloader;

    /**
     * Last non-empty list from onPackMusicList, read by loadMyMusic and onClickMusic; null until
     * such a list arrives.
     */
    public List<LocalMusicInfo> mMyMusicList;

    static {
        ajc$preClinit();
    }

    public MiniPlayMusicFragment(Context context) {
        super(context);
    }

    /**
     * 创建 onClick 的静态连接点，供点击过滤切面使用
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("MiniPlayMusicFragment.java", MiniPlayMusicFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniPlayMusicFragment", "android.view.View",
                        "v", "", "void"), 200);
    }

    @Override
    public void onClick(View v) {
        // Packs the fragment, the view and a fresh join point into a closure and gives it to
        // ClickEventHook, which decides whether the closure runs; running it calls handleClick.
        ClickEventHook.aspectOf().clickFilterHook(v, new MiniPlayMusicFragmentClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static so the closure can call it with the stored fragment; only the play and play-mode
     * buttons act, and clicks on any other view are ignored.
     */
    public static final void handleClick(MiniPlayMusicFragment fragment, View view, JoinPoint joinPoint) {
        if (view == fragment.playBtn) {
            fragment.togglePlayState();
        } else if (view == fragment.mPlayModeBtn) {
            fragment.togglePlayMode();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MLog.info(TAG, " onCreate ");
    }

    /**
     * 播放模式切换
     */
    private void togglePlayMode() {
        // Mode 0 becomes 1, and any other mode, not only 1, becomes 0.
        if (ChannelPlayer.getInstance().getPlayMode() == 0) {
            ChannelPlayer.getInstance().setPlayMode(1);
        } else {
            ChannelPlayer.getInstance().setPlayMode(0);
        }
    }

    /**
     * 播放、暂停切换
     */
    private void togglePlayState() {
        ChannelPlayer.getInstance().togglePlayPause();
    }


    @Override
    public View onCreateView() {
        MLog.info(TAG, " onCreateView ");
        setTitleGravity(Gravity.CENTER);
        setTitle("播放音乐-我的列表");
        setLeftIcon(R.drawable.mini_yy_title_prev_btn);
        /**
         * 初始化的界面
         */
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_mini_fav, null);
        mListView = (ListView) root.findViewById(R.id.listview);
        mAdapter = new ArrayListAdapter() {
            @Override
            public int getViewTypeCount() {
                return 2;
            }
        };
        mListView.setAdapter(mAdapter);
        /**
         * 大播放条
         */
        mPlayModeBtn = (ImageView) root.findViewById(R.id.mini_play_mode_iv);
        playBtn = (ImageView) root.findViewById(R.id.mini_play_tv);
        playLoading = (ProgressBar) root.findViewById(R.id.mini_play_prgb);
        mVolumeBar = (SeekBar) root.findViewById(R.id.miniyy_music_volumebar);
        musicNameTv = (TextView) root.findViewById(R.id.mini_play_title_tv);
        mPlayBar = root.findViewById(R.id.mini_play_music_bar);
        // The play bar and the no-music layout start hidden; player state and list contents decide
        // later whether they show.
        mPlayBar.setVisibility(View.GONE);
        /**
         * 无音乐界面
         */
        mStatusLayout = root.findViewById(R.id.mini_status_layout);
        mStatusLayout.setVisibility(View.GONE);

        mPlayModeBtn.setOnClickListener(this);
        playBtn.setOnClickListener(this);

        mVolumeBar.setProgress(DEFAULT_VOLUME);
        mVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MLog.debug(TAG, "onProgressChanged");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                MLog.debug(TAG, "onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MLog.debug(TAG, "onStopTrackingTouch");
                // Volume goes to the player only when the drag ends; progress changes during the
                // drag are just logged.
                ChannelPlayer.getInstance().setVolume(seekBar.getProgress());

            }
        });
        /**
         * 从服务器获取我的播放音乐列表信息数据
         */
        getMyMusicList();


        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        MLog.info(TAG, " onStart ");
        // Calls the private onResume so that each start resyncs volume, mode and the play bar with
        // the player.
        onResume();
    }

    /**
     * Row listener: only a plain click does anything, and a null item is ignored.
     */
    public MiniMusicItem.OnClickItemListener listener = new MiniMusicItem.OnClickItemListener() {
        @Override
        public void onClickItem(LocalMusicInfo musicItem) {
            if (musicItem != null) {
                onClickMusic(musicItem);
            }
        }

        @Override
        public void onLongClickItem(LocalMusicInfo musicItem) {

        }

        @Override
        public void onClickAdd(LocalMusicInfo item) {

        }
    };
    /**
     * 请求我的音乐列表
     */
    private void getMyMusicList() {
        CoreLocator.getCore(IProtocol.class).queryMusicList(FRAGMENT_TYPE_MY_MUSIC);
    }

    /**
     * Rebuilds the play bar from ChannelPlayer. The play-state check runs after the downloading
     * check and overrides its button and spinner settings. For example, a downloading track with
     * state 1 ends with the button enabled and selected and the spinner hidden. State 2 disables
     * the button and shows the spinner, and any other state shows an enabled, unselected button.
     */
    private void onResume() {
        IMusic currentMusic = ChannelPlayer.getInstance().getCurrentMusic();
        mVolumeBar.setProgress(ChannelPlayer.getInstance().getVolume());
        mPlayModeBtn.setImageLevel(ChannelPlayer.getInstance().getPlayMode());
        if (null != currentMusic) {
            mPlayBar.setVisibility(View.VISIBLE);
            musicNameTv.setText(currentMusic.getMusicName());
            // Precondition: the player's current music is a LocalMusicInfo, or this cast throws.
            LocalMusicInfo musicInfo = (LocalMusicInfo) currentMusic;
            updateItems(musicInfo);
            playLoading.setVisibility(View.GONE);
            if (musicInfo != null) {
                playBtn.setEnabled(!musicInfo.isDownloading());
                if (musicInfo.isDownloading()) {
                    playLoading.setVisibility(View.VISIBLE);
                }
            }

            int playState = ChannelPlayer.getInstance().getPlayState();
            if (playState == 1) {
                playBtn.setEnabled(true);
                playBtn.setSelected(true);
                playLoading.setVisibility(View.GONE);
            } else if (playState == 2) {
                playBtn.setEnabled(false);
                playLoading.setVisibility(View.VISIBLE);
            } else {
                playBtn.setEnabled(true);
                playBtn.setSelected(false);
                playLoading.setVisibility(View.GONE);
            }
        } else {
            mPlayBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLog.info(TAG, " onDestroy ");
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayModeChanged(int mode) {
        // The image level follows the mode; mode 1 toasts the sequential-play text and any other
        // mode the single-loop text.
        mPlayModeBtn.setImageLevel(mode);
        if (mode == 1) {
            toast("已切换为顺序播放");
        } else {
            toast("已切换为单曲循环");
        }
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlay(IMusic music) {
        if (music != null) {
            mPlayBar.setVisibility(View.VISIBLE);
            playBtn.setEnabled(true);
            playBtn.setSelected(true);
            playLoading.setVisibility(View.GONE);
            musicNameTv.setText(music.getMusicName());
            // Only LocalMusicInfo tracks get downloadState 2 written on the shared object before
            // their row is highlighted.
            if (music instanceof LocalMusicInfo) {
                LocalMusicInfo musicInfo = (LocalMusicInfo) music;
                musicInfo.downloadState = 2;
                updateItems(musicInfo);
            }
            
        } else {
            MLog.error(TAG, "onPlay null");
        }
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerStop() {
        // Passing null unselects every row.
        updateItems(null);
        mPlayBar.setVisibility(View.GONE);

    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerPause() {
        playBtn.setEnabled(true);
        playBtn.setSelected(false);
        // Same cast precondition as in onResume; a null current music unselects all rows.
        updateItems((LocalMusicInfo) ChannelPlayer.getInstance().getCurrentMusic());
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onMyLoading(IMusic jukeloadingData) {
        playLoading.setVisibility(View.VISIBLE);
        playBtn.setEnabled(false);
        musicNameTv.setText(jukeloadingData.getMusicName());
        mPlayBar.setVisibility(View.VISIBLE);
        LocalMusicInfo musicInfo = (LocalMusicInfo) jukeloadingData;
        // A download starts only when the track is neither downloading nor ready. downloadState 1
        // is written after the download is requested.
        if (musicInfo != null && !musicInfo.isDownloading() && !musicInfo.isMusicReady()) {
            download(musicInfo.music);
            musicInfo.downloadState = 1;
        }
        updateItems(musicInfo);
    }


    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onDownloadComplete(DownloadInfo downloadInfo) {
        // Matches rows by media id; every matching row gets progress 100 and the file path, then a
        // single refresh.
        if (downloadInfo != null) {
            int count = mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                if(mAdapter.getItem(i) instanceof MiniMusicItem){
                    MiniMusicItem itemData = (MiniMusicItem) mAdapter.getItem(i);
                    if (downloadInfo.id == itemData.getMediaId()) {
                        itemData.setDownloadProgress(100);
                        itemData.setFilePath(downloadInfo.filePath);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void download(MusicInfo music) {
        if (music != null) {
            if (mDownloader == null) {
                mDownloader = new MusicDownloader();
            }
            mDownloader.download(music);
        }
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onGetMusicList(boolean isSuccess, int loadMusicType, List<MusicInfo> musicInfos) {
        MLog.info(TAG, "onGetMyMusicList myMusicList size " + (musicInfos == null ? musicInfos : musicInfos.size()));
        if ((musicInfos != null)) {
            //从网络获取返回到数据库保存
            DbManager.getDb(IDownloadDbCore.class).applyDownloadInfo(musicInfos, FRAGMENT_TYPE_MY_MUSIC);
        }
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onPackMusicList(int loadMusicType, List<LocalMusicInfo> packMyMusicList) {
        MLog.info(TAG, "onPackMyMusicList packMyMusicList size " + (packMyMusicList == null ? packMyMusicList : packMyMusicList.size()));

        // Null or empty clears the rows and shows the no-music layout but keeps the old
        // mMyMusicList. Otherwise the list is stored, the rows are rebuilt, and the player gets
        // its own ArrayList copy.
        if (FP.empty(packMyMusicList)) {
            hasMyMusic = false;
            clearListView();
        } else {
            hasMyMusic = true;
            mMyMusicList = packMyMusicList;
            updateListData();
            ChannelPlayer.getInstance().setMusicList(new ArrayList<IMusic>(mMyMusicList));
        }

    }


    private void clearListView() {
        // onPackMusicList sets hasMyMusic to false before calling this, so that call always takes
        // the clearing branch.
        if (!hasMyMusic) {
            mAdapter.clear();
            showNoMusic(true);
        } else {
            updateListData();
        }
    }


    private void updateListData() {
        // With notifications off, the clear and every add wait for the single notifyDataSetChanged
        // at the end.
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();

        if (!FP.empty(mMyMusicList)) {
            showNoMusic(false);
            loadMyMusic();
        } else {
            showNoMusic(true);
        }

        mAdapter.notifyDataSetChanged();
    }


    /**
     * Selects the row whose media id matches and unselects all others. If the matched track is not
     * ready, its row progress is reset to 0.
     */
    private void updateItems(LocalMusicInfo musicInfo) {
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            if(mAdapter.getItem(i) instanceof MiniMusicItem) {
                MiniMusicItem itemData = (MiniMusicItem) mAdapter.getItem(i);
                if (null != musicInfo && musicInfo.getMediaId() == itemData.getMediaId()) {
                    itemData.setSelected(true);
                    if (!musicInfo.isMusicReady()) {
                        itemData.setDownloadProgress(0);
                    }
                } else {
                    itemData.setSelected(false);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showNoMusic(boolean isShow) {
        // Guards calls made before onCreateView has found the layout.
        if (mStatusLayout == null) {
            return;
        }
        if (isShow) {
            mStatusLayout.setVisibility(View.VISIBLE);
        } else {
            mStatusLayout.setVisibility(View.GONE);
        }

    }

    private void loadMyMusic() {
        // Precondition: current music is a LocalMusicInfo. Its downloadState is copied onto the
        // list entry with the same media id, so a rebuilt list keeps the current track's download
        // state.
        LocalMusicInfo jukeloadingData = (LocalMusicInfo) ChannelPlayer.getInstance().getCurrentMusic();
        for (LocalMusicInfo data : mMyMusicList) {
            if (data != null) {
                MiniMusicItem itemData = new MiniMusicItem(getContext(),data,listener);
                if (jukeloadingData != null && jukeloadingData.getMediaId() == data.getMediaId()) {
                    data.downloadState = jukeloadingData.downloadState;
                }
                mAdapter.addItem(itemData);
            }
        }
    }

    @Override
    public void onTitleLeftClick() {
        super.onTitleLeftClick();
        // Back leaves this fragment by popping the manager's back stack.
        getManager().popBackStack();
    }

    private void onClickMusic(LocalMusicInfo musicItem) {
        if (musicItem != null) {
            // Hands the player a fresh copy of the shown list before readyToPlay is called on the
            // clicked track with 1.
            List<IMusic> data = new ArrayList<IMusic>(mMyMusicList);
            ChannelPlayer.getInstance().setMusicList(data);
            ChannelPlayer.getInstance().readyToPlay(musicItem, 1);
        }
    }
}
