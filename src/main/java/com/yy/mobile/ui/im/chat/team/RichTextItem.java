package com.yy.mobile.ui.im.chat.team;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.ui.im.chat.BaseChatAdapter;
import com.yy.mobile.ui.im.chat.ChatMsgItem;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.method.RichTextMethod;

/**
 * Chat item for a RichTextMethod ("richText") message: a card with the logo, title, subtitle and
 * button text on both sides. A tap hands the method to the listener, which opens its link.
 */
public class RichTextItem<T extends ImMsgInfo> extends ChatMsgItem {

    public static final String TAG = "RichTextItem";
    public RichTextMethod method;
    public OnMethodItemClickListener listener;

    public RichTextItem(Context context, T msg, RichTextMethod method, ChatMsgItemUpdateCallback callback, OnMethodItemClickListener l) {
        super(context, msg, callback);
        this.method = method;
        listener = l;
    }

    @Override
    public void showMessage(ChatHolder chatHolder, String object, ChatMsgItemHolder msgItemHolder, ImMsgInfo msg, int position) {
        if (!GvpProtocolFilter.isGvpMessage(object) || method == null || method.getParams() == null) {
            return;
        }
        if (!(chatHolder instanceof RichTextHolder)) {
            return;
        }
        RichTextHolder holder = (RichTextHolder) chatHolder;
        RichTextMethod.MethodParams params = method.getParams();
        ImageManager.instance().loadImage(getContext(), params.logoUrl, holder.logoImg, R.drawable.default_user_head_icon);
        holder.titleTv.setText(params.title);
        holder.subTitleTv.setText(params.subTitle);
        holder.subTitleTv.setVisibility(TextUtils.isEmpty(params.subTitle) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(params.buttonMsg)) {
            holder.buttonTv.setText(params.buttonMsg);
        } else {
            holder.buttonTv.setText(holder.defaultButtonText);
        }
        final RichTextMethod shown = method;
        holder.container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(shown);
            }
        });
    }

    @Override
    public int getViewType() {
        return BaseChatAdapter.VIEW_TYPE_RICH_TEXT;
    }

    public static class RichTextHolder extends ChatHolder {
        public View container;
        public ImageView logoImg;
        public TextView titleTv;
        public TextView subTitleTv;
        public TextView buttonTv;
        public CharSequence defaultButtonText;
    }

    private static void fillHolder(View view, RichTextHolder holder) {
        holder.container = view;
        holder.logoImg = view.findViewById(R.id.rich_text_img);
        holder.titleTv = view.findViewById(R.id.rich_text_title_tv);
        holder.subTitleTv = view.findViewById(R.id.rich_text_subtitle_tv);
        holder.buttonTv = view.findViewById(R.id.rich_text_btn);
        holder.defaultButtonText = holder.buttonTv.getText();
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewHolder viewHolder = super.createViewHolder(viewGroup);
        ChatMsgItemHolder holder = (ChatMsgItemHolder) viewHolder;
        // The card replaces the plain text bubble on both sides.
        holder.leftHolder.leftBuddy.removeAllViews();
        holder.rightHolder.rightBuddy.removeAllViews();
        View leftView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_rich_text, holder.leftHolder.leftBuddy, true);
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_rich_text, holder.rightHolder.rightBuddy, true);
        RichTextHolder leftHolder = new RichTextHolder();
        leftHolder.update(holder.leftHolder);
        fillHolder(leftView, leftHolder);
        RichTextHolder rightHolder = new RichTextHolder();
        rightHolder.update(holder.rightHolder);
        fillHolder(rightView, rightHolder);
        holder.leftHolder = leftHolder;
        holder.rightHolder = rightHolder;
        return viewHolder;
    }
}
