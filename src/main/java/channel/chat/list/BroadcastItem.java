/*
 * Renders a channel broadcast message as one list row. createViewHolder inflates the shared mini
 * message layout, and updateHolder fills its text view with the styled string from
 * buildBroadcastText and attaches a BroadcastClickListener. The listener reads the message and
 * callback back through the static getters at the end of the class.
 */
package channel.chat.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.widget.spannable.CustomImageSpan;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.ixnofen.R;

import app.channel.message.ChannelHeadTextMessage;

public class BroadcastItem extends BaseListItem {

	public ChannelHeadTextMessage broadcast;
	public IChannelChatCallBack chatCallBack;

	public BroadcastItem(Context context, int viewType, ChannelHeadTextMessage broadcast, IChannelChatCallBack chatCallBack) {
		super(context, viewType);
		this.broadcast = broadcast;
		this.chatCallBack = chatCallBack;
	}

	@Override
	public ViewHolder createViewHolder(ViewGroup parent) {
		View broadcastMsg = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_mini_msg, parent, false);
		return new BroadcastHolder(broadcastMsg);
	}

	@Override
	public void updateHolder(ViewHolder viewHolder, int indexInParent, int flags) {
		// A null message returns before any text or click listener is set, so such a row gets no
		// click handling.
		if (broadcast == null){
			return;
		}
		BroadcastHolder holder = (BroadcastHolder) viewHolder;
		// An empty head text leaves the view's current text as it was, but the click listener
		// below is still attached.
		if (!TextUtils.isEmpty(broadcast.headText)) {
			holder.text.setText(buildBroadcastText(broadcast));
		}
		holder.text.setOnClickListener(new BroadcastClickListener(this));
	}

	/**
	 * 构建带广播图标和高亮内容的广播文本
	 */
	public final SpannableString buildBroadcastText(ChannelHeadTextMessage broadcast) {
		if (broadcast == null) {
			return new SpannableString("#broad");
		}
		// The placeholder at the start is covered by the image span set below, so it is drawn as
		// the icon rather than as text.
		String tip = "{{broadcast_icon}}频道广播：" + broadcast.headText + " [点击进入]";
		SpannableString spannableString = new SpannableString(tip);
		// The colour span starts at the first occurrence of the head text and covers exactly its
		// length.
		int index = tip.indexOf(broadcast.headText);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffc600"));
		spannableString.setSpan(foregroundColorSpan, index, index + broadcast.headText.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		int iconIndex = tip.indexOf("{{broadcast_icon}}");
		Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ico_broadcast_s_white);
		// The icon is drawn as a 13dp square.
		int barrageWidth = (int) ResolutionUtils.convertDpToPixel(13, mContext);
		drawable.setBounds(0, 0,barrageWidth, barrageWidth);
		CustomImageSpan imageSpan = new CustomImageSpan(drawable, 2, 0,
				ResolutionUtils.convertDpToPixel(4, mContext));

		// 18 is the length of the placeholder "{{broadcast_icon}}" (two braces, fourteen
		// characters, two braces), so the image span replaces exactly that text.
		spannableString.setSpan(imageSpan, iconIndex, iconIndex + 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannableString;
	}

	//<editor-fold desc="Support classes">
	class BroadcastHolder extends ViewHolder {

		public TextView text;

		public BroadcastHolder(View itemView) {
			super(itemView);
			text = (TextView) itemView.findViewById(R.id.chat_text);
		}
	}
	//</editor-fold>

	public static ChannelHeadTextMessage getBroadcast(BroadcastItem broadcastItem) {
		return broadcastItem.broadcast;
	}

	public static IChannelChatCallBack getChatCallBack(BroadcastItem broadcastItem) {
		return broadcastItem.chatCallBack;
	}
}
