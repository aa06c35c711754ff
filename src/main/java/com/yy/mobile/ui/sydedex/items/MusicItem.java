/*
 * Binds one song row in a channel music list and is also the row's click and long-click listener.
 * updateHolder picks one of three looks for the trailing area: a download progress ring, an
 * animated playing indicator, or a play button. The choice depends on mSelected,
 * musicInfo.isDownloading and what ChannelPlayer reports as its current music and play state.
 * setDownloadProgress stores the percentage and writes musicInfo.downloadState, and the row shows
 * the change only on the next bind. Clicks pass through ClickEventHook before onClickItem runs;
 * long clicks reach onLongClickItem directly.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.widget.DownLoadProgressCircleView;
import com.yy.mobile.ui.widget.PlayingAnimateView;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.common.core.ICoreClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class MusicItem extends BaseListItem implements View.OnClickListener, View.OnLongClickListener, ICoreClient {

    public static final String TAG = "MusicItem";
    /**
     * Built once in the static initialiser and reused to create a join point on every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public LocalMusicInfo musicInfo;
    public boolean mSelected;
    public OnClickItemListener mListener;
    public MyHolder myHolder;
    public int progress;

    static {
        ajc$preClinit();
    }

    public MusicItem(Context ctx, LocalMusicInfo info, OnClickItemListener listener) {
        super(ctx, 0);
        musicInfo = info;
        mListener = listener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MusicItem.java", MusicItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.items.MusicItem", "android.view.View", "v", "", "void"), 89);
    }

    public LocalMusicInfo getMusicInfo() {
        return musicInfo;
    }

    public long getMediaId() {
        // Returns 0 when no musicInfo is set.
        return musicInfo != null ? musicInfo.getMediaId() : 0L;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(2131493879, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int i, int i1) {
        myHolder = (MyHolder) viewHolder;
        // With no musicInfo or no music, the text fields keep whatever a previous bind left on a
        // recycled view, though the listeners below are still attached.
        if (musicInfo != null && musicInfo.music != null) {
            // Only the selected row's name is enabled, so the name's enabled-state styling marks
            // the current selection.
            myHolder.musicName.setEnabled(mSelected);
            myHolder.musicName.setText(musicInfo.music.songName);
            // A null remark leaves the previous detail text in place instead of clearing it.
            if (musicInfo.music.remark != null) myHolder.musicDetail.setText("上传者：" + musicInfo.music.remark);
            if (mSelected) {
                if (musicInfo.isDownloading()) {
                    setDownloading(myHolder, progress);
                } else {
                    setPlaying(myHolder);
                }
            } else {
                setNotPlay(myHolder);
            }
        }
        // The row and the play button share this handler, so tapping either one ends in
        // onClickItem.
        myHolder.itemView.setOnClickListener(this);
        myHolder.itemView.setOnLongClickListener(this);
        myHolder.playBtn.setOnClickListener(this);
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, point};
        // The click body runs only if ClickEventHook.clickFilterHook runs the closure. The
        // closure's array order (item, view, join point) must match what AjcClosure1.run casts.
        hook.clickFilterHook(view, (new AjcClosure1(args)).linkClosureAndJoinPoint(69648));
    }

    // Click body, run once the click filter aspect lets the click through
    public static final void onClick_aroundBody0(MusicItem item, View v, JoinPoint joinPoint) {
        if (item.mListener != null) {
            item.mListener.onClickItem(item.musicInfo);
            // The tapped view is marked selected only when a listener exists. mSelected is not
            // touched here; setSelected must be called separately.
            v.setSelected(true);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mListener != null) {
            mListener.onLongClickItem(musicInfo);
            return true;
        }
        // Without a listener the long press is left unconsumed, so the normal click can still fire
        // afterwards.
        return false;
    }

    private static class MyHolder extends ViewHolder {
        public TextView musicName;
        public TextView musicDetail;
        public DownLoadProgressCircleView progressBar;
        public PlayingAnimateView playingView;
        public ImageView playBtn;

        public MyHolder(View itemView) {
            super(itemView);
            musicName = itemView.findViewById(R.id.music_name);
            musicDetail = itemView.findViewById(R.id.music_detail);
            playBtn = itemView.findViewById(R.id.play_img);
            playingView = itemView.findViewById(R.id.music_playing);
            progressBar = itemView.findViewById(R.id.music_progress);

        }
    }

    public interface OnClickItemListener {
        void onClickItem(LocalMusicInfo info);

        void onLongClickItem(LocalMusicInfo info);
    }

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    /**
     * Any value below 100 sets downloadState to 1, and 100 or more sets it to 2. For example, 45
     * gives 1 and 100 gives 2. musicInfo must not be null.
     */
    public void setDownloadProgress(int progress0) {
        progress = progress0;

        if (progress0 < 100) {
            musicInfo.downloadState = 1;
        } else {
            musicInfo.downloadState = 2;
        }

    }

    public void setDownloading(MyHolder myHolder, int progress) {
        myHolder.playBtn.setVisibility(View.GONE);
        // The flip animation is stopped before its view is hidden, so it does not keep running
        // while invisible.
        myHolder.playingView.endFlip();
        myHolder.playingView.setVisibility(View.GONE);
        myHolder.progressBar.setVisibility(View.VISIBLE);
        myHolder.progressBar.setProgress(progress);
    }

    public void setNotPlay(MyHolder myHolder) {
        myHolder.playBtn.setVisibility(View.VISIBLE);
        myHolder.progressBar.setVisibility(View.GONE);
        myHolder.playingView.endFlip();
        myHolder.playingView.setVisibility(View.GONE);
    }

    public void setPlaying(MyHolder myHolder) {
        myHolder.progressBar.setVisibility(View.GONE);
        IMusic currentPlayingMusic = ChannelPlayer.getInstance().getCurrentMusic();
        // The playing indicator animates only when the player's current music has this song's id
        // and getPlayState() returns 1. In every other case, including no current music, the play
        // button is shown.
        if (currentPlayingMusic != null && currentPlayingMusic.getId() == musicInfo.getId() &&
                ChannelPlayer.getInstance().getPlayState() == 1) {
            myHolder.playingView.setVisibility(View.VISIBLE);
            myHolder.playingView.startFlip();
            myHolder.playBtn.setVisibility(View.GONE);
        } else {
            myHolder.playingView.endFlip();
            myHolder.playingView.setVisibility(View.GONE);
            myHolder.playBtn.setVisibility(View.VISIBLE);
        }
    }

    public void setFilePath(String filePath) {
        // Null or empty paths are ignored and the previous filePath is kept.
        if (!TextUtils.isEmpty(filePath)) {
            musicInfo.filePath = filePath;
        }
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // Uses the state captured at construction; the args parameter is not read.
            Object[] state = this.state;
            MusicItem.onClick_aroundBody0((MusicItem) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
