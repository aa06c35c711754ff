package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Thumbnail click listener. It keeps its holder and adapter so the static body can reach them.
 */
public class MiniGalleryAdapter$MyViewHolder$1 implements View.OnClickListener {

    public static JoinPoint.StaticPart ajc$tjp_0;
    public final MiniGalleryAdapter.MyViewHolder holder;
    public final MiniGalleryAdapter adapter;

    static {
        ajc$preClinit();
    }

    public MiniGalleryAdapter$MyViewHolder$1(MiniGalleryAdapter.MyViewHolder myViewHolder, MiniGalleryAdapter adapter) {
        this.holder = myViewHolder;
        this.adapter = adapter;
    }

    /**
     * With no listener set, nothing changes, selection included. Otherwise a repeat tap on the
     * selected item also reports onDoubleClick, and the tapped item then becomes selected.
     */
    public static final void onClick_aroundBody0(MiniGalleryAdapter$MyViewHolder$1 listener, View v, JoinPoint joinPoint) {
        int position = listener.holder.getLayoutPosition();
        if (listener.adapter.onItemListener != null) {
            listener.adapter.onItemListener.onClick(v, position);
            // The size check guards against the list having shrunk since this item was drawn.
            if (listener.adapter.defItem >= 0 && listener.adapter.defItem == position && listener.adapter.mDatas != null && listener.adapter.mDatas.size() > position) {
                listener.adapter.onItemListener.onDoubleClick(v, position, (String) listener.adapter.mDatas.get(position));
            }
            listener.adapter.defItem = position;
            listener.adapter.notifyDataSetChanged();
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MiniGalleryAdapter.java", MiniGalleryAdapter$MyViewHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniGalleryAdapter$MyViewHolder$1", "android.view.View", "v", "", "void"), 115);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The order must match the casts in MiniGalleryAdapter$MyViewHolder$1$AjcClosure1.run.
        Object[] objArr = new Object[]{this, view, point};
        aspectOf.clickFilterHook(view, new MiniGalleryAdapter$MyViewHolder$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
