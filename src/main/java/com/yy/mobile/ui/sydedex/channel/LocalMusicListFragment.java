/*
 * Lists the device's local songs so the user can upload them to the room music list (type 3) or
 * the public channel list (type 4), and tracks each song's upload on its row. onCreateView either
 * shows a song list passed in the arguments or asks for storage permission and starts a scan; scan
 * results go to the upload database core, and rows are built when onApplyUploaded delivers a list,
 * after each song is matched against the matching remote list. A click on a row starts an upload
 * through the music core, while core callbacks for start, progress, result and error update rows
 * by file path through the adapter's setUploadState. The type read from the arguments filters
 * callbacks, and the songs field and the adapter's path map must follow the rows that loadData
 * last built.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sydedex.upload.db.SongUploadParams;
import app.core.CoreClient;
import app.core.CoreManager;
import app.cache.DbManager;

import com.yy.mobile.andpermission.AndPermission;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.items.LocalMusicItem;
import com.yy.mobile.ui.sydedex.widget.ScanMusicView;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.AddOrDeleteMusicInfo;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.channel.LocalSongInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.upload.IUploadMusicDbCore;
import com.garvato.business.sydedex.upload.UploadData;
import com.garvato.business.music.IMusicCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.utils.ScanLocalMusicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocalMusicListFragment extends BaseFragment {
    public static final String TAG = "LocalMusicListFragment";

    /**
     * Stays null when the host is not an AddMusicListActivity; cancelUpload and getUploadQueue
     * then do nothing, and onClickAdd marks new uploads with state 2.
     */
    public AddMusicListActivity mActivity;
    public ScanLocalMusicUtil mUtil;

    public ScanMusicView mScanMusicView;
    public ListView lvMusicList;

    public LocalMusicListAdapter mAdapter;
    /**
     * Last list handed to loadData by onCreateView or onApplyUploaded; onGetUploadProgress ignores
     * paths that are not in it.
     */
    public ArrayList<LocalSongInfo> songs;
    public ArrayList<LocalSongInfo> mAddedMusic = new ArrayList<>();
    public ArrayList<LocalSongInfo> mNotAddedMusic = new ArrayList<>();
    public int mType;  // 公共频道:4 包房:3

    public static final String KEY_NO_WIFI = "KEY_NO_WIFI";


    /**
     * Row callbacks shared by every song row that loadData creates; the no-Wi-Fi dialog calls back
     * into onClickAdd through this same listener.
     */
    public LocalMusicItem.OnClickItemListener mListener = new LocalMusicItem.OnClickItemListener() {

        @Override
        public void onClickAdd(LocalSongInfo music, final LocalMusicItem item) {

            if (mType == 3) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportAddMyMusic("loca_add1");
            } else if (mType == 4) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportAddPublicMusic2("local2");
            }

            if (!checkNetToast())
                return;

            // KEY_NO_WIFI is set once the user confirms the dialog, so from then on uploads start
            // off Wi-Fi without asking again. An empty upload queue in the activity gives state 1,
            // meaning the upload starts now; otherwise the row gets state 2 and waits in the
            // queue.
            if (CommonPref.instance().getBoolean(KEY_NO_WIFI, false) || isConnectWifi()) {
                if (mActivity != null && mActivity.getUploadList().isEmpty()) {
                    item.setUploadState(1);
                } else {
                    item.setUploadState(2);
                }
                mAdapter.notifyDataSetChanged();
                uploadMusic(music);
            } else {
                getDialogManager().showNoWifiDialog(mDialogListener, music, item);
            }
        }

        @Override
        public void onClickCancelUpload(LocalSongInfo music, LocalMusicItem item) {

            MLog.debug(TAG, "onClickCancelUpload");

            if (music == null) {
                MLog.info(TAG, "onClickCancelUpload music is null...");
                return;
            }

            // Resets the row to state 0 and keeps its progress, because -1 means leave progress
            // unchanged; the activity then removes the file from its queue.
            if (mAdapter != null)
                mAdapter.setUploadState(music.path, 0, -1);
            cancelUpload(music.path, mType);
        }
    };

    /**
     * 没有 wifi ,需要弹窗提示
     */
    public DialogManager.OnConfirmAddMusicWithoutWifi mDialogListener = new DialogManager.OnConfirmAddMusicWithoutWifi() {
        @Override
        public void onCofirmAdd(LocalSongInfo info, LocalMusicItem item) {
            // The flag is stored before the listener is called again, so the repeated onClickAdd
            // passes the Wi-Fi check and uploads instead of reopening this dialog.
            CommonPref.instance().putBoolean(KEY_NO_WIFI, true);
            mListener.onClickAdd(info, item);
            getDialogManager().dismissDialog();
        }
    };

    private boolean isConnectWifi() {
        return NetworkUtils.getNetworkType(getContext()) == 1;
    }


    /**
     * The type is stored under "type" so that initView can read it back; fragments built without
     * these arguments fail in initView.
     */
    public static LocalMusicListFragment newInstance(int type) {
        LocalMusicListFragment fragment = new LocalMusicListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The add-music screen hands over the songs it has already scanned and marked: they are shown
     * as they are, without a new scan. A null list leaves the fragment to scan for itself.
     */
    public static LocalMusicListFragment newInstance(ArrayList<LocalSongInfo> scannedSongs, int type) {
        LocalMusicListFragment fragment = newInstance(type);
        // getArguments cannot be null here, because newInstance(type) has just set the bundle.
        fragment.getArguments().putParcelableArrayList("songs", scannedSongs);
        return fragment;
    }

    private void scan() {
        mScanMusicView.startScan();
        mUtil.startScan(getContext());
    }

    private void initView(View view) {
        if(getActivity() instanceof  AddMusicListActivity)
            mActivity = (AddMusicListActivity) getActivity();

        mScanMusicView = view.findViewById(R.id.scan_music_view);
        mAdapter = new LocalMusicListAdapter();
        lvMusicList = view.findViewById(R.id.music_list);
        lvMusicList.setAdapter(mAdapter);
        lvMusicList.setVisibility(View.VISIBLE);
        // 音乐列表类型 公共频道:4 包房:3
        mType = (int) getArguments().get("type");
        mUtil = new ScanLocalMusicUtil();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_music_list, container, false);
        initView(view);
        // When a list is present, the permission request and the scan are skipped; the scan view
        // is moved straight to its finished state.
        ArrayList<LocalSongInfo> scannedSongs = getArguments().getParcelableArrayList("songs");
        if (scannedSongs != null) {
            songs = scannedSongs;
            mScanMusicView.setScanFinished();
            loadData(scannedSongs);
            return view;
        }
        // If permission is denied but not permanently, nothing is shown and no scan starts; a
        // permanent denial opens the settings dialog instead.
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onDenied(permissions -> {
            if (AndPermission.hasAlwaysDeniedPermission(getContext(), permissions)) {
                showOpenSettingDialog(permissions);
            }
        }).onGranted(permissions -> scan()).start();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mScanMusicView != null)
            mScanMusicView.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The parameter hides the songs field, which this method leaves unchanged. Songs whose isAdded
     * is 0 count as already added. For example, A (isAdded 1), B (0) and C (2) produce a label
     * with count 3, then A and C with state 0, then B with state 3.
     */
    public void loadData(List<LocalSongInfo> songs) {

        if (!FP.empty(songs)) {
            MLog.info(TAG, "song size = " + songs.size());
        } else {
            MLog.info(TAG, "song size = 0");
        }

        if (songs == null) {
            songs = new ArrayList<>();
        }
        mAddedMusic.clear();
        mNotAddedMusic.clear();
        for (LocalSongInfo song : songs) {
            MLog.debug(TAG, "song isAdded = " + song.isAdded);
            if (song.isAdded == 0) {
                mAddedMusic.add(song);
            } else {
                mNotAddedMusic.add(song);
            }
        }

        // Notifications are turned off while rows are rebuilt, so only the single
        // notifyDataSetChanged at the end redraws the list.
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        // Clearing the map makes the next setUploadState index the new rows; the old map would
        // still point at discarded items.
        mAdapter.itemMap = null;
        MusicListLabelItem label = new MusicListLabelItem(getContext(), songs.size());
        mAdapter.addItem(label);

        // 排序，把已经添加的放到后面
        for (LocalSongInfo song : mNotAddedMusic) {
            LocalMusicItem item = new LocalMusicItem(getContext(), song, mListener, 1);
            item.setUploadState(0);
            mAdapter.addItem(item);
        }

        for (LocalSongInfo song : mAddedMusic) {
            LocalMusicItem item = new LocalMusicItem(getContext(), song, mListener, 1);
            item.setUploadState(3);
            mAdapter.addItem(item);
        }
        mAdapter.notifyDataSetChanged();
        // Applies the activity's queue after the rows exist, so songs still waiting or uploading
        // get state 1 or 2 instead of their default state.
        getUploadQueue();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onScanLocalMusicList(ArrayList<LocalSongInfo> musicInfo, int type) {

        if (FP.empty(musicInfo)) {
            MLog.info(TAG, "onScanLocalMusicList music size = 0");
        } else {
            MLog.info(TAG, "onScanLocalMusicList music size = " + musicInfo.size());
        }

        // The scan result is not shown directly; the list of rows comes from onApplyUploaded, and
        // the type argument is ignored here.
        DbManager.getDb(IUploadMusicDbCore.class).applyUploadInfo(musicInfo);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onApplyUploaded(List<LocalSongInfo> musicInfo) {
        if (!FP.empty(musicInfo)) {
            MLog.info(TAG, "onApplyUploaded songs size = " + musicInfo.size());
        } else {
            MLog.info(TAG, "onApplyUploaded songs size = 0");
        }

        // The cast needs an ArrayList; a null list leaves songs null, and loadData then shows only
        // a label with count 0.
        songs = (ArrayList<LocalSongInfo>) musicInfo;
        if (musicInfo != null) {
            for (LocalSongInfo song : musicInfo) {
                if(song != null)
                    applyLocalSong(song);
            }
        }

        mScanMusicView.setScanFinished();
        loadData(musicInfo);
    }

    /*
     * 标记已上传的音乐
     */
    private void applyLocalSong(@NonNull LocalSongInfo music) {
        // A song is marked as added (isAdded = 0) when its remoteUrl matches a media URL in
        // my-music (type 3) or in the channel list (type 4). Any other type, or an empty list,
        // leaves isAdded unchanged, and a mark is never cleared here.
        if (mType == 3) {
            List<LocalMusicInfo> myMusic = CoreManager.getCore(IMusicCore.class).getMyMusicList();
            if (FP.empty(myMusic)) {
                return;
            }

            String musicUrl;
            for (int i = 0; i < myMusic.size(); i++) {
                musicUrl = myMusic.get(i).getMediaUrl();
                musicUrl = musicUrl.substring(musicUrl.indexOf(":"));
                if (music.remoteUrl != null && music.remoteUrl.substring(music.remoteUrl.indexOf(":")).equals(musicUrl)) {
                    music.isAdded = 0;
                    break;
                }
            }

        } else if (mType == 4) {

            List<LocalMusicInfo> musicList = CoreManager.getCore(IMusicCore.class).getChannelMusicList();
            if (FP.empty(musicList)) {
                return;
            }

            String musicUrl;
            int size = musicList.size();
            for (int i = 0; i < size; i++) {
                musicUrl = musicList.get(i).getMediaUrl();
                musicUrl = musicUrl.substring(musicUrl.indexOf(":"));
                if (music.remoteUrl != null && music.remoteUrl.substring(music.remoteUrl.indexOf(":")).equals(musicUrl)) {
                    music.isAdded = 0;
                    break;
                }
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetUploadProgress(String musicFilePath, int progress, int type) {
        // Uploads made for the other list type share these callbacks, so their events are dropped
        // here.
        if (type != mType) {
            return;
        }

        if (songs == null) {
            return;
        }

        // Every song with the same path triggers a call, and each call sets state 1 and the new
        // progress through the adapter's path map.
        for (LocalSongInfo song : songs) {
            if (musicFilePath != null && musicFilePath.equals(song.path)) {
                mAdapter.setUploadState(musicFilePath, 1, progress);
            }
        }
    }

    /*
     * start upload next music
     */
    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onStartUpload(String musicFilePath) {
        // Marks the starting file as uploading, with its progress reset to 0.
        uploadNextMusic(musicFilePath);
    }

    /*
     * 添加列表完成后的回调，刷新当前列表
     */
    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onAddLocalMusic(boolean success, AddOrDeleteMusicInfo result, String filePath, int type) {
        MLog.debug(TAG, "onAddLocalMusic uploadType = " + type);

        if (type != mType) {
            return;
        }

        // A reported success counts only when the result has a non-zero id; otherwise the row gets
        // state -1, but the toast is still shown.
        if (success) {
            // 判断是否真的添加成功
            if (result != null && result.id != 0) {
                mAdapter.setUploadState(filePath, 3,  -1);
            } else {
                mAdapter.setUploadState(filePath, -1, -1);
            }

            if (result != null && result.msg != null)
                toast(result.msg);
            else
                toast("添加成功");


        } else {
            mAdapter.setUploadState(filePath, -1, -1);
        }
        // The my-music list is refreshed after every result, whatever the type, which keeps
        // applyLocalSong's later matching for type 3 up to date.
        CoreManager.getCore(IMusicCore.class).reqMyMusicList();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUploadMusicError(SongUploadParams songInfo) {
        if (songInfo == null)
            return;

        // Only errors whose params are no longer enabled mark the row as failed; other errors
        // leave its state unchanged.
        if (!songInfo.enabled) {
            mAdapter.setUploadState(songInfo.filePath, -1, -1);
        }
    }

    private void uploadNextMusic(String uploadedFilePath) {
        mAdapter.setUploadState(uploadedFilePath, 1, 0);
    }

    private void uploadMusic(LocalSongInfo info) {
        CoreManager.getCore(IMusicCore.class).tryUpload(info.songName, info.path, mType);
    }

    private void cancelUpload(String filePath, int type) {
        if (mActivity != null) {
            mActivity.cancelUpload(filePath, type);
        }
    }

    /**
     * Nothing is marked unless the activity reports a current upload with a path: queued entries
     * that match its path get state 1 and all others get state 2, and progress is left as it is.
     */
    private void getUploadQueue() {
        if (mActivity == null) {
            MLog.info(TAG, "getUploadQueue mActivity is null...");
            return;
        }
        List<UploadData> queue = mActivity.getUploadList();
        UploadData curUploadMusic = mActivity.getCurUploadData();
        if (FP.empty(queue))
            return;

        UploadData data;
        for (int i = 0, len = queue.size(); i < len; i++) {
            data = queue.get(i);
            if (data != null && curUploadMusic != null && data.filePath != null && curUploadMusic.filePath != null) {
                if (data.filePath.equals(curUploadMusic.filePath)) {
                    mAdapter.setUploadState(data.filePath, 1, -1);
                } else {
                    mAdapter.setUploadState(data.filePath, 2, -1);
                }
            }
        }
    }

    /**
     * Holds the label row and song rows built by loadData; upload callbacks reach rows by file
     * path through itemMap.
     */
    private class LocalMusicListAdapter extends ArrayListAdapter {

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Null until the first setUploadState after loadData; keys are file paths, so a second row
         * with the same path replaces the first in the map.
         */
        public HashMap<String, LocalMusicItem> itemMap = null;

        /*
         * set upload item state
         */
        public void setUploadState(String path, int state, int progress) {

            // Progress -1 means keep the current progress. The first call, and the first after
            // loadData rebuilds the rows, builds the path-to-row map from the rows present at that
            // time and applies the state in the same pass; later calls only look up that map.
            LocalMusicItem item;
            if(itemMap == null) {
                itemMap = new HashMap<>();
                ListItem listItem;
                int len = getCount();
                for(int i = 0; i < len; i++) {
                    listItem = getItem(i);
                    if(listItem instanceof LocalMusicItem) {
                        item = (LocalMusicItem) listItem;
                        itemMap.put(item.getMusicInfo().path, item);
                        // While the map is being built, every row whose path matches gets the
                        // state, not just the one the map keeps for that path.
                        if (item.isSameMusic(path)) {
                            item.setUploadState(state);
                            if (progress != -1)
                                item.setUploadProgress(progress);
                        }
                    }
                }

            } else {
                item = itemMap.get(path);
                if(item != null) {
                    item.setUploadState(state);
                    if (progress != -1)
                        item.setUploadProgress(progress);
                }
            }

            // Redraws the list on every call, including a lookup that found no row.
            notifyDataSetChanged();

        }
    }

    /**
     * Shown only when the hosting activity is a BaseActivity. Cancel closes the dialog, and OK
     * opens the app's system settings page without closing it.
     */
    public void showOpenSettingDialog(List<String> permisssions) {
        Activity activity = AppHelperUtils.findActivity(getContext());
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.getDialogManager().showOkCancelDialog(baseActivity.getString(R.string.user_hint), baseActivity.getString(
                    R.string.permission_permanently_denied_hint), baseActivity.getString(R.string.rationale_ask),
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            baseActivity.getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            NavigationUtils.startAppSettings(getContext());
                        }
                    });
        }
    }
}
