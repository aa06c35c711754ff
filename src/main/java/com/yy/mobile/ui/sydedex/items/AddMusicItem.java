/*
 * Renders one MusicInfo as a list row with its song name and an add button whose drawable level
 * and clickability follow isAdded. Tapping the button goes through ClickEventHook.clickFilterHook
 * with a closure; when that closure runs, mListener, if set, receives the item's MusicInfo.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.sydedex.channel.MusicInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMusicItem extends BaseListItem implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public MusicInfo mInfo;
    public MyHolder myHolder;
    public OnClickAddListener mListener;
    /**
     * Set at construction. In updateHolder it decides between two button states: level 1 that
     * ignores taps, or level 0 that accepts them.
     */
    public boolean isAdded;

    private class MyHolder extends ViewHolder {
        public ImageView addMusicBtn;
        public TextView musicName;

        public MyHolder(View view) {
            super(view);
            this.musicName = (TextView) view.findViewById(R.id.item_music_name);
            this.addMusicBtn = (ImageView) view.findViewById(R.id.item_add_music_btn);
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new MyHolder(LayoutInflater.from(getContext()).inflate(2131493256, viewGroup, false));
    }

    public AddMusicItem(Context context, MusicInfo musicInfo, OnClickAddListener onClickAddListener, boolean added, int i) {
        super(context, i);
        this.mInfo = musicInfo;
        this.mListener = onClickAddListener;
        this.isAdded = added;
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int i, int i2) {
        this.myHolder = (MyHolder) viewHolder;
        this.myHolder.musicName.setText(this.mInfo.songName);
        // The listener is attached before the branch so both states have it; clickability decides
        // whether taps reach it.
        this.myHolder.addMusicBtn.setOnClickListener(this);
        // Both branches set level and clickability because the holder may be reused from a row
        // that was in the other state.
        if (this.isAdded) {
            this.myHolder.addMusicBtn.setImageLevel(1);
            this.myHolder.addMusicBtn.setClickable(false);
            return;
        }
        this.myHolder.addMusicBtn.setImageLevel(0);
        this.myHolder.addMusicBtn.setClickable(true);
    }

    static {
        // Creates ajc$tjp_0 once at class load so that onClick can build its join point.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AddMusicItem.java", AddMusicItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.items.AddMusicItem", "android.view.View", "view", "", "void"), 56);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, joinPoint};
        // The body runs only if ClickEventHook invokes the closure, which passes this item, the
        // view and the join point on to onClick_aroundBody0.
        hook.clickFilterHook(view, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(AddMusicItem addMusicItem, View view, JoinPoint joinPoint) {
        OnClickAddListener onClickAddListener = addMusicItem.mListener;
        // With no listener a tap does nothing.
        if (onClickAddListener != null) {
            onClickAddListener.onAddClick(addMusicItem.mInfo);
        }
    }

    public interface OnClickAddListener {
        void onAddClick(MusicInfo musicInfo);
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            AddMusicItem.onClick_aroundBody0((AddMusicItem) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
