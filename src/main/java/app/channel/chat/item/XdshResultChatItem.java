/*
 * Shows the result message for xdsh. It sets a themed background and text colour, fills in the
 * user's avatar, and highlights the two parts of the result text. The avatar comes from the online
 * user list, looked up by the message's nameTime. If that user is not found, nameTag is loaded as
 * the picture, with the default portrait as placeholder and error image. The text is the message's
 * name field, with highlight spans placed around the " 成为 " separator and the "本场" marker.
 */
package app.channel.chat.item;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.common.view.facehelper.FaceHelper;
import com.ixnofen.R;

import app.channel.message.ChannelNamedMessage;
import app.core.CoreManager;

/**
 * Xdsh结果消息Item项
 */
public class XdshResultChatItem extends ChannelChatItem {

    /**
     * The source of every value bound here: nameTime is the user lookup key, nameTag is the
     * fallback avatar address, and name is the displayed text.
     */
    private ChannelNamedMessage xdshResult;

    public XdshResultChatItem(Context context, int type, ChannelNamedMessage xdshResult, IChatTheme chatTheme, IChannelChatCallBack channelChatCallBack) {
        super(context, type, chatTheme, channelChatCallBack);
        this.xdshResult = xdshResult;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent, R.layout.layout_xdsh_result);
        return new XdshResultChatHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        XdshResultChatHolder mHolder;
        if (holder instanceof XdshResultChatHolder) {
            mHolder = (XdshResultChatHolder) holder;
        } else {
            mHolder = new XdshResultChatHolder(holder.itemView);
        }
        // When xdshResult is null, nothing is bound and the row keeps its previous content.
        if (xdshResult != null) {
            if (theme != null) {
                mHolder.resultText.setTextColor(theme.getXdshResultCommonTextColor());
                mHolder.bgImage.setImageResource(theme.getXdshResultBg());
            }
            // Online users are preferred because FaceHelper can build the face from their full
            // user info. Otherwise the warning is logged and the avatar falls back to loading
            // nameTag.
            ChannelUserInfo userInfo = CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(xdshResult.nameTime);
            if (userInfo != null) {
                FaceHelper.loadUserFace(userInfo.toUserInfo(), mHolder.avatar);
            } else {
                MLog.warn("ChannelXdshResultItem", "xdsh result load user info is null");
                ImageManager.instance().loadImage(getContext(), xdshResult.nameTag, mHolder.avatar,
                        R.drawable.icon_default_portrait_online, R.drawable.icon_default_portrait_online);
            }
            String resultTxt = xdshResult.name;
            SpannableString spannableString = new SpannableString(resultTxt);

            int txtColor = Color.parseColor("#FF7CCD");
            // The name before the separator and the result after it are both coloured. For
            // example, in "Tom 成为 King本场…" the separator starts at 3, so 0..3 colours "Tom". The
            // result starts at 3+3=6, the trailing space of the separator, and runs to "本场" at 11,
            // colouring " King".
            int startOriginalTxtIndex = resultTxt.indexOf(" 成为 ");
            int startResultTxtIndex = resultTxt.indexOf(" 成为 ")+3;
            int endResultTxtIndex = resultTxt.indexOf("本场");
            ForegroundColorSpan originalSpan = new ForegroundColorSpan(txtColor);
            ForegroundColorSpan resultSpan = new ForegroundColorSpan(txtColor);

            // Without the separator, no span is applied at all. When "本场" is missing, indexOf
            // returns -1, which is below the start index, so only the first part is coloured.
            if (startOriginalTxtIndex >= 0) {
                spannableString.setSpan(originalSpan, 0, startOriginalTxtIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (endResultTxtIndex >= startResultTxtIndex) {
                    spannableString.setSpan(resultSpan, startResultTxtIndex, endResultTxtIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            mHolder.resultText.setText(spannableString);
        }
    }

    private static class XdshResultChatHolder extends ViewHolder {
        TextView resultText;
        ImageView bgImage;
        CircleImageView avatar;

        /**
         * The casts are kept on the findViewById results, and the avatar view must be a
         * CircleImageView in layout_xdsh_result.
         */
        public XdshResultChatHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView)itemView.findViewById(R.id.tuhao_portrait);
            resultText = (TextView)itemView.findViewById(R.id.txt_msg);
            bgImage = (ImageView)itemView.findViewById(R.id.bg);
        }
    }
}
