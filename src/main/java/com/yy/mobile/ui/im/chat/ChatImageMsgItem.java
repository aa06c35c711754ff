/*
 * Shows an image chat message. createViewHolder inflates an image layout into both the left and
 * right bubble containers and swaps the holder's left and right sub-holders for
 * ChatImageItemHolder instances, so showMessage can later cast its holder and load the first image
 * of the message text into the ImageView through Glide. Taps on the image go through
 * ClickEventHook.clickFilterHook, which receives a closure around the real handler. That handler
 * and the long-press handler on the bubble both report the message to the OnChatMsgClickListener
 * given at construction, if there is one.
 */
package com.yy.mobile.ui.im.chat;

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
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImMsgInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatImageMsgItem<T extends ImMsgInfo> extends ChatMsgItem<T>
        implements View.OnClickListener, View.OnLongClickListener {
    public static final String TAG = "ChatImageMsgItem";

    /**
     * May be null, since the factory passes null when it has no fetcher. Both click handlers then
     * do nothing, and onLongClick returns false so the long press is not consumed.
     */
    public OnChatMsgClickListener mListener;

    public ChatImageMsgItem(Context context, T msg,
                            ChatMsgItemUpdateCallback callback,
                            OnChatMsgClickListener listener) {
        super(context, msg, callback);
        mListener = listener;
    }

    @Override
    public void showMessage(ChatHolder holder, String fromUid,
                            ChatMsgItemHolder msgHolder, ImMsgInfo msg, int pos) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", pos, msg);
        // Three guards return without binding anything: ImageFilter rejecting the fromUid
        // argument, a null holder, or a holder that has neither bubble container.
        if (!ImageFilter.isImageMessage(fromUid)) {
            return;
        }
        if (holder == null) {
            return;
        }
        if (holder.leftBuddy == null && holder.rightBuddy == null) {
            return;
        }
        // The cast holds only for holders whose sub-holders were replaced by createViewHolder
        // below.
        ChatImageItemHolder imgHolder = (ChatImageItemHolder) holder;
        updateHolder(imgHolder);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        ViewHolder viewHolder = super.createViewHolder(parent);
        ChatMsgItemHolder msgHolder = (ChatMsgItemHolder) viewHolder;
        // 清除 Holder 视图
        msgHolder.leftHolder.leftBuddy.removeAllViews();
        msgHolder.leftHolder.redot.setVisibility(View.GONE);
        // Both containers are emptied first because the inflates below attach their layouts with
        // attachToRoot true, which adds them next to whatever is already inside.
        msgHolder.rightHolder.rightBuddy.removeAllViews();
        // 填充视图内容
        View leftBuddy = LayoutInflater.from(getContext()).inflate(
                R.layout.chat_image_item_holder, msgHolder.leftHolder.leftBuddy,
                true);
        View rightBuddy = LayoutInflater.from(getContext()).inflate(
                R.layout.chat_image_item_holder_right,
                msgHolder.rightHolder.rightBuddy, true);
        // 初始化自定义 Holder
        ChatImageItemHolder leftImgHolder = new ChatImageItemHolder();
        // Each new holder is first updated from the generic sub-holder it replaces and then given
        // its own layout's views. The originals are swapped out only after both replacements are
        // ready.
        leftImgHolder.update(msgHolder.leftHolder);
        fillImgItemHolder(leftBuddy, leftImgHolder);
        ChatImageItemHolder rightImgHolder = new ChatImageItemHolder();
        rightImgHolder.update(msgHolder.rightHolder);
        fillImgItemHolder(rightBuddy, rightImgHolder);
        msgHolder.leftHolder = leftImgHolder;
        msgHolder.rightHolder = rightImgHolder;

        return viewHolder;
    }

    private void fillImgItemHolder(View itemView, ChatImageItemHolder holder) {
        // mContainer is the inflated layout root. equals and hashCode read it, so it must be set
        // here before the holder is compared or hashed.
        holder.mContainer = itemView;
        holder.mImg = (ImageView) itemView
                .findViewById(R.id.chat_image_item_holder_pic);
    }

    private void updateHolder(ChatImageItemHolder holder) {
        String url = getImageMedia();
        // Glide loads the URL at an override size of 300 by 400 pixels and shows the download icon
        // until the image arrives. The click listener goes on the image, while the long click goes
        // on the holder's container field, not on mContainer.
        Glide.with(getContext()).load(url).override(300, 400).placeholder(R.drawable.icon_image_download).into(holder.mImg);
        holder.mImg.setOnClickListener(this);
        holder.container.setOnLongClickListener(this);
    }

    // Returns the content of the first image found in the message text
    private String getImageMedia() {
        // Null entries from getImageInfo are skipped. With no message, or no usable entry, the
        // result is the empty string.
        if (msg != null) {
            for (MediaFilter.MediaInfo info : ImageFilter
                    .getImageInfo(msg.msgText)) {
                if (info != null) {
                    return info.content;
                }
            }
        }
        return "";
    }

    @Override
    public int getViewType() {
        return 7;
    }

    /**
     * Static join-point description for onClick. ajc$preClinit builds it once when the class
     * loads, and every click reuses it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChatImageMsgItem.java",
                ChatImageMsgItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.yy.mobile.ui.im.chat.ChatImageMsgItem", "android.view.View",
                        "v", "", "void"), 104);
    }

    @Override
    public void onClick(View v) {
        // onClick does not act directly. It packs this item, the view and the join point into an
        // AjcClosure1 and hands it to ClickEventHook.clickFilterHook. The listener is reached only
        // if the hook runs the closure, which calls onClick_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        aspect.clickFilterHook(v, new AjcClosure1(new Object[]{this, v, point})
                .linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(ChatImageMsgItem ajc$this, View v,
                                                 JoinPoint point) {
        // The real click body reports the whole message, not the view, to mListener, and ignores
        // the tap when there is no listener.
        if (ajc$this.mListener != null) {
            ajc$this.mListener.onClickMsg(ajc$this.msg);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true, consuming the long press, only when a listener exists to receive the
        // message.
        if (mListener != null) {
            mListener.onLongClickMsg(msg);
            return true;
        }
        return false;
    }

    /**
     * Sub-holder for one bubble side, holding the inflated image layout root and its picture view.
     */
    public static class ChatImageItemHolder extends ChatHolder {
        public ImageView mImg;
        public View mContainer;

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || ChatImageItemHolder.class != o.getClass())
                return false;
            ChatImageItemHolder that = (ChatImageItemHolder) o;
            // Two holders are equal when they wrap the same container view. For that reason
            // mContainer must already be set by fillImgItemHolder before comparing or hashing.
            return mContainer.equals(that.mContainer);
        }

        @Override
        public int hashCode() {
            return mContainer.hashCode();
        }
    }

    public static class AjcClosure1 extends AroundClosure {

        public AjcClosure1(Object args[]) {
            super(args);
        }

        @Override
        public Object run(Object args[]) {
            // state is the array built in onClick: index 0 is the item, 1 the clicked view and 2
            // the join point. That construction order must match this unpacking.
            Object state[] = this.state;
            ChatImageMsgItem.onClick_aroundBody0((ChatImageMsgItem) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
