/*
 * Shows one channel music list (type 1 or 2, taken from the fragment arguments) with a play bar,
 * and mirrors the shared ChannelMusicPlayer singleton. onResume asks StrategyClientHelper for the
 * list, and results arrive through @CoreClient callbacks: onGetMusicList handles the server reply,
 * while onPackMusicList stores musicList and rebuilds the rows in refreshMusicList. Tapping a row
 * checks role rules, hands the whole list to the player and plays the row. Player callbacks
 * (onLoading, onPlay, onPlayerPause, onPlayerStop) then drive the play bar, the row highlight,
 * downloads and a once-a-second progress loop. Highlights appear only when the activity's
 * getCurFragment equals this fragment's type.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.items.MusicItem;
import com.yy.mobile.ui.sydedex.widget.VoicePopupWindow;
import com.yy.mobile.ui.utils.NavigationUtils;
import app.util2.ToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogItem2;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.db.DbManager;
import com.garvato.core.sydedex.ChannelRoleService;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;
import com.garvato.core.sydedex.channel.ChannelMusicInfo;
import com.garvato.core.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.core.sydedex.download.IDownloadClient;
import com.garvato.core.sydedex.download.MusicDownloader;
import com.garvato.core.sydedex.download.MusicListDbCore;
import com.garvato.core.sydedex.player.ChannelMusicPlayer;
import com.garvato.core.sydedex.player.ChannelPlayInfo;
import com.garvato.core.sydedex.player.IChannelPlayClient;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.strategy.StrategyClientHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PlayMusicFragment extends PagerFragment implements View.OnClickListener {
    /**
     * List type, replaced in onCreateView by the "type" argument; list requests, deletes,
     * downloads and the type-filtered callbacks all use it, and type 2 adds the role checks for
     * deleting and adding songs.
     */
    private int fragmentType = 1;
    /**
     * Who may start playback, from the "batSongRole" argument; see the checks in onClickMusic.
     */
    private int batSongRole = 0;

    /**
     * Starting position of volumeBar set in initViews; onResume later overwrites it with the
     * player's getProgress.
     */
    private final int defaultVolume = 20;
    private View noMusicView;
    private TextView noMusicTip;
    private TextView addMusicButton;
    private PullToRefreshListView musicListView;
    private ArrayListAdapter<ListItem> musicAdapter;
    /**
     * Entries for this type; assigned only in onPackMusicList, cleared by an empty onGetMusicList
     * and shrunk by removeMusic.
     */
    private ArrayList<ChannelMusicInfo> musicList;

    private ImageView voiceIcon;
    private ImageView playModeView;
    private ImageView playButton;
    private ProgressBar loadingBar;
    /**
     * Shows the playback percent in updateCurrentTime and seeks the player when the user releases
     * it.
     */
    private SeekBar volumeBar;
    private TextView currentTimeText;
    private TextView totalTimeText;
    /**
     * Parts of the last formatted position and length; they are used only to build the time
     * labels.
     */
    private long currentMinutes;
    private long currentSeconds;
    private long totalMinutes;
    private long totalSeconds;
    private TextView musicNameText;
    private View playBar;
    protected VoicePopupWindow musicMenu;
    /**
     * Created lazily on the first startDownload and reused after that.
     */
    private MusicDownloader downloader;

    /**
     * Stores type and role under the keys that onCreateView reads back, so the fragment needs
     * these arguments set before its view is created.
     */
    public static PlayMusicFragment newInstance(int type,int role) {
        PlayMusicFragment fragment = new PlayMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("batSongRole",role);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Handles message 1 by reading the player position and refreshing the time label and bar;
     * other message codes are ignored.
     */
    private Handler progressHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {

            super.handleMessage(msg);
            if (msg.what == 1) {
                updateCurrentTime(ChannelMusicPlayer.getInstance().getCurrentPosition());
            }
        }
    };

    /**
     * Self-rescheduling tick: each run queues message 1 and reposts itself 1000 ms later, so the
     * loop continues until removeCallbacks is called (onPlay restarts it; onPlayerPause,
     * onPlayerStop and onDestroy end it).
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            progressHandler.sendEmptyMessage(1);
            progressHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Formats milliseconds as zero-padded mm:ss and sets the bar to the percent played. For
     * example, 125500 ms of a 251000 ms track gives 2 min and 125500 % 60000 = 5500, so 5 s and
     * "02:05", and 125500*100/251000 = 50. A zero duration leaves the progress at 0 instead of
     * dividing by zero.
     */
    private void updateCurrentTime(long currentTime) {
        currentMinutes = currentTime / (1000 * 60);
        currentSeconds = currentTime % (1000 * 60) / 1000;
        String curmin = currentMinutes < 10 ? "0" + currentMinutes : currentMinutes + "";
        String cursec = currentSeconds < 10 ? "0" + currentSeconds : currentSeconds + "";
        currentTimeText.setText(curmin + ":" + cursec);
        int progress = 0;
        if (ChannelMusicPlayer.getInstance().getDuration() != 0) {
            progress = (int) (currentTime * 100 / ChannelMusicPlayer.getInstance().getDuration());
        }
        volumeBar.setProgress(progress);
    }

    /**
     * Same mm:ss formatting for the track length; minutes are not capped, so 3725000 ms shows
     * "62:05".
     */
    private void updateTotalTime(long totalTime) {
        totalMinutes = totalTime / (1000 * 60);
        totalSeconds = totalTime % (1000 * 60) / 1000;
        String min = totalMinutes < 10 ? "0" + totalMinutes : totalMinutes + "";
        String sec = totalSeconds < 10 ? "0" + totalSeconds : totalSeconds + "";
        totalTimeText.setText(min + ":" + sec);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removing both the runnable and any queued message 1 keeps the tick loop from touching
        // views after the fragment is destroyed.
        progressHandler.removeCallbacks(progressRunnable);
        progressHandler.removeMessages(1);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_play_music, container, false);
        // getArguments is expected to be set here, as newInstance does.
        fragmentType = getArguments().getInt("type");
        batSongRole = getArguments().getInt("batSongRole");
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        noMusicView = rootView.findViewById(R.id.no_music_view);
        noMusicTip = (TextView) rootView.findViewById(R.id.no_music_tip);
        addMusicButton = (TextView) rootView.findViewById(R.id.no_data_add_music);
        addMusicButton.setOnClickListener(this);

        musicListView = (PullToRefreshListView) rootView.findViewById(R.id.list_view);
        // Rows are a hint row followed by MusicItem rows, which is why every loop over the adapter
        // filters with instanceof MusicItem.
        musicAdapter = new ArrayListAdapter<ListItem>() {
            @Override
            public int getViewTypeCount() {
                return 3;
            }
        };
        musicListView.setAdapter(musicAdapter);
        musicListView.setOnRefreshListener(refreshListener);

        voiceIcon = (ImageView) rootView.findViewById(R.id.voice_var);
        playModeView = (ImageView) rootView.findViewById(R.id.play_mode);
        playButton = (ImageView) rootView.findViewById(R.id.play_btn);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.play_loading);
        volumeBar = (SeekBar) rootView.findViewById(R.id.volume_bar);
        currentTimeText = (TextView) rootView.findViewById(R.id.current_time_txt);
        totalTimeText = (TextView) rootView.findViewById(R.id.total_time_txt);
        musicNameText = (TextView) rootView.findViewById(R.id.play_music_name);
        playBar = (View) rootView.findViewById(R.id.play_bar);
        // Stays hidden until onResume finds a current track or a player callback shows it.
        playBar.setVisibility(View.GONE);

        voiceIcon.setOnClickListener(this);
        playModeView.setOnClickListener(this);
        playButton.setOnClickListener(this);

        volumeBar.setProgress(defaultVolume);
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger2.debug("PlayMusicFragment", "onProgressChanged");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Logger2.debug("PlayMusicFragment", "onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps the released position (0–100) back to milliseconds: progress 40 on a 200000
                // ms track seeks to 40*200000/100 = 80000. The product is computed in long because
                // duration is long.
                Logger2.debug("PlayMusicFragment", "onStopTrackingTouch");
                long duration = ChannelMusicPlayer.getInstance().getDuration();
                ChannelMusicPlayer.getInstance().seekTo(seekBar.getProgress() * duration / 100);
            }
        });
    }

    /**
     * Row callbacks given to every MusicItem built in loadMusicItems.
     */
    private MusicItem.OnMusicItemListener musicItemListener = new MusicItem.OnMusicItemListener() {
        @Override
        public void onClickMusic(ChannelMusicInfo musicInfo) {
            Logger2.info("PlayMusicFragment", "OnClickMusic batSongRole = " + batSongRole);
            // Role gate before playing: 0 requires sub-channel admin or above and 1 requires
            // member or above, each toasting and returning on failure; 2 only logs, and any other
            // value skips the gate.
            if (batSongRole == 0) {
                if (!CoreManager.getCore(ChannelRoleService.class).isSubChannelAdminOrAbove()) {
                    toast("当前频道子频道管理员及以上才可播放音乐");
                    return;
                }
            } else if (batSongRole == 1) {
                if (!CoreManager.getCore(ChannelRoleService.class).isMemberOrAbove()) {
                    toast("当前频道会员及以上才可播放音乐");
                    return;
                }
            } else if (batSongRole == 2) {
                Logger2.info("PlayMusicFragment", "所有人可播放音乐");
            }
            if (musicInfo != null) {
                ((PlayMusicActivity) getActivity()).setCurFragment(fragmentType);
                if (CoreManager.getCore(IChannelPermission.class).canPlayMusic()) {
                    playMusicItem(musicInfo);
                } else {
                    toast("没有播放音乐权限");
                }
            }
        }

        @Override
        public void onDeleteMusic(ChannelMusicInfo music) {
            if (music != null) {
                confirmDelete(music);
            }
        }
    };

    /**
     * Offers a single delete button in a popup, only when checkNetToast returns true. Type 2
     * requires role level 230 or above. Otherwise the delete is reported, the track is removed
     * locally and on the server, and the rows are rebuilt; playback stops only if this list owns
     * the player and the removed track is the current one.
     */
    private void confirmDelete(final ChannelMusicInfo music) {
        if (checkNetToast()) {
            ButtonItem item = new ButtonItem("删除该歌曲", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    if (fragmentType == 2 &&
                            CoreManager.getCore(ChannelRoleService.class).getRoleLevel() < 230) {
                        toast("非会长/VP不能删除公会音乐");
                    } else {
                        CoreManager.getCore(StatisticReporter.class).reportDeleteMusic();
                        ChannelMusicInfo deleteMusic = removeMusic(music);
                        refreshMusicList();
                        int currentFragmentType = ((PlayMusicActivity) getActivity()).getCurFragment();
                        if (currentFragmentType == fragmentType) {
                            stopIfCurrent(deleteMusic);
                        }
                    }
                }
            });
            ArrayList<ButtonItem> items = new ArrayList<ButtonItem>(1);
            items.add(item);
            getDialogManager().showCommonPopupDialog(items);
        }
    }

    /**
     * Asks the server to delete by music.music.id, then removes the first local entry with the
     * same getId and returns it. It returns null for a null argument or when nothing matches, and
     * stopIfCurrent treats null as nothing to stop.
     */
    private ChannelMusicInfo removeMusic(ChannelMusicInfo music) {
        Logger2.debug("PlayMusicFragment", "deleteMusic");
        if (music != null) {
            CoreManager.getCore(StrategyClientHelper.class).deleteMusic(fragmentType, music.music.id);
            for (int i = 0; i < musicList.size(); i++) {
                if (musicList.get(i).getId() == music.getId()) {
                    return musicList.remove(i);
                }
            }
        }
        return null;
    }

    /**
     * Matches by media id, so the track is stopped even if the list has been reloaded with new
     * objects since it started.
     */
    private void stopIfCurrent(ChannelMusicInfo deleteMusic) {
        if (deleteMusic != null) {
            ChannelMusicInfo currentMusic =
                    (ChannelMusicInfo) ChannelMusicPlayer.getInstance().getCurrentMusic();
            if (currentMusic != null && currentMusic.getMediaId() == deleteMusic.getMediaId()) {
                ChannelMusicPlayer.getInstance().stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches the list again; the rest resyncs the play bar with the player, whose
        // state may have changed while the fragment was hidden.
        requestMusicList();
        ChannelPlayInfo currentMusic = ChannelMusicPlayer.getInstance().getCurrentMusic();
        // The bar receives the player's getProgress here.
        volumeBar.setProgress(ChannelMusicPlayer.getInstance().getProgress());
        playModeView.setImageLevel(ChannelMusicPlayer.getInstance().getPlayMode());
        if (currentMusic != null) {
            playBar.setVisibility(View.VISIBLE);
            musicNameText.setText(currentMusic.getMusicName());
            updateTotalTime(ChannelMusicPlayer.getInstance().getDuration());
            updateCurrentTime(ChannelMusicPlayer.getInstance().getCurrentPosition());
            ChannelMusicInfo music = (ChannelMusicInfo) currentMusic;
            updateSelection(music);
            loadingBar.setVisibility(View.GONE);
            if (music != null) {
                playButton.setEnabled(!music.isDownloading());
                if (music.isDownloading()) {
                    loadingBar.setVisibility(View.VISIBLE);
                }
            }
            // The player state overrides the download-based settings above: 1 shows an enabled,
            // selected button with no spinner; 2 disables the button and shows the spinner; any
            // other state shows an enabled, unselected button.
            int playerState = ChannelMusicPlayer.getInstance().getPlayState();
            if (playerState == 1) {
                playButton.setEnabled(true);
                playButton.setSelected(true);
                loadingBar.setVisibility(View.GONE);
            } else if (playerState == 2) {
                playButton.setEnabled(false);
                loadingBar.setVisibility(View.VISIBLE);
            } else {
                playButton.setEnabled(true);
                playButton.setSelected(false);
                loadingBar.setVisibility(View.GONE);
            }
        } else {
            playBar.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the request only when checkNetToast returns true; the reply arrives in onGetMusicList.
     */
    private void requestMusicList() {
        if (checkNetToast()) {
            CoreManager.getCore(StrategyClientHelper.class).requestMusicList(fragmentType);
        }
    }

    private void playMusicItem(ChannelMusicInfo item) {
        if (item != null) {
            // Gives the player a copy of the list, so later removeMusic or onPackMusicList changes
            // to musicList do not alter the queue already handed over, then plays the tapped item.
            ArrayList<ChannelPlayInfo> playList = new ArrayList<ChannelPlayInfo>(musicList);
            ChannelMusicPlayer.getInstance().setPlayList(playList);
            ChannelMusicPlayer.getInstance().play(item);
        }
    }

    /**
     * @param item null to clear all selections
     */
    private void updateSelection(ChannelMusicInfo item) {
        // When another list owns the player, every row is deselected. Otherwise only the row whose
        // media id equals item's is selected, and its progress is reset to 0 if its file is not
        // ready. A null item deselects all rows.
        int currentFragment = ((PlayMusicActivity) getActivity()).getCurFragment();
        if (currentFragment != fragmentType) {
            int count = musicAdapter.getCount();
            for (int i = 0; i < count; i++) {
                if (musicAdapter.getItemAt(i) instanceof MusicItem) {
                    ((MusicItem) musicAdapter.getItemAt(i)).setSelected(false);
                }
            }
        } else {
            int count = musicAdapter.getCount();
            for (int i = 0; i < count; i++) {
                if (musicAdapter.getItemAt(i) instanceof MusicItem) {
                    MusicItem hotelView = (MusicItem) musicAdapter.getItemAt(i);
                    if (item != null && item.getMediaId() == hotelView.getMediaId()) {
                        hotelView.setSelected(true);
                        if (!item.isMusicReady()) {
                            hotelView.setDownloadProgress(0);
                        }
                    } else {
                        hotelView.setSelected(false);
                    }
                }
            }
        }
        musicAdapter.notifyDataSetChanged();
    }

    private void startDownload(MusicInfo info) {
        if (info != null) {
            // One downloader serves every download started by this fragment, each tagged with
            // fragmentType.
            if (downloader == null) {
                downloader = new MusicDownloader(getActivity());
            }
            downloader.download(info, fragmentType);
        }
    }

    private void addHintItem(Context context, String hint) {
        MusicHintItem hintItem = new MusicHintItem(context, hint);
        musicAdapter.addItem(hintItem);
    }

    /**
     * Empty listener passed to the menu's show call.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {

        }
    };

    private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            requestMusicList();
        }
    };

    /**
     * Rebuilds every row from musicList: it ends the pull-to-refresh, clears the adapter with
     * notify-on-change turned off, and finishes with a single notifyDataSetChanged. An empty list
     * shows the empty view instead; type 1 always offers the add button, and type 2 offers it only
     * at role level 200 or above.
     */
    private void refreshMusicList() {
        musicListView.onRefreshComplete();
        musicAdapter.setNotifyOnChange(false);
        musicAdapter.clear();
        if (!StringUtils.isEmpty((Collection) musicList)) {
            noMusicView.setVisibility(View.GONE);
            loadMusicItems();
        } else {
            noMusicView.setVisibility(View.VISIBLE);
            if (fragmentType == 1) {
                noMusicTip.setText("您的音乐列表空空如也\n赶快加点音乐吧~");
                addMusicButton.setVisibility(View.VISIBLE);
            } else if (fragmentType == 2) {
                noMusicTip.setText("你家管理太懒了\n还没上传公会音乐呢~");
                if (CoreManager.getCore(ChannelRoleService.class).getRoleLevel() >= 200) {
                    addMusicButton.setVisibility(View.VISIBLE);
                } else {
                    addMusicButton.setVisibility(View.GONE);
                }
            }
        }
        musicAdapter.notifyDataSetChanged();
    }

    private void loadMusicItems() {
        // The hint row goes first, then one MusicItem for each non-null entry. The entry matching
        // the player's current track gets the player's downloadState copied in, so a newly loaded
        // object keeps that state, and it is selected only when this list owns the player.
        ChannelMusicInfo currentInfo =
                (ChannelMusicInfo) (ChannelMusicPlayer.getInstance().getCurrentMusic());
        addHintItem(getContext(), "点击播放，音乐就会同步给频道内的人");
        for (ChannelMusicInfo gameInfo : musicList) {
            if (gameInfo != null) {
                MusicItem musicItem = new MusicItem(getContext(), gameInfo, musicItemListener);
                if (currentInfo != null && currentInfo.getMediaId() == gameInfo.getMediaId()) {
                    gameInfo.downloadState = currentInfo.downloadState;
                    int currentFragment = ((PlayMusicActivity) getActivity()).getCurFragment();
                    if (currentFragment == fragmentType) {
                        musicItem.setSelected(true);
                        if (!gameInfo.isMusicReady()) {
                            musicItem.setDownloadProgress(0);
                        }
                    } else {
                        musicItem.setSelected(false);
                    }
                }
                musicAdapter.addItem(musicItem);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == playButton) {
            togglePlayPause();
        } else if (v == voiceIcon) {
            showMusicMenu(voiceIcon);
        } else if (v == playModeView) {
            togglePlayMode();
        } else if (v == addMusicButton) {
            CoreManager.getCore(StatisticReporter.class).reportAddMusic();
            // Passes the activity's own music and guild song lists to the add screen.
            ChannelJumper.toAddMusicActivity(getActivity(), ((PlayMusicActivity) getActivity()).getmMusicList(),
                    ((PlayMusicActivity) getActivity()).getmGuildSongs());
        }
    }

    private void showMusicMenu(View anchor) {
        if (musicMenu == null) {
            musicMenu = new VoicePopupWindow(anchor, (BaseActivity) getActivity());
        }
        musicMenu.show(dismissListener);
    }

    private void togglePlayPause() {
        ChannelMusicPlayer.getInstance().togglePlay();
    }

    private void togglePlayMode() {
        // Flips between modes 0 and 1; the icon and the toast change only when onPlayModeChanged
        // is called back.
        if (ChannelMusicPlayer.getInstance().getPlayMode() == 0) {
            ChannelMusicPlayer.getInstance().setPlayMode(1);
        } else {
            ChannelMusicPlayer.getInstance().setPlayMode(0);
        }
    }

    /**
     * Sets downloadState 1 on the info of every row whose media id matches; onLoading calls it
     * right after startDownload.
     */
    private void markDownloadState(long id) {
        int count = musicAdapter.getCount();
        for (int i = 0; i < count; i++) {
            if (musicAdapter.getItemAt(i) instanceof MusicItem) {
                MusicItem item = (MusicItem) musicAdapter.getItemAt(i);
                if (id == item.getMediaId()) {
                    if (item.getMusicInfo() != null) {
                        item.getMusicInfo().downloadState = 1;
                    }
                }
            }
        }
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onPackMusicList(int type, ArrayList<ChannelMusicInfo> musicList) {
        getDialogManager().dismissDialog();
        if (type == fragmentType) {
            this.musicList = musicList;
            refreshMusicList();
        }
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onGetMusicList(boolean success, int type, List<MusicInfo> musicInfoList) {
        Logger2.info("PlayMusicFragment", "onGetMusicList success = " + success);
        if (success) {
            if (type == fragmentType) {
                if (StringUtils.isEmpty((Collection) musicInfoList)) {
                    if (!StringUtils.isEmpty((Collection) musicList)) {
                        musicList.clear();
                    }
                    refreshMusicList();
                } else {
                    DbManager.getDbCore(MusicListDbCore.class).saveMusicList(musicInfoList, fragmentType);
                }
            }
        } else {
            toast("当前网络不稳定，请稍后重试");
        }
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onDeleteMusic(boolean success, AddOrDeleteMusicInfo deleteMsg) {
        Logger2.info("PlayMusicFragment", "onDeleteMusic success = " + success + "deleteMsg = " + (deleteMsg != null ? deleteMsg.msg : null));
        if (success) {
            if (deleteMsg != null && deleteMsg.msg != null) {
                toast(deleteMsg.msg);
            }
        } else {
            toast("删除失败，请稍后重试");
        }
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlay(ChannelPlayInfo info) {
        if (info != null) {
            updateTotalTime(ChannelMusicPlayer.getInstance().getDuration());
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler.post(progressRunnable);
            playBar.setVisibility(View.VISIBLE);
            playButton.setEnabled(true);
            playButton.setSelected(true);
            loadingBar.setVisibility(View.GONE);
            musicNameText.setText(info.getMusicName());
            if (info instanceof ChannelMusicInfo) {
                ((ChannelMusicInfo) info).downloadState = 2;
                updateSelection((ChannelMusicInfo) info);
            }
        } else {
            Logger2.error("PlayMusicFragment", "onPlay null");
        }
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerPause() {
        progressHandler.removeCallbacks(progressRunnable);
        playButton.setEnabled(true);
        playButton.setSelected(false);
        updateSelection((ChannelMusicInfo) (ChannelMusicPlayer.getInstance().getCurrentMusic()));

    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayerStop() {
        progressHandler.removeCallbacks(progressRunnable);
        updateSelection(null);
        playBar.setVisibility(View.GONE);
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onPlayModeChanged(int currentMode) {
        playModeView.setImageLevel(currentMode);
        // Mode 1 shows one toast, and every other mode shows the other.
        if (currentMode == 1) {
            ToastUtil.show("已切换为顺序播放", Toast.LENGTH_SHORT);
        } else {
            ToastUtil.show("已切换为单曲循环", Toast.LENGTH_SHORT);
        }
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onLoading(ChannelPlayInfo info) {
        loadingBar.setVisibility(View.VISIBLE);
        playButton.setEnabled(false);
        musicNameText.setText(info.getMusicName());
        playBar.setVisibility(View.VISIBLE);
        ChannelMusicInfo item = (ChannelMusicInfo) info;
        if (item != null && !item.isDownloading() && !item.isMusicReady()) {
            startDownload(item.music);
            markDownloadState(item.getMediaId());
        }
        updateSelection((ChannelMusicInfo) info);
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onDownLoadProgress(int type, long mediaId, int progress) {
        Logger2.debug("PlayMusicFragment", "meidaId = " + mediaId + " progress =" + progress);
        // Ignores other list types; it updates the first row with the matching media id and
        // returns.
        if (type == fragmentType) {
            int count = musicAdapter.getCount();
            for (int i = 0; i < count; i++) {
                if (musicAdapter.getItemAt(i) instanceof MusicItem) {
                    MusicItem item = (MusicItem) musicAdapter.getItemAt(i);
                    if (mediaId == item.getMediaId()) {
                        item.setDownloadProgress(progress);
                        musicAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onDownloadComplete(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            int count = musicAdapter.getCount();
            for (int i = 0; i < count; i++) {
                if (musicAdapter.getItemAt(i) instanceof MusicItem) {
                    MusicItem item = (MusicItem) musicAdapter.getItemAt(i);
                    if (downloadInfo.id == item.getMediaId()) {
                        item.setDownloadProgress(100);
                        item.setFilePath(downloadInfo.filePath);
                    }
                }
            }
            musicAdapter.notifyDataSetChanged();
        }
    }
}
