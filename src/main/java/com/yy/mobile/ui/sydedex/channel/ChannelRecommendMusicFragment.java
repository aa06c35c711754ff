/*
 * Shows a list of recommended songs fetched from the network and plays the tapped song through the
 * shared ChannelPlayer. requestData asks IMusicCore for battle songs and passes each list it
 * receives to the download database. Rows to show arrive as LocalMusicInfo through the
 * IDownloadClient callback onGetRecommendMusicList, which stores them in mMusicList and refreshes
 * the view. Tapping a song hands the player a copy of that list. onRecommendLoading then shows the
 * play bar and starts a download when the loading song is neither downloading nor ready.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.core.CoreClient;
import app.core.CoreManager;
import app.cache.DbManager;

import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.download.IDownloadDbCore;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IChannelPlayClient;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.business.music.IMusicCore;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChannelRecommendMusicFragment extends BaseMusicFragment {

    public static final String TAG = "ChannelRecommendMusicFragment";

    /**
     * roleLimit travels in the argument bundle under key_role_limit, so it survives when the
     * system recreates the fragment.
     */
    public static ChannelRecommendMusicFragment newInstance(int roleLimit) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_role_limit", roleLimit);
        ChannelRecommendMusicFragment instance = new ChannelRecommendMusicFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void showNoMusicView() {

    }

    @Override
    public LocalMusicInfo deleteMusic(LocalMusicInfo localMusicInfo) {
        return null;
    }

    @Override
    public void onClickMusic(final LocalMusicInfo localMusicInfo) {
        // Nothing is reported or played until checkAudioPermission runs this Runnable.
        AudioUtils.checkAudioPermission(getActivity(), new Runnable() {
            @Override
            public void run() {
                // The statistic is reported even when localMusicInfo is null, because the null
                // check comes after it.
                CoreManager.getCore(IWellatoStatisticCore.class).reportPlayMusicType(2);
                if (null != localMusicInfo) {
                    // The player gets a new list holding the current entries, so a later
                    // replacement of mMusicList by onGetRecommendMusicList does not change the
                    // list the player already holds.
                    ArrayList mMusiclist = new ArrayList<IMusic>();
                    mMusiclist.addAll(mMusicList);
                    ChannelPlayer.getInstance().setMusicList(mMusiclist);
                    ChannelPlayer.getInstance().readyToPlay(localMusicInfo, 3);
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void requestData() {
        // When checkNetToast returns false, no request is made and the current list stays as it
        // is.
        if (!checkNetToast()) {
            return;
        }

        // bindToLifecycle stops delivery once the fragment's lifecycle ends, and observeOn runs
        // both callbacks on the main thread.
        CoreManager.getCore(IMusicCore.class)
                .getBattleSongs()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicInfo>>() {
                    @Override
                    public void accept(List<MusicInfo> musicInfos) throws Exception {
                        MLog.info(TAG, "requestData success");
                        // The fetched MusicInfo list is not shown directly; the shown list changes
                        // only when onGetRecommendMusicList delivers LocalMusicInfo rows.
                        DbManager.getDb(IDownloadDbCore.class).applyDownloadInfo(musicInfos, 3);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error itself is logged, not only its cause.
                        MLog.info(TAG, "requestData error...%s", throwable);
                    }
                });
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onGetRecommendMusicList(List<LocalMusicInfo> localMusicInfoList) {
        // The new list replaces the old one outright rather than being merged into it.
        MLog.info(TAG, "onGetRecommendMusicList...");
        mMusicList = localMusicInfoList;
        updateListData();
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onRecommendLoading(IMusic iMusic) {
        // The play bar is shown for every loading song, whether or not a download follows.
        mPlayBar.onLoading(iMusic);
        mPlayBar.setVisibility(View.VISIBLE);
        // This cast assumes every IMusic sent to this callback is a LocalMusicInfo; a null iMusic
        // passes the cast and skips the download.
        LocalMusicInfo playingMusic = (LocalMusicInfo) iMusic;
        // isDownloading prevents a second download while one is running, and isMusicReady skips
        // songs that are already ready.
        if (null != playingMusic && !playingMusic.isDownloading() && !playingMusic.isMusicReady()) {
            download(playingMusic.music);
            setDownloading(playingMusic.getMediaId());
        }
        // Item views are refreshed after setDownloading, so they can show the new downloading
        // state.
        updateMusicItems(playingMusic);
    }

}
