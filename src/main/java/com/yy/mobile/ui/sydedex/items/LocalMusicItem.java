/*
 * Shows one local song in an upload list and turns its upload state into which control is visible:
 * the add button, a circular progress view, or a text badge for waiting or failure. The owning
 * code changes the row through setAdded, setUploadState and setUploadProgress. These setters only
 * store fields, so the row changes only when updateHolder runs again. Taps on the add button or
 * the badge go through AddClickListener. It passes the click to ClickEventHook and, if the click
 * is let through, calls onClickAdd or onClickCancelUpload on the registered listener according to
 * the state at tap time.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.mobile.framework.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.sydedex.widget.DownLoadProgressCircleView;
import com.garvato.business.sydedex.channel.LocalSongInfo;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class LocalMusicItem extends BaseListItem {

    public static final String TAG = "MusicItem";
    public LocalSongInfo musicInfo;
    public boolean mSelected;
    public OnClickItemListener mListener;
    /**
     * The caller's type, returned by getType. The BaseListItem type passed to super is always 0,
     * independent of this value.
     */
    public int mType;
    /**
     * Overwritten with the holder from every updateHolder call.
     */
    public MyHolder myHolder;
    /**
     * Drawn only in the UPLOAD_STATE_UPLOADING branch of updateHolder; other states ignore it.
     */
    public int mUploadProgress;
    public boolean isAdded;

    /*上传状态**/
    public static final int UPLOAD_STATE_ERROR = -1;
    public static final int UPLOAD_STATE_BEFORE_UPLOAD = 0;
    public static final int UPLOAD_STATE_UPLOADING = 1;
    public static final int UPLOAD_STATE_WAIT_UPLOAD = 2;
    public static final int UPLOAD_STATE_FINISH_UPLOAD = 3;

    /**
     * Holds one of the UPLOAD_STATE_* values. It starts at 0 (BEFORE_UPLOAD) unless the song is
     * already added. A value outside these five matches no case in updateHolder, so the views keep
     * what the last bind set.
     */
    public int mUploadState;

    public LocalMusicItem(Context ctx, LocalSongInfo info, OnClickItemListener listener, int type) {
        super(ctx, 0);
        musicInfo = info;
        mListener = listener;
        mType = type;
        // Here info.isAdded == 0 means already added, and any other value leaves isAdded false.
        // Example: isAdded 0 sets isAdded true and the state to FINISH_UPLOAD, so the row opens
        // with the add button at image level 1.
        if (info.isAdded == 0) {
            isAdded = true;
        }
        if (isAdded) {
            mUploadState = UPLOAD_STATE_FINISH_UPLOAD;
        }
    }

    public LocalSongInfo getMusicInfo() {
        return musicInfo;
    }

    public int getType() {
        return mType;
    }

    public boolean isSameMusic(@NonNull String path) {
        // Returns false when musicInfo is null. path must not be null, because it is dereferenced
        // directly.
        return (musicInfo != null && path.equals(musicInfo.path));
    }

    public void setUploadProgress(int progress) {
        mUploadProgress = progress;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(2131493315, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int i, int i1) {
        // The cast is unchecked, so a holder created by another item type throws
        // ClassCastException.
        myHolder = (MyHolder) viewHolder;

        // Listeners are reattached on every bind, so a recycled view's controls act on the item
        // bound last.
        myHolder.addMusicBtn.setOnClickListener(mAddListener);
        myHolder.waitUploadImg.setOnClickListener(mAddListener);
        myHolder.musicName.setText(musicInfo.songName);

        // isAdded takes precedence over mUploadState: an added song always shows the add button at
        // level 1, whatever its upload state.
        if (isAdded) {
            myHolder.addMusicBtn.setImageLevel(1);
            myHolder.mLoadingProgress.setVisibility(View.GONE);
            myHolder.addMusicBtn.setVisibility(View.VISIBLE);
            myHolder.mLoadingProgress.setVisibility(View.GONE);
            myHolder.waitUploadImg.setVisibility(View.GONE);
        } else {
            switch (mUploadState) {
                // The failure and waiting states share the text badge and differ only in
                // background, text and colour. Both stay tappable through mAddListener.
                case UPLOAD_STATE_ERROR:
                    myHolder.addMusicBtn.setVisibility(View.GONE);
                    myHolder.mLoadingProgress.setVisibility(View.GONE);
                    myHolder.waitUploadImg.setVisibility(View.VISIBLE);
                    myHolder.waitUploadImg.setBackgroundResource(2131232518);
                    myHolder.waitUploadImg.setText("失败");
                    myHolder.waitUploadImg.setTextColor(Color.parseColor("#CC0000"));
                    break;

                case UPLOAD_STATE_BEFORE_UPLOAD:
                    myHolder.addMusicBtn.setImageLevel(0);
                    myHolder.addMusicBtn.setVisibility(View.VISIBLE);
                    myHolder.mLoadingProgress.setVisibility(View.GONE);
                    myHolder.waitUploadImg.setVisibility(View.GONE);
                    break;
                case UPLOAD_STATE_UPLOADING:
                    myHolder.addMusicBtn.setVisibility(View.GONE);
                    myHolder.mLoadingProgress.setVisibility(View.VISIBLE);
                    myHolder.waitUploadImg.setVisibility(View.GONE);
                    // The progress value is applied after the ring is made visible, using the last
                    // value passed to setUploadProgress.
                    myHolder.mLoadingProgress.setProgress(mUploadProgress);
                    break;
                case UPLOAD_STATE_WAIT_UPLOAD:
                    myHolder.addMusicBtn.setVisibility(View.GONE);
                    myHolder.mLoadingProgress.setVisibility(View.GONE);
                    myHolder.waitUploadImg.setVisibility(View.VISIBLE);
                    myHolder.waitUploadImg.setBackgroundResource(2131232524);
                    myHolder.waitUploadImg.setText("等待");
                    myHolder.waitUploadImg.setTextColor(Color.parseColor("#c3c3c3"));
                    break;
                case UPLOAD_STATE_FINISH_UPLOAD:
                    myHolder.addMusicBtn.setImageLevel(1);
                    myHolder.addMusicBtn.setVisibility(View.VISIBLE);
                    myHolder.mLoadingProgress.setVisibility(View.GONE);
                    myHolder.waitUploadImg.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    /**
     * One listener instance per item, created with the item and shared by the add button and the
     * badge.
     */
    public View.OnClickListener mAddListener = new AddClickListener(this);

    public void setUploadState(int state) {
        mUploadState = state;
    }

    private static class MyHolder extends ViewHolder {

        public TextView musicName;
        public ImageView addMusicBtn;
        public TextView waitUploadImg;
        public DownLoadProgressCircleView mLoadingProgress;

        public MyHolder(View itemView) {
            super(itemView);
            musicName = itemView.findViewById(R.id.music_name);
            addMusicBtn = itemView.findViewById(R.id.add_music);
            mLoadingProgress = itemView.findViewById(R.id.loading_progress);
            waitUploadImg = itemView.findViewById(R.id.text_upload_state);
        }
    }

    /**
     * The handler calls onClickAdd when the state is BEFORE_UPLOAD or ERROR, and
     * onClickCancelUpload when it is WAIT_UPLOAD.
     */
    public interface OnClickItemListener {
        void onClickAdd(LocalSongInfo songInfo, LocalMusicItem localMusicItem);

        void onClickCancelUpload(LocalSongInfo songInfo, LocalMusicItem localMusicItem);

    }

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    /**
     * Keeps a reference to its item and reads the item's listener and state at click time, not at
     * creation.
     */
    public static class AddClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final LocalMusicItem owner;

        public AddClickListener(LocalMusicItem owner) {
            this.owner = owner;
        }

        static {
            // Prepares the static join-point part once, when the class is initialised, so each
            // onClick only builds the per-call join point.
            ajc$preClinit();
        }

        // Click body, run once the click filter aspect lets the click through
        public static final void onClick_aroundBody0(AddClickListener owner, View view, JoinPoint joinPoint) {
            // Dispatch uses only mUploadState, not isAdded. A state of 0 or -1 calls onClickAdd, 2
            // calls onClickCancelUpload, and 1, 3 or any other value does nothing. Without a
            // listener, every tap does nothing.
            if (owner.owner.mListener != null && (owner.owner.mUploadState == 0 || owner.owner.mUploadState == -1)) {
                owner.owner.mListener.onClickAdd(owner.owner.musicInfo, owner.owner);
            } else if (owner.owner.mListener != null && owner.owner.mUploadState == 2) {
                owner.owner.mListener.onClickCancelUpload(owner.owner.musicInfo, owner.owner);
            }
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("LocalMusicItem.java", AddClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.items.LocalMusicItem$AddClickListener", "android.view.View", "view", "", "void"), 44);
        }

        @Override
        public void onClick(View view) {
            // Packs this listener, the view and a join point into a closure and hands it to
            // ClickEventHook.clickFilterHook. The click body runs only if the hook runs that
            // closure.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, point};
            hook.clickFilterHook(view, (new AddClickListener.AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Reads the array captured at construction rather than the args parameter. The
                // order this, view, join point must match the array built in onClick.
                Object[] state = this.state;
                AddClickListener.onClick_aroundBody0((AddClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
