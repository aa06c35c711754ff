/*
 * Shows one chat text message as a list row, either as an image or as rich text. updateHolder
 * hides the row for a null message; otherwise bindMessage picks a branch. Image messages go to
 * bindImage, which resolves the URL through the channel message core or, failing that,
 * extractImageUrl, and attaches an ImageClickListener. Other text is parsed as HTML and then
 * passed through the rich text features. Taps on the row reach onClick, while taps on the image
 * reach ImageClickListener, which strips the URL query before calling back.
 */
package channel.chat.list;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.message.ChannelTextMessage;
import app.core.CoreManager;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.sydedex.IChannelMessageCore;
import com.ixnofen.R;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageItem extends BaseListItem implements View.OnClickListener {
    /**
     * Rich text features applied to every message. The list holds only EMOTICON, added once when
     * the class loads.
     */
    public static List<RichTextManager.Feature> features = new ArrayList<>(1);
    static {
        features.add(RichTextManager.Feature.EMOTICON);
    }

    public ChannelTextMessage message;
    public IChannelChatCallBack chatCallBack;

    public ChatMessageItem(Context context, int viewType, ChannelTextMessage message, IChannelChatCallBack chatCallBack) {
        super(context, viewType);
        this.message = message;
        this.chatCallBack = chatCallBack;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View chat = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_mini_msg, parent, false);
        return new ChatMessageHolder(chat);
    }

    @Override
    public void onClick(View v) {
        if (chatCallBack != null) {
            if (ImageFilter.isImageMessage(message.text)) {
                // 图片消息由图片自身的点击事件处理
            } else {
                chatCallBack.onClickText(message.text);
            }
        }
    }

    @Override
    public void updateHolder(ViewHolder holder, int indexInParent, int flags) {
        ChatMessageHolder chatHolder = (ChatMessageHolder) holder;
        // The listener is set on every bind, before the null check, so a hidden row still carries
        // it.
        chatHolder.itemView.setOnClickListener(this);

        if (message != null) {
            chatHolder.itemView.setVisibility(View.VISIBLE);
            bindMessage(chatHolder, message);
        } else {
            chatHolder.itemView.setVisibility(View.GONE);
        }
    }

    public final void bindMessage(ChatMessageHolder chatHolder, ChannelTextMessage message) {
        // A null text is treated as empty for both the image check and the HTML parsing.
        String text = message.text != null ? message.text : "";
        if (ImageFilter.isImageMessage(text)) {
            chatHolder.image.setVisibility(View.VISIBLE);
            chatHolder.text.setVisibility(View.GONE);
            bindImage(chatHolder.image, message.text);
        } else {
            chatHolder.image.setVisibility(View.GONE);
            chatHolder.text.setVisibility(View.VISIBLE);
            // Html.fromHtml runs first so markup becomes styled text; the rich text manager then
            // converts the result with the features listed above.
            chatHolder.text.setText(RichTextManager.getInstance().getSpannableString(getContext(), Html.fromHtml(text), features));
        }
    }

    public static String stripImageUrl(ChatMessageItem owner, String url) {
        return owner.stripUrlQuery(url);
    }

    // 图片服务器的url去掉?之后的query部分
    public final String stripUrlQuery(String url) {
        MLog.debug(this, "before IMP Service with image, url:%s", url);
        String urlString = url;
        // Only URLs on the listed image hosts are cut. For those, everything from the first '?' is
        // dropped, so "a.jpg?w=100" becomes "a.jpg". Other URLs come back unchanged, and url must
        // not be null.
        if (url.startsWith("http://image.media-one.example/") || url.startsWith("https://image.media-one.example/") ||
                url.startsWith("https://image.media-two.example")) {
            int index = urlString.indexOf("?");
            if (index >= 0) {
                urlString = urlString.substring(0, index);
            }
        }
        MLog.debug(this, "after IMP Service with image, url:%s", urlString);
        return urlString;
    }

    public final void bindImage(ImageView image, String text) {
        if (image == null || text == null) {
            return;
        }

        String url = text == null ? "" : text;
        // The core's image path is tried first, and an empty result falls back to parsing the tag
        // format.
        String imageUrl = CoreManager.getCore(IChannelMessageCore.class).getImagePath(url);
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = extractImageUrl(url);
        }
        // The view's tag holds the last URL loaded into it, so rebinding a recycled view with the
        // same URL skips a second load.
        if (!imageUrl.equals(image.getTag())) {
            ImageManager.instance().loadImage(getContext(), imageUrl, image, R.drawable.icon_loading);
            image.setTag(imageUrl);
        }

        // The listener captures the resolved URL, not the raw message text.
        image.setOnClickListener(new ImageClickListener(this,imageUrl));
    }

    // 从[dyimg]url[/dyimg]格式的url中解析出url
    public final String extractImageUrl(String text) {
        String tag = "[dyimg]";
        String endTag = "[/dyimg]";
        int index = text.indexOf(tag) + tag.length();
        // ;的位置不在标签之后时改用结束标签的位置
        int endIndex = text.indexOf(";");
        // Example: for "[dyimg]abc[/dyimg]", index is 7 and there is no ';', so endIndex falls
        // back to the end tag at 10 and the result is "abc". For "[dyimg]abc;x[/dyimg]", the ';'
        // is at 10, which also gives "abc".
        if (endIndex < tag.length()) {
            endIndex = text.indexOf(endTag);
        }
        // Positions that fail these bounds yield an empty string instead of a substring exception.
        if (index >= 0 && index < endIndex && endIndex < text.length()) {
            return text.substring(index, endIndex);
        } else {
            return "";
        }
    }

    //<editor-fold desc="Support classes">
    private class ChatMessageHolder extends ViewHolder {

        public TextView text;
        public ImageView image;

        public ChatMessageHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.chat_text);
            image = (ImageView) itemView.findViewById(R.id.mini_chat_image);
        }
    }
    //</editor-fold>

    public static IChannelChatCallBack getCallBack(ChatMessageItem chatMessageItem) {
        return chatMessageItem.chatCallBack;
    }
}
