/*
 * Shows a centered, dimmed dialog that lists gift broadcasts newest first, each row as one styled
 * line such as "Ann 送 Bob Rose [icon] x3". onCreateView copies the broadcast list from IPropCore
 * into ReceiveGiftAdapter, and its getView builds a SpannableString for each row: colored
 * nicknames that open a user profile when tapped, inline gift icons, and a bold-italic count.
 * Icons missing from giftDrawableMap are loaded asynchronously, and each load stores the drawable
 * under its URL and calls notifyDataSetChanged, so the row is rebuilt and picks up the cached
 * icon. Dismissing clears that cache and resets isShow, and the close button dismisses through a
 * click aspect.
 */
package com.yy.mobile.ui.gift;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.core.CoreManager;
import app.channel.mic.callback.CenteredImageSpan;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.revenue.UsedMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ReceiveGiftDetailDialog extends DialogFragment {

    /**
     * Placeholder text put where the gift icon goes; the ImageSpan later covers exactly these
     * characters, so the span range depends on this string's length.
     */
    public static final String IMAGE_TAG = "[礼物图片]";
    /**
     * Placeholder for the opened-gift icon, covered by a CenteredImageSpan in the same way as
     * IMAGE_TAG.
     */
    public static final String REAL_IMAGE_TAG = "[开出礼物]";
    public static final String TAG = "ReceiveGiftDetailDialog";

    public View btnClose;
    public ListView mListView;
    public ReceiveGiftAdapter mAdapter;
    /**
     * Gift and opened-gift icons keyed by their URL, filled by async loads and cleared on dismiss.
     */
    public HashMap<String, Drawable> giftDrawableMap = new HashMap<>();
    /**
     * Gift icon edge in pixels, 16dp converted in onCreate, before any row is built.
     */
    public int imageSize;
    /**
     * Static and volatile, so one value is shared by every instance; onDismiss sets it to false.
     */
    public static volatile boolean isShow;

    public static ReceiveGiftDetailDialog newInstance() {
        return new ReceiveGiftDetailDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so the theme applies to the dialog created there.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
        imageSize = ResolutionUtils.dip2px(getActivity(), 16);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A tap outside the dialog cancels it, which ends in onDismiss and clears the icon cache.
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(com.yy.pushsvc.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        /**
         * 设置灰度
         */
        WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        // The dim amount runs from 0 (none) to 1 (black), and it only takes effect with the
        // FLAG_DIM_BEHIND added below.
        windowParams.dimAmount = 0.55f;
        dialog.getWindow().setAttributes(windowParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_receive_gift_detail, container, false);
        btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new CloseClickListener(this));
        mListView = (ListView) view.findViewById(R.id.receive_gift_detail_list);
        mAdapter = new ReceiveGiftAdapter(getActivity());
        // setGiftData copies the list, so the adapter keeps its own snapshot taken when the view
        // is created.
        mAdapter.setGiftData(CoreManager.getCore(IPropCore.class).getGiftBroadcastList());
        mListView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShow = false;
        // Drops every cached icon, so rows built after this start their loads again.
        giftDrawableMap.clear();
    }

    /**
     * Binds the copied UsedMessage list to one TextView per row in reverse order, and rebuilds the
     * spanned text on every bind.
     */
    private class ReceiveGiftAdapter extends BaseAdapter {

        public LayoutInflater inflater;
        public List<UsedMessage> receiveGiftList;

        public ReceiveGiftAdapter(Context context) {
            super();
            inflater = LayoutInflater.from(context);
        }

        /**
         * Builds the row text in a StringBuilder, then lays spans over it at offsets derived from
         * the same pieces, so every offset relies on the exact order and separators appended here.
         */
        private SpannableString getSpannableString(final UsedMessage message) {
            // The sender name, when present, always starts the text at offset 0.
            int sendUserIndex = 0;
            StringBuilder mStringBuilder = new StringBuilder();
            if (!FP.empty(message.userNickName)) {
                mStringBuilder.append(message.userNickName);
            }
            // Appended even when both names are empty; its three characters are the +3 used for
            // recvUserIndex.
            mStringBuilder.append(" 送 ");
            if (!FP.empty(message.recvNickName)) {
                mStringBuilder.append(message.recvNickName);
            }
            if (!FP.empty(message.propName)) {
                mStringBuilder.append(" ").append(message.propName);
            }
            if (!FP.empty(message.propUrl)) {
                mStringBuilder.append(" ").append(IMAGE_TAG);
            }
            // Always appended, so the count span below always finds " x".
            mStringBuilder.append(" x" + message.propsCount);

            // For playType 14 the text goes on to say what was opened: either a "nothing opened"
            // phrase or REAL_IMAGE_TAG followed by the opened count.
            if (message.mExpand != null && message.mExpand.playType == 14) {

                if (FP.empty(message.mExpand.realPropsName)) {    //没开出礼物
                    mStringBuilder.append("，没开出礼物");
                } else {
                    mStringBuilder.append("，开出 ").append(REAL_IMAGE_TAG)
                            .append(" x" + message.mExpand.realPropsCount);
                }

            }
            final String content = mStringBuilder.toString();
            SpannableString spannableString = new SpannableString(content);
            if (!FP.empty(message.userNickName)) {
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#ffc600")),
                        sendUserIndex, sendUserIndex + message.userNickName.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // A second span over the same range makes the sender name tappable; a tap opens
                // the profile for message.uid.
                spannableString.setSpan(
                        new MyClickableSpan(message.uid),
                        sendUserIndex, sendUserIndex + message.userNickName.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Example: sender "Ann" gives 0 + 3 + 3 = 6, and in "Ann 送 Bob" the name "Bob" starts
            // at index 6; with no sender name the index is 3.
            int recvUserIndex = sendUserIndex + (FP.empty(message.userNickName) ? 0 : message.userNickName.length()) + 3;
            if (!FP.empty(message.recvNickName)) {
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#ffc600")),
                        recvUserIndex, recvUserIndex + message.recvNickName.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new MyClickableSpan(message.recvUid),
                        recvUserIndex, recvUserIndex + message.recvNickName.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (!FP.empty(message.propUrl)) {
                // If the icon is cached it is spanned now; otherwise a load starts and the tag
                // stays as plain text until the rebuild.
                if (giftDrawableMap.get(message.propUrl) != null) {
                    // The tag always follows at least " 送 ", so a found index is above 0.
                    int imagePosition = content.lastIndexOf(IMAGE_TAG);
                    if (imagePosition > 0) {
                        // Bounds are set on the shared cached drawable, so every row using this
                        // URL draws it at imageSize square.
                        giftDrawableMap.get(message.propUrl).setBounds(0, 0, imageSize, imageSize);
                        ImageSpan imageSpan = new ImageSpan(giftDrawableMap.get(message.propUrl));
                        spannableString.setSpan(imageSpan, imagePosition, imagePosition + IMAGE_TAG.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    }
                } else {
                    // Each build of a row whose icon is not yet cached starts a load through
                    // ImageManager's Glide request builder.
                    ImageManager.instance().drawableReqBuilder(getContext()).load(message.propUrl).into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            giftDrawableMap.put(message.propUrl, drawable);
                            // Rebuilds the visible rows; this row then takes the cached branch
                            // above.
                            ReceiveGiftAdapter.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }

            // add real icon
            if (message.mExpand != null && message.mExpand.playType == 14) {
                if (!FP.empty(message.mExpand.realPropsName)) {
                    // The opened-gift icon is cached by realPropsIcon. It is drawn at 32dp, unlike
                    // the 16dp gift icon. Once the bitmap arrives it is cached and the list
                    // redraws, and the next getView builds its span from the cache. getContext()
                    // can be null by then if the fragment has detached.
                    Drawable realDrawable = giftDrawableMap.get(message.mExpand.realPropsIcon);
                    if (realDrawable != null) {
                        int realImagePosition = content.lastIndexOf(REAL_IMAGE_TAG);
                        if (realImagePosition > 0) {
                            // Unlike the gift icon, this cached drawable keeps the 32dp bounds set
                            // when it was stored, so no setBounds call is needed here.
                            spannableString.setSpan(new CenteredImageSpan(realDrawable), realImagePosition,
                                    realImagePosition + REAL_IMAGE_TAG.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                    ImageManager.instance().loadImage(ReceiveGiftDetailDialog.this.getContext(), message.mExpand.realPropsIcon, new ImageManager.IImageCallBack<Bitmap>() {
                        @Override
                        public void onLoadSucceeded(Bitmap value) {
                            MLog.debug("ChannelSendGiftItem", "onLoadSucceeded...");
                            // All three checks must pass before a drawable is built; otherwise
                            // only a log line is written and nothing is cached, so a later rebuild
                            // loads again.
                            if (value != null && !value.isRecycled() && getContext() != null) {
                                int imagePosition = content.lastIndexOf(REAL_IMAGE_TAG);
                                if (imagePosition > 0) {
                                    Drawable drawable = new BitmapDrawable(getContext().getResources(), value);
                                    drawable.setBounds(0, 0, ResolutionUtils.dip2px(getContext(), 32),
                                            ResolutionUtils.dip2px(getContext(), 32));
                                    CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                                    spannableString.setSpan(imageSpan, imagePosition, imagePosition +
                                            REAL_IMAGE_TAG.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    giftDrawableMap.put(message.mExpand.realPropsIcon, drawable);
                                    ReceiveGiftAdapter.this.notifyDataSetChanged();
                                }
                            } else {
                                MLog.info("ChannelSendGiftItem", "can not operate a recycled bitmap");
                            }
                        }

                        @Override
                        public void onLoadFailed() {

                        }
                    });
                    }
                }
            }

            // lastIndexOf finds the final " x", which is the gift count or, for an opened gift,
            // the opened count; for example "A 送 B Rose x2，开出 [开出礼物] x1" is bold-italic only over
            // " x1".
            int countIndex = content.lastIndexOf(" x");
            if (countIndex > 0) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD_ITALIC);
                spannableString.setSpan(styleSpan, countIndex, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }

        /**
         * Null or empty input leaves the current list in place (null at first), and getCount then
         * reports 0 for a null list.
         */
        private void setGiftData(List<UsedMessage> receiveGiftList) {
            if (!FP.empty(receiveGiftList)) {
                // Copies into a list sized to the input, so later changes to the caller's list do
                // not reach the adapter.
                this.receiveGiftList = new ArrayList<>(receiveGiftList.size());
                this.receiveGiftList.addAll(receiveGiftList);
            }
        }

        @Override
        public int getCount() {
            return FP.empty(receiveGiftList) ? 0 : receiveGiftList.size();
        }

        @Override
        public UsedMessage getItem(int position) {
            // newest message first
            position = getCount() - 1 - position;
            // Example: with 5 items, position 0 maps to index 4 and position 4 to index 0; a
            // negative result returns null.
            return position >= 0 ? receiveGiftList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row keeps its ViewHolder in the view tag, so findViewById runs only when
            // a row is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.receive_gift_detail_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            UsedMessage message = getItem(position);
            if (message != null) {
                // The text is rebuilt on every bind, which is how newly cached icons appear after
                // notifyDataSetChanged.
                holder.textView.setText(getSpannableString(message));
                // Without this movement method the nickname ClickableSpans would not receive taps.
                holder.textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return convertView;
        }

        class ViewHolder {
            public TextView textView;
            public View viewLine;

            public ViewHolder(View convertView) {
                textView = (TextView) convertView.findViewById(R.id.gift_item_content_tv);
                viewLine = convertView.findViewById(R.id.view_gift_item_line);
            }
        }
    }


    /**
     * Span that opens the profile of its uid when tapped; both nickname ranges use it.
     */
    private class MyClickableSpan extends ClickableSpan {

        public long uid;

        public MyClickableSpan(final long uid) {
            this.uid = uid;
        }

        @Override
        public void onClick(View widget) {
            NavigationUtils.toUserInfo(getActivity(), uid);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces ClickableSpan's default, which sets the link color and an underline;
            // because super is not called, the ForegroundColorSpan color stays and no underline is
            // drawn.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Routes the close click through ClickEventHook: onClick packs itself, the view and a
     * JoinPoint into AjcClosure1, and the aspect's clickFilterHook decides whether to run it;
     * running it calls dismissDialog, which dismisses the dialog.
     */
    public static class CloseClickListener implements View.OnClickListener {
        /**
         * Static description of onClick, built by ajc$preClinit when the class is loaded, and
         * passed to Factory.makeJP on every click.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final ReceiveGiftDetailDialog dialog;

        public CloseClickListener(ReceiveGiftDetailDialog dialog) {
            this.dialog = dialog;
        }

        // Body of onClick, run by the click aspect through the closure
        public static final void dismissDialog(CloseClickListener listener, View view, JoinPoint joinPoint) {
            listener.dialog.dismiss();
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspect = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickFilterHook(view, new CloseClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }


        public static void ajc$preClinit() {
            Factory factory = new Factory("ReceiveGiftDetailDialog.java", CloseClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.gift.ReceiveGiftDetailDialog$CloseClickListener", "android.view.View", "v", "", "void"), 107);
        }

        static {
            // Runs when the class loads, so ajc$tjp_0 is set before the first click.
            ajc$preClinit();
        }

        public static class AjcClosure1 extends AroundClosure {

            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // state holds the args array in the order onClick built it (listener, view, join
                // point), and the casts below depend on that order.
                Object[] state = this.state;
                CloseClickListener.dismissDialog((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
