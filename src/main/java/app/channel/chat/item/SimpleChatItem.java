/*
 * Binds one channel chat message to a list row that can show rich HTML text, a single image, or an
 * emoji image, together with the sender's name, a VIP card, a superscript and tag icons.
 * updateHolder is the entry point. It resolves a SimpleChatHolder, hides every optional icon, and
 * then lets the load* helpers switch back on only what the message asks for. It then picks the
 * content branch from message.viewType, caps the nickname width by medal count, and sets the
 * header padding last. The message is fixed at construction. equals and hashCode compare items by
 * that message.
 */
package app.channel.chat.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.EmoticonFilter;
import com.yy.mobile.richtext.TextFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.wrap.RichTextWrapper;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.item.BaseHolder;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.sydedex.IChannelMessageCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.valueuser.ITelriTorCore;
import com.ixnofen.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.channel.message.ChannelTextMessage;
import app.channel.mic.callback.EmojiResultFactory;
import app.core.CoreManager;
import app.oss.OssThumbnailBuilder;
import tv.athena.util.common.SizeUtils;

/**
 * 聊天界面item,支持文本，图片和表情
 */
public class SimpleChatItem extends ChannelMessageItem {
    /**
     * Converted to pixels once, when the class loads, from the application context. This is the
     * right header padding used when the VIP card has a chat background image.
     */
    private static final int vipPaddingPx = ResolutionUtils.dip2px(BasicConfig.getInstance().getAppContext(), 18);
    /**
     * Default right header padding, in pixels, used when there is no superscript and no VIP chat
     * background image.
     */
    private static final int paddingPx = ResolutionUtils.dip2px(BasicConfig.getInstance().getAppContext(), 5);
    private ChannelTextMessage message;
    /**
     * Read once from the cached whitelist in the constructor, so rebinding the same item never
     * refreshes it. It gates whether the user value tag is shown and whether it narrows the
     * nickname.
     */
    private Boolean inWhiteList = false; //是否属于价值用户的白名单

    // 标题标签匹配
    private final static Pattern HEADER_TAG_PATTERN = Pattern.compile("</?h[1-6]>");

    public SimpleChatItem(Context context, int type, ChannelTextMessage message, IChatTheme theme, IChannelChatCallBack channelChatCallBack) {
        super(context, type, theme, channelChatCallBack);
        this.message = message;
        // Whitelist membership comes from the core's cache at construction, not at bind time.
        inWhiteList = CoreManager.getCore(ITelriTorCore.class).isInWhiteListByCache();
    }

    /**
     * 转化字符串
     */
    private static String escapeHeadingTags(String messageText) {
        // If any h1–h6 open or close tag is present, every "<h" in the text becomes "< h", so the
        // HTML parser no longer reads those as tags. For example, "<h1>Hi</h1>" becomes "<
        // h1>Hi</h1>". A closing "</h" does not match "<h" and stays as it is. Font tags get the
        // same treatment only when the text also contains "color=".
        try {
            Matcher matcher = HEADER_TAG_PATTERN.matcher(messageText);
            if (matcher.find()) {
                messageText = messageText.replace("<h", "< h");
            }
            if (messageText.contains("<font") && messageText.contains("color=")) {
                messageText = messageText.replace("<font", "< font");
            }
        } catch (Exception e) {
            // On any exception the text is returned as far as it had been rewritten, so rendering
            // still goes ahead.
            MLog.error("parseText", "err", e);
        }
        return messageText;
    }

    /** The message whose sender's valued tag the tag click reports (ValuedTagClickListener). */
    public static ChannelTextMessage getValuedTagOwner(SimpleChatItem item) {
        return item.message;
    }

    private void loadUserValueTag(SimpleChatHolder holder) {
        // The tag shows only for whitelisted viewers when the message carries a userTag. In every
        // other case it is set to GONE, so a recycled row never keeps an earlier message's tag.
        if (inWhiteList && message.userTag != null) {
            holder.userValueTag.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(message.userTag.getTag()).into(holder.userValueTag);
            holder.userValueTag.setOnClickListener(new ValuedTagClickListener(this));
        } else {
            holder.userValueTag.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent, R.layout.list_item_channel_simple_chat_new);
        return new SimpleChatHolder(view);
    }

    @Override
    public void updateHolder(final ViewHolder holder, int position, int viewType) {
        SimpleChatHolder sHolder;
        if (holder instanceof SimpleChatHolder) {
            sHolder = (SimpleChatHolder) holder;
        } else {
            sHolder = new SimpleChatHolder(holder.itemView);
        }

        if (message != null) {
            bindMessage(sHolder, message);

            if (theme != null) {
                sHolder.chatText.setTextColor(theme.getChatMsgTextColor());
            } else {
                sHolder.chatText.setTextColor(Color.parseColor("#666666"));
            }
            loadContractIcon(sHolder);

            sHolder.name.setTextColor(Color.parseColor("#B3FFFFFF"));

            sHolder.itemTime.setVisibility(View.GONE);

            loadBubbleBackground(sHolder.chatText.getContext(), sHolder);
            sHolder.vipSymbolIcon.setVisibility(View.GONE);
            sHolder.vipTriangleBg.setVisibility(View.GONE);
            sHolder.vipSmallIcon.setVisibility(View.GONE);
            sHolder.superScriptIcon.setVisibility(View.GONE);
            loadUserValueTag(sHolder);
            loadVipIcons(sHolder);
            // viewType 1 shows either an image (when ImageFilter recognises the text as an image
            // message) or HTML rich text with clickable links. viewType 19 shows the emoji face
            // image. For any other viewType, all three content views are left as they were.
            if (message.viewType == 1) {
                if (ImageFilter.isImageMessage(message.text)) {
                    sHolder.chatImage.setVisibility(View.VISIBLE);
                    sHolder.chatText.setVisibility(View.GONE);
                    sHolder.faceImage.setVisibility(View.GONE);
                    loadImageInto(sHolder.chatImage, message.text);
                } else {
                    sHolder.chatImage.setVisibility(View.GONE);
                    sHolder.chatText.setVisibility(View.VISIBLE);
                    sHolder.faceImage.setVisibility(View.GONE);
                    setRichText(sHolder.richTextWrapper, StringUtils.narrow(message.text));
                    sHolder.chatText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else if (message.viewType == 19) {
                sHolder.chatImage.setVisibility(View.GONE);
                sHolder.chatText.setVisibility(View.GONE);
                sHolder.faceImage.setVisibility(View.VISIBLE);
                if (message.emojiInfo != null) {
                    // When emojiType is not 1, the source is emojiNum1 if it is non-empty.
                    // Otherwise it is a bitmap from EmojiResultFactory, falling back to the
                    // thumbnail. Glide loads it with a placeholder at its original size
                    // (Integer.MIN_VALUE) into ShareLinkIconTarget.
                    if (message.emojiInfo.emojiType != 1) {
                        Object emojiSource = null;
                        if (TextUtils.isEmpty(message.emojiInfo.emojiNum1)) {
                            emojiSource = EmojiResultFactory.createEmojiBitmap(mContext, message.emojiInfo);
                            if (emojiSource == null) {
                                emojiSource = message.emojiInfo.thumbnail;
                            }
                        } else
                            emojiSource = message.emojiInfo.emojiNum1;
                        if (emojiSource == null)
                            sHolder.faceImage.setVisibility(View.GONE);

                        Glide.with(sHolder.faceImage).load(emojiSource)
                                .placeholder(R.drawable.loading_img)
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .into(new ShareLinkIconTarget(this, sHolder));
                    } else {
                        // When emojiType is 1, a locally built bitmap is set directly, and the
                        // thumbnail is loaded through ImageManager only if the factory returns
                        // null.
                        Bitmap emojiBitmap = EmojiResultFactory.createEmojiBitmap(getContext(), message.emojiInfo);
                        if (emojiBitmap != null) {
                            sHolder.faceImage.setImageBitmap(emojiBitmap);
                        } else {
                            ImageManager.instance().loadImage(getContext(), message.emojiInfo.thumbnail, sHolder.faceImage, R.drawable.loading_img);
                        }
                    }
                }
            }
        }

        // This block runs even when message is null, with zero medals and every flag false, so the
        // name width falls back to 200dp.
        final int mdeals = null == message ? 0 : FP.size(message.userMedals);
        boolean sourceName = null != message && null != message.vipCardExt && message.vipCardExt.getCardId() > 0L;
        boolean userTag = inWhiteList && null != message && message.userTag != null;
        boolean nameTag = null != message && !FP.empty(message.sourceName);
        // The nickname's maximum width shrinks as medals are added. For example, 0 medals give
        // 200dp, 1 gives 150, 2 gives 110, and 3 or more give 75. With 3 or more medals and a
        // source name or a user tag, it drops to 70. A VIP card with an id above zero also counts
        // here, but only when there is no superscript.
        float duration = mdeals == 0 ? 200f : mdeals == 1 ? 150f : mdeals == 2 ? 110f : 75f;
        if (mdeals >= 3 && (nameTag || userTag || sourceName && !hasSuperScript())) {
            duration = 70f;
        }
        sHolder.name.setMaxWidth(SizeUtils.dp2px(duration));

        applyPadding(sHolder);
    }

    /**
     * apply padding
     */
    private void applyPadding(final SimpleChatHolder holder) {
        // The right padding of the header depends on the case. With a superscript it is 10dp. With
        // no VIP card, or a card whose chat background URL is empty, it is paddingPx. Otherwise it
        // is vipPaddingPx. Nothing changes if the layout has no headerContainer.
        if (hasSuperScript()) {
            if (null != holder.headerContainer) {
                holder.headerContainer.setPadding(0, 0, SizeUtils.dp2px(10), 0);
            }
        } else if (null == message || null == message.vipCardExt) {
            if (null != holder.headerContainer) {
                holder.headerContainer.setPadding(0, 0, paddingPx, 0);
            }
        } else if (TextUtils.isEmpty(message.vipCardExt.getChatBgImgUrl())) {
            if (null != holder.headerContainer) {
                holder.headerContainer.setPadding(0, 0, paddingPx, 0);
            }
        } else {
            if (null != holder.headerContainer) {
                holder.headerContainer.setPadding(0, 0, vipPaddingPx, 0);
            }
        }
    }

    /**
     * Loads the bubble background image, or falls back to the default bubble.
     */
    private void loadBubbleBackground(final Context context, final SimpleChatHolder holder) {
        // A bubble image URL on chatBubble is decoded as a bitmap at 40x42dp and handed to
        // BubbleBackgroundTarget along with this item, the context and the holder. Without one,
        // the rounded default drawable is used.
        if (hasChatBgImage()) {
            Glide.with(context).asBitmap().
                    load(message.chatBubble.getChatBgImgUrl())
                    .override(SizeUtils.dp2px(40), SizeUtils.dp2px(42))
                    .into(new BubbleBackgroundTarget(SimpleChatItem.this,context,holder));
        } else {
            applyDefaultBubble(context, holder);
        }
    }

    /**
     * apply default bubble
     */
    void applyDefaultBubble(final Context context, final SimpleChatHolder holder) {
        // This needs a non-null message. The shape has 6dp corners and a fallback fill colour,
        // which the VIP card's chat background colour replaces when it is set.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ResolutionUtils.convertDpToPixel(6, context));
        int color = Color.parseColor("#33000000");
        if (null != message.vipCardExt && !TextUtils.isEmpty(message.vipCardExt.getChatBgColor())) {
            try {
                color = Color.parseColor(message.vipCardExt.getChatBgColor());
            } catch (Exception e) {
                // Color.parseColor throws on a colour string it cannot parse. The exception is
                // caught here, so the default fill colour stays in place.
                e.printStackTrace();
            }
        }
        drawable.setColor(color);
        holder.container.setBackground(drawable);
    }

    private void loadContractIcon(SimpleChatHolder holder) {
        // The icon appears only when sourceTag is "1", sourceName is non-empty, and the current
        // user is a contract anchor. sourceName is then loaded as the image address.
        if ("1".equals(message.sourceTag)  && !FP.empty(message.sourceName) && CoreManager.getCore(IUserCore.class).isContractAnchor()) {
            holder.canPayIcon.setVisibility(View.VISIBLE);
            ImageManager.instance().loadImage(getContext(), message.sourceName, holder.canPayIcon);
        } else {
            holder.canPayIcon.setVisibility(View.GONE);
        }
    }

    /**
     * load vip icons
     */
    private void loadVipIcons(final SimpleChatHolder holder) {
        // The small VIP icon needs a card id above zero and a mini image URL. The URL is passed
        // through OssThumbnailBuilder with WebP enabled before it is loaded at its original size.
        if (null != message.vipCardExt && message.vipCardExt.getCardId() > 0L && !TextUtils.isEmpty(message.vipCardExt.getMiniImgUrl())) {
            holder.vipSmallIcon.setVisibility(View.VISIBLE);
            OssThumbnailBuilder builder = new OssThumbnailBuilder(message.vipCardExt.getMiniImgUrl());
            builder.enableWebp();
            String smallIconUrl = builder.build();
            ImageManager.instance().loadImageWithOriginalSize(getContext(),
                    smallIconUrl,
                    holder.vipSmallIcon);
        }

        // A superscript takes priority. It is loaded at 20x20dp, and the triangle and symbol icons
        // stay hidden. Only without a superscript does a VIP card with a chat background URL show
        // the triangle, small and symbol icons, with the symbol loaded from that URL.
        if (hasSuperScript()) {
            holder.superScriptIcon.setVisibility(View.VISIBLE);
            ImageManager.instance().loadImage(getContext(),
                    message.chatBubble.getSuperScriptUrl(),
                    holder.superScriptIcon, SizeUtils.dp2px(20), SizeUtils.dp2px(20), 0);
        } else if (null != message.vipCardExt && message.vipCardExt.getCardId() > 0L) {
            if (!TextUtils.isEmpty(message.vipCardExt.getChatBgImgUrl())) {
                holder.vipTriangleBg.setVisibility(View.VISIBLE);
                holder.vipSmallIcon.setVisibility(View.VISIBLE);
                holder.vipSymbolIcon.setVisibility(View.VISIBLE);
                ImageManager.instance().loadImage(getContext(), message.vipCardExt.getChatBgImgUrl(), holder.vipSymbolIcon, R.drawable.loading_img);
            }
        }
    }

    /**
     * parse dyimg path
     */
    private String parseDyImgPath(String text) {
        // The path runs from just after "[dyimg]" to the first ";". If that ";" is missing or sits
        // inside the opening marker, the path ends at "[/dyimg]" instead. For example,
        // "[dyimg]a.png[/dyimg]" gives start 7 and end 12, which yields "a.png". If the bounds do
        // not hold, the result is an empty string.
        int start = text.indexOf("[dyimg]") + "[dyimg]".length();
        int end = text.indexOf(";");
        if (end < "[dyimg]".length())
            end = text.indexOf("[/dyimg]");
        String imgPath = "";
        if (start >= 0 && start < end && end < text.length())
            imgPath = text.substring(start,
                    end);
        return imgPath;
    }

    private void loadImageInto(ImageView faceImage,
                               String text) {
        // A null text or view does nothing at all. The message core's image path is tried first,
        // and the dyimg marker parsing is used only when that path is empty.
        if (null != faceImage && null != text) {

            if (TextUtils.isEmpty(text))
                text = "";

            String imgPath = CoreManager.getCore(IChannelMessageCore.class).getImagePath(text);
            if (TextUtils.isEmpty(imgPath))
                imgPath = parseDyImgPath(text);

            // The view's tag remembers the last path loaded, so rebinding a recycled view to the
            // same path skips a reload. The click listener is still replaced on every call.
            if (!imgPath.equals(faceImage.getTag())) {
                ImageManager.instance().loadImage(getContext(),
                        imgPath,
                        faceImage, SizeUtils.dp2px(90), SizeUtils.dp2px(120),
                        R.drawable.icon_loading);

                faceImage.setTag(imgPath);
            }
            faceImage.setOnClickListener(new ImageClickListener(SimpleChatItem.this,
                    imgPath));
        }
    }

    private boolean hasChatBgImage() {
        return null != message && null != message.chatBubble && !TextUtils.isEmpty(message.chatBubble.getChatBgImgUrl());
    }

    private boolean hasSuperScript() {
        return null != message && null != message.chatBubble && !TextUtils.isEmpty(message.chatBubble.getSuperScriptUrl());
    }

    String stripImageQuery(String url) {
        MLog.debug(this, "before IMP Service with image, url:%s", url);
        if (url.startsWith("http://image.mainsite.example/")
                || url.startsWith("https://image.mainsite.example/")
                || url.startsWith("https://image.partnersite.example")) {

            final int i = url.indexOf("?");
            if (i >= 0) {
                url = url.substring(0, i);
            }
        }
        MLog.debug(this, "after IMP Service with image, url:%s", url);
        return url;
    }

    private void setRichText(RichTextWrapper richTextWrapper,
                             String text) {
        // Text of 500 characters or more first goes through EmoticonFilter's limited emoticon
        // replacement with a limit of 500.
        if (text.length() >= 500)
            text = EmoticonFilter.replaceEmoticonWithLimited(
                    text, 500);
        TextFilter textFilter = new TextFilter();

        // Heading and font tags are escaped before Html.fromHtml. TextFilter then adds its own
        // spans over the full parsed length, and those spans, with their click listener, are what
        // the wrapper displays.
        SpannableString htmlPhrase = new SpannableString(
                Html.fromHtml(escapeHeadingTags(text)));

        textFilter
                .parseSpannable(
                        getContext(),
                        htmlPhrase, htmlPhrase.length(), Integer.MAX_VALUE);

        textFilter.setSpanClickListener(new RichTextSpanClickListener(this));
        richTextWrapper.setText(
                textFilter.getSpannable(), true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Items are equal when they are of exactly this class and wrap equal messages, or both
        // wrap null. hashCode follows the same rule, so the two stay consistent.
        if (null != o && SimpleChatItem.class == o.getClass()) {
            SimpleChatItem other = (SimpleChatItem) o;
            return null != message ? message.equals(other.message) : null == other.message;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return null != message ? message.hashCode() : 0;
    }

    /**
     * Holds every view updateHolder touches, including the base holder's name, time, medal and
     * role fields. It also wraps chatText in a RichTextWrapper that setRichText writes through.
     */
    static class SimpleChatHolder extends BaseHolder {
        TextView chatText;
        RichTextWrapper richTextWrapper;
        ConstraintLayout container;
        ImageView chatImage;
        ImageView faceImage;
        ImageView vipSmallIcon;
        ImageView vipSymbolIcon;
        ImageView vipTriangleBg;
        ImageView userValueTag;
        LinearLayout headerContainer;
        ImageView superScriptIcon;
        ImageView canPayIcon;

        public SimpleChatHolder(View itemView) {
            super(itemView);
            chatText = itemView.findViewById(R.id.chat_text);
            container = itemView.findViewById(R.id.container_item);
            chatImage = itemView.findViewById(R.id.chat_img);
            vipSmallIcon = itemView.findViewById(R.id.iv_vip_card_small_icon);
            vipSymbolIcon = itemView.findViewById(R.id.iv_vip_card_symbol_icon);
            vipTriangleBg = itemView.findViewById(R.id.iv_vip_card_symbol_triangle_bg);
            richTextWrapper = new RichTextWrapper(chatText, false);
            faceImage = itemView.findViewById(R.id.face_img);
            this.name = itemView.findViewById(R.id.sender_nick);
            this.itemTime = itemView.findViewById(R.id.sender_time);
            this.familyMedalName = itemView.findViewById(R.id.family_medal_name);
            this.familyMedal = itemView.findViewById(R.id.family_medal);
            this.medalsView = itemView.findViewById(R.id.medals_view);
            this.roleIcon = itemView.findViewById(R.id.role_img);
            this.channelMedal = itemView.findViewById(R.id.iv_channel_medal);
            this.userValueTag = itemView.findViewById(R.id.iv_user_value_tag);
            this.headerContainer = itemView.findViewById(R.id.li_header_container);
            this.superScriptIcon = itemView.findViewById(R.id.iv_super_script);
            this.canPayIcon = itemView.findViewById(R.id.iv_can_pay);
        }
    }

    /**
     * Returns the same message instance the item was built with, without copying it.
     */
    public ChannelTextMessage getChatMessage() {
        return message;
    }
}
