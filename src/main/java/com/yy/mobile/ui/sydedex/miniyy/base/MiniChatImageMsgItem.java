/*
 * Renders an image message in the mini chat list and routes taps and long presses on it to an
 * OnChatMsgClickListener. createViewHolder replaces the base row's left and right bubbles with
 * image layouts and stores ChatImageItemHolder objects in their place; showMessage later casts
 * back to that type, checks the message and loads the first image reference into the view. Taps go
 * through the AspectJ ClickEventHook: onClick packs the item, view and join point into a closure,
 * and the hook decides whether onClickBody runs. Long presses call the listener directly.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImMsgInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 图片消息的listItem holder
 */
public class MiniChatImageMsgItem<T extends ImMsgInfo> extends MiniChatMsgItem implements View.OnClickListener, View.OnLongClickListener{
    public static final String TAG = "MiniChatImageMsgItem";

    /**
     * Per-side holder for an image bubble; mContainer and mImg are set in fillImgItemHolder, so
     * equals and hashCode need mContainer to be non-null.
     */
    public static class ChatImageItemHolder extends ChatHolder {
        public View mContainer;

        public ImageView mImg;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || ChatImageItemHolder.class != o.getClass()) {
                return false;
            }

            // !!! 要一个线性的holdder只有一个IM消息 因此此处可以只比较当前holder的mContainer 无需比较left或right的holder !!!
            ChatImageItemHolder holder = (ChatImageItemHolder) o;
            return mContainer.equals(holder.mContainer);
        }

        @Override
        public int hashCode() {
            // Hashes only mContainer, matching equals, so two holders over the same bubble view
            // compare equal.
            return mContainer.hashCode();
        }
    }


    /**
     * May be null; onClickBody and onLongClick then do nothing with the event.
     */
    public OnChatMsgClickListener mListener;

    public MiniChatImageMsgItem(Context context, ImMsgInfo msgInfo, ChatMsgItemUpdateCallback callback, OnChatMsgClickListener listener) {
        super(context, msgInfo, callback);
        mListener = listener;
    }
    /**
     * Returns the content of the first non-null media entry that ImageFilter finds in msg.msgText,
     * or an empty string when msg is null or no entry is found.
     */
    private String getImageMedia() {
        if (msg != null) {
            List<MediaFilter.MediaInfo> info = ImageFilter.getImageInfo(msg.msgText);
            for (MediaFilter.MediaInfo mi : info) {
                if (mi != null) {
                    return mi.content;
                }
            }
        }

        return "";
    }

    private void updateHolder(ChatImageItemHolder holder) {
        // Loads the image reference into mImg and shows the placeholder drawable until it arrives.
        Glide.with(getContext()).load(getImageMedia()).placeholder(R.drawable.ic_img_placeholder).into(holder.mImg);
        // Listeners are set on the shared container field rather than mContainer, and the item
        // itself handles both click and long click.
        holder.container.setOnClickListener(this);

        // 长按
        holder.container.setOnLongClickListener(this);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {

        // The base holder already has left and right side holders, whose bubble containers are
        // emptied before the image layouts are added.
        ViewHolder tempHolder = super.createViewHolder(parent);
        ChatMsgItemHolder holder = (ChatMsgItemHolder) tempHolder;

        holder.leftHolder.leftBuddy.removeAllViews();
        holder.leftHolder.redot.setVisibility(View.GONE);
        holder.rightHolder.rightBuddy.removeAllViews();

        // With attachToRoot true, inflate returns the parent group, so leftView and rightView are
        // the buddy containers themselves and the id lookups in fillImgItemHolder search inside
        // them.
        View leftView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_image_item, holder.leftHolder.leftBuddy, true);
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_image_item_right, holder.rightHolder.rightBuddy, true);

        // Each side holder is seeded from the base side holder through update, then given its own
        // image views.
        ChatImageItemHolder leftHolder = new ChatImageItemHolder();
        leftHolder.update(holder.leftHolder);
        fillImgItemHolder(leftView, leftHolder);

        ChatImageItemHolder rightHolder = new ChatImageItemHolder();
        rightHolder.update(holder.rightHolder);
        fillImgItemHolder(rightView, rightHolder);

        // The image holders replace the base side holders, which is what lets showMessage cast its
        // holder to ChatImageItemHolder.
        holder.leftHolder = leftHolder;
        holder.rightHolder = rightHolder;

        return holder;
    }

    private void fillImgItemHolder(View v, ChatImageItemHolder holder) {
        holder.mContainer = v;
        holder.mImg = (ImageView) v.findViewById(R.id.sivMsg);
    }
    @Override
    public void onClick(View v) {
        // the click passes through ClickEventHook, which decides whether onClickBody runs
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        // The hook is the aspect instance that filters clicks; it receives the view and the
        // closure carrying this call's state.
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order matters: MiniChatImageMsgItemClickClosure.run reads index 0 as the item, 1 as
        // the view and 2 as the join point.
        Object[] state = {this, v, jp};
        hook.clickFilterHook(v, new MiniChatImageMsgItemClickClosure(state).linkClosureAndJoinPoint(69648));
    }
    /**
     * Static part shared by every onClick join point; it is filled once by the static initializer
     * below.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory$ = new org.aspectj.runtime.reflect.Factory("MiniChatImageMsgItem.java", MiniChatImageMsgItem.class);
        org.aspectj.lang.Signature signature$annotationSyncViewsClick = factory$.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.base.MiniChatImageMsgItem", "android.view.View", "v", "", "void");
        clickJoinPoint = factory$.makeSJP("method-execution", signature$annotationSyncViewsClick,
                103);
    }

    static {
        // Runs when the class loads, so clickJoinPoint is set before any onClick can build a join
        // point from it.
        initJoinPoints();
    }
    /**
     * The real click action, reached only when the hook proceeds with the closure; it hands this
     * item's message to the listener.
     */
    public static final void onClickBody(MiniChatImageMsgItem _this, View v, JoinPoint jp$) {
        if (_this.mListener != null) {
            _this.mListener.onClickMsg(_this.msg);
        }
    }



    @Override
    public boolean onLongClick(View v) {
        // Returns true to consume the long press only when a listener handled it; otherwise false
        // lets the view's default handling continue.
        if (mListener != null) {
            mListener.onLongClickMsg(msg);
            return true;
        }

        return false;
    }

    @Override
    public void showMessage(ChatHolder holderWrapper, String msgText, ChatMsgItemHolder itemHolder, ImMsgInfo msg, int pos) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", pos, msg);
        // Rows whose text is not an image message are left untouched.
        if (!ImageFilter.isImageMessage(msgText)) {
            return;
        }

        if (holderWrapper == null) {
            return;
        }

        // Needs at least one side container; the cast below assumes the holder came from this
        // class's createViewHolder.
        if (holderWrapper.leftBuddy == null && holderWrapper.rightBuddy == null) {
            return;
        }

        updateHolder((ChatImageItemHolder) holderWrapper);
    }

    @Override
    public int getViewType() {
        // View type 7 keeps image rows from reusing holders built for other row layouts.
        return 7;
    }



}
