/*
 * Channel-wide music page built on BaseMusicFragment. requestData asks IMusicCore for the
 * channel's list, and the reply arrives in onGetChannelMusicList, which rebuilds the rows. A tap
 * hands the whole list to ChannelPlayer after the audio permission check. onChannelLoading starts
 * a download for a loading track that is neither downloading nor ready.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IChannelPlayClient;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.business.music.IMusicCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;

import java.util.ArrayList;
import java.util.List;

public class ChannelMusicFragment extends BaseMusicFragment {

    public static final String TAG = "ChannelMusicFragment";

    public static ChannelMusicFragment newInstance(int roleLimit) {
        ChannelMusicFragment fragment = new ChannelMusicFragment();
        Bundle args = new Bundle();
        // The role limit travels in the arguments, so initParams can read it back into mRoleLimit.
        args.putInt(KEY_ROLE_LIMIT, roleLimit);
        fragment.setArguments(args);
        return fragment;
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
        // Without network nothing is requested. Otherwise the list arrives later through
        // onGetChannelMusicList.
        if (!checkNetToast()) {
            return;
        }

        CoreManager.getCore(IMusicCore.class).reqChannelMusicList();
    }

    @Override
    public void showNoMusicView() {
        noMusicView.setVisibility(View.VISIBLE);
        tvNoMusicTip.setText("你家管理太懒了\n还没上传频道音乐呢~");
        // The add button is shown only for roles of 200 and above.
        if (CoreManager.getCore(IChannelRoleCore.class).getRole() >= 200) {
            tvAddMusic.setVisibility(View.VISIBLE);
        } else {
            tvAddMusic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickMusic(final LocalMusicInfo musicInfo) {

        AudioUtils.checkAudioPermission(getActivity(), () -> {
            CoreManager.getCore(IWellatoStatisticCore.class).reportPlayMusicType(1);
            if (musicInfo != null) {
                // The player receives a copy of mMusicList, so later removals in deleteMusic don't
                // change the player's list.
                ArrayList<IMusic> list = new ArrayList<>(mMusicList);
                ChannelPlayer.getInstance().setMusicList(list);
                ChannelPlayer.getInstance().readyToPlay(musicInfo, 2);
            }
        });
    }

    @Override
    public LocalMusicInfo deleteMusic(LocalMusicInfo info) {
        MLog.debug(TAG, "deleteMusic");
        if (info == null) {
            return null;
        }

        // The delete request is sent and the row is removed locally right away, without waiting
        // for the reply. onDeleteMusic refetches the list on failure. Only the first entry with
        // the same id is removed, and null is returned when none matches.
        CoreLocator.locate(IProtocol.class).deleteMusic(2, info.music.id);

        LocalMusicInfo localMusicInfo = null;
        for (int i = 0; i < mMusicList.size(); i++) {
            if (mMusicList.get(i).getId() == info.getId()) {
                localMusicInfo = mMusicList.remove(i);
                break;
            }
        }
        updateListData();
        return localMusicInfo;

    }

    @CoreClient(coreClientClass = IChannelPlayClient.class)
    public void onChannelLoading(IMusic music) {
        mPlayBar.onLoading(music);

        mPlayBar.setVisibility(View.VISIBLE);
        LocalMusicInfo info = (LocalMusicInfo) music;
        // A download starts only when the track is neither downloading nor ready. Its rows then
        // get downloadState 1 before the selection is updated.
        if (info != null && (!info.isDownloading() && !info.isMusicReady())) {
            download(info.music);
            setDownloading(info.getMediaId());
        }
        updateMusicItems(info);
    }

    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onGetChannelMusicList(List<LocalMusicInfo> list) {
        // The reply replaces the list reference outright, and then the rows are rebuilt from it.
        mMusicList = list;
        updateListData();
    }

}
