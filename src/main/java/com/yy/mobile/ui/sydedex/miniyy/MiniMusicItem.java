/*
 * Renders one LocalMusicInfo as a list row with the song name and one of three states: a download
 * progress bar, a play button or an animated playing view. updateHolder chooses the state from
 * mSelected, the info's download status and ChannelPlayer's current track and play state.
 * setSelected and setDownloadProgress only store values, so the row changes at the next
 * updateHolder. Clicks pass through ClickEventHook and MiniMusicItemClickClosure to onClickImpl,
 * and long clicks go straight to the listener.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvaza.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.PlayingAnimateView;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.common.core.ICoreClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MiniMusicItem extends BaseListItem implements View.OnClickListener,
        View.OnLongClickListener, ICoreClient {

    public static final String TAG = "MiniMusicItem";
    /**
     * Built once in the static block and shared by all rows for the join point that onClick
     * creates.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    public LocalMusicInfo musicInfo;
    public MyHolder myHolder;
    public OnClickItemListener mListener;
    public boolean mSelected;
    /**
     * This holds the last value from setDownloadProgress and is drawn only while the row is
     * selected and downloading.
     */
    public int progress;

    static {
        initJoinPoints();
    }

    public MiniMusicItem(Context context, LocalMusicInfo musicInfo, OnClickItemListener listener) {
        super(context, 0);
        this.musicInfo = musicInfo;
        this.mListener = listener;
    }

    public static void initJoinPoints() {
        Factory factory;
        clickStaticPart = (factory = new Factory("MiniMusicItem.java", MiniMusicItem.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniMusicItem", "android.view.View", "v", "",
                "void"), 87);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // The view is inflated with attachToRoot set to false because the list attaches the row
        // itself.
        View rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_miniyy_music_item, parent, false);
        MyHolder holder = new MyHolder(rootView);

        return holder;
    }

    public long getMediaId() {
        // It returns 0 when there is no music info, so callers cannot tell this case apart from a
        // real id of 0.
        return musicInfo != null ? musicInfo.getMediaId() : 0;
    }

    // The click is passed through ClickEventHook, which decides whether onClickImpl runs.
    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, point};
        hook.clickFilterHook(v, new MiniMusicItemClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The row and the play button both route here and report the same item. The view is marked
     * selected only after the listener runs, and nothing happens without a listener.
     */
    public static final void onClickImpl(MiniMusicItem item, View v, JoinPoint point) {
        OnClickItemListener listener = item.mListener;
        if (listener != null) {
            listener.onClickItem(item.musicInfo);
            v.setSelected(true);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (mListener != null) {
            mListener.onLongClickItem(musicInfo);
        }

        // Returning false leaves the long press unconsumed, so a normal click may still follow
        // when the finger lifts.
        return false;
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int extra) {
        // This keeps the most recently bound holder. Holders are recycled, so it may now belong to
        // this row only.
        myHolder = (MyHolder) holder;
        // Without info or music, the recycled holder keeps its old content and only the listeners
        // below are reset.
        if (musicInfo != null && musicInfo.music != null) {
            myHolder.musicName.setEnabled(mSelected);
            myHolder.musicName.setText(musicInfo.music.songName);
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
        // Listeners are reattached on every bind because a recycled holder may carry another
        // item's listener.
        myHolder.itemView.setOnClickListener(this);
        myHolder.itemView.setOnLongClickListener(this);
        myHolder.playBtn.setOnClickListener(this);
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    /**
     * For example, 42 sets downloadState to 1 and 100 or more sets it to 2. A null musicInfo
     * throws here.
     */
    public void setDownloadProgress(int progress) {
        this.progress  =progress;
        if (progress < 100) {
            musicInfo.downloadState = 1;
        } else {
            musicInfo.downloadState = 2;
        }
    }

    public void setListener(OnClickItemListener listener) {
        this.mListener = listener;
    }


    /**
     * The animated view is shown only when ChannelPlayer's current music has this item's id and
     * its play state is 1; otherwise the play button returns.
     */
    public void setPlaying(MyHolder myHolder) {
        myHolder.progressBar.setVisibility(View.GONE);
        IMusic music = ChannelPlayer.getInstance().getCurrentMusic();
        if (music != null && music.getId() == this.musicInfo.getId()
                && ChannelPlayer.getInstance().getPlayState() == 1) {
            myHolder.playingView.setVisibility(View.VISIBLE);
            myHolder.playingView.startFlip();
            myHolder.playBtn.setVisibility(View.GONE);
        } else {
            myHolder.playingView.endFlip();
            myHolder.playingView.setVisibility(View.GONE);
            myHolder.playBtn.setVisibility(View.VISIBLE);
        }
    }

    public void setNotPlay(MyHolder myHolder) {
        myHolder.playBtn.setVisibility(View.VISIBLE);
        myHolder.progressBar.setVisibility(View.GONE);
        myHolder.playingView.endFlip();
        myHolder.playingView.setVisibility(View.GONE);
    }

    public void setDownloading(MyHolder view, int progress) {
        view.playBtn.setVisibility(View.GONE);
        view.playingView.endFlip();
        view.playingView.setVisibility(View.GONE);

        view.progressBar.setVisibility(View.VISIBLE);
        view.progressBar.setProgress(progress);
    }

    /**
     * A null or empty path is ignored, and the previous filePath is kept.
     */
    public void setFilePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            musicInfo.filePath = path;
        }
    }

    /**
     * Caches the four child views of the inflated row so that updateHolder does not look them up
     * again.
     */
    private static class MyHolder extends ViewHolder {

        public TextView musicName;
        public ImageView playBtn;
        public PlayingAnimateView playingView;
        public ProgressBar progressBar;

        public MyHolder(View itemView) {
            super(itemView);

            musicName = (TextView) itemView.findViewById(R.id.music_name);
            playBtn = (ImageView) itemView.findViewById(R.id.play_btn);
            playingView = (PlayingAnimateView) itemView.findViewById(R.id.playing_view);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

        }

    }

    public interface OnClickItemListener {
        void onClickItem(LocalMusicInfo item);

        void onLongClickItem(LocalMusicInfo item);

        void onClickAdd(LocalMusicInfo item);
    }
}
