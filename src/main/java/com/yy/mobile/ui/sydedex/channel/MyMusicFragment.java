package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.view.View;

import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IChannelPlayClient;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.business.music.IMusicCore;
import com.garvato.business.strategy.IProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * The "my list" page of the music screen: the user's own songs (music list 1), played as the
 * player's own-list source; a song removed here is deleted from the user's list on the server.
 */
public class MyMusicFragment extends BaseMusicFragment {

    public static final String TAG = "MyMusicFragment";

    /** The role limit travels in the arguments, as on the other music pages. */
    public static MyMusicFragment newInstance(int roleLimit) {
        MyMusicFragment fragment = new MyMusicFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ROLE_LIMIT, roleLimit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        if (!checkNetToast()) {
            return;
        }
        CoreManager.getCore(IMusicCore.class).reqMyMusicList();
    }

    @Override
    public void showNoMusicView() {
        noMusicView.setVisibility(View.VISIBLE);
        tvNoMusicTip.setText("你还没有添加音乐哦~");
        tvAddMusic.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickMusic(final LocalMusicInfo musicInfo) {
        AudioUtils.checkAudioPermission(getActivity(), () -> {
            if (musicInfo != null) {
                // Source 1 is the own list (2 the channel's, 3 the recommended one).
                ChannelPlayer.getInstance().setMusicList(new ArrayList<>(mMusicList));
                ChannelPlayer.getInstance().readyToPlay(musicInfo, 1);
            }
        });
    }

    @Override
    public LocalMusicInfo deleteMusic(LocalMusicInfo info) {
        MLog.debug(TAG, "deleteMusic");
        if (info == null) {
            return null;
        }
        // 1 is the user's own list (2 the channel's), as in the music list requests.
        CoreLocator.locate(IProtocol.class).deleteMusic(1, info.music.id);
        LocalMusicInfo removed = null;
        for (int i = 0; i < mMusicList.size(); i++) {
            if (mMusicList.get(i).getId() == info.getId()) {
                removed = mMusicList.remove(i);
                break;
            }
        }
        updateListData();
        return removed;
    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onMyLoading(IMusic music) {
        mPlayBar.onLoading(music);
        mPlayBar.setVisibility(View.VISIBLE);
        LocalMusicInfo info = (LocalMusicInfo) music;
        if (info != null && !info.isDownloading() && !info.isMusicReady()) {
            download(info.music);
            setDownloading(info.getMediaId());
        }
        updateMusicItems(info);
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onGetMyMusicList(List<LocalMusicInfo> list) {
        mMusicList = list;
        updateListData();
    }
}
