/*
 * Shows a chat list built from two sources: the channel client's messages followed by
 * PendingMessageClient's messages. mergeAndShow joins the two lists and appendFiltered keeps only
 * msgType 0 messages without media before replacing the adapter's list. The whole list is rebuilt
 * on resume and on update callbacks, while addMsg appends single messages in place. Long-pressing
 * a row opens a dialog that copies the text. Warning and bind-phone callbacks send the user to the
 * phone-binding screen.
 */
package com.yy.mobile.ui.sydedex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.richtext.media.MediaUtils;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.ParseUtils;
import app.core.CoreClient;
import app.core.CoreManager;
import app.channel.message.ChannelMessage;
import com.garvato.business.sydedex.IChannelMessageClient;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.PendingMessageClient;

import java.util.ArrayList;
import java.util.List;

public class TestChatFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MessageAdapter adapter;

    public static TestChatFragment newInstance() {
        TestChatFragment fragment = new TestChatFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sydedex_test_chat, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.chat_listView);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        List<ChannelMessage> mMessages = new ArrayList<>();
        mMessages.add(new ChannelMessage());

        // The adapter starts empty; content first arrives when onResume merges the current lists.
        adapter = new MessageAdapter(new ArrayList<ChannelMessage>(), new MessageClickListener() {
            @Override
            public void onMessageClick(ChannelMessage message) {
                showCopyDialog(message.content);
            }
        });
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mergeAndShow(CoreManager.getChannelClient().getChannelMessages(),
                CoreManager.getClient(PendingMessageClient.class).getPendingMessages());
    }

    /**
     * Channel messages come first, then pending ones; a null list is skipped. For example, 3
     * channel messages plus 2 pending ones give 5 entries before filtering.
     */
    private void mergeAndShow(List<ChannelMessage> channelMessages, List<ChannelMessage> pendingMessages) {
        List<ChannelMessage> messages = new ArrayList<>();
        if (channelMessages != null) {
            messages.addAll(channelMessages);
        }
        if (pendingMessages != null) {
            messages.addAll(pendingMessages);
        }
        appendFiltered(messages);
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void addMsg(final ChannelMessage msg) {
        if (msg == null)
            return;

        if (msg != null) {
            // The new message is appended without the media check that isVisibleMessage applies on
            // full refreshes.
            if (msg.msgType == 0) {
                adapter.addMessage(msg);
                int lastVisibileItem = layoutManager.findLastVisibleItemPosition();

                // The count already includes the new item, so count - 2 is the old last index. For
                // example, with rows 0–9 visible, adding one makes the count 11; 9 == 11 - 2, so
                // the list scrolls to 10. The scroll is posted so that it runs after the insert
                // has been laid out.
                if (lastVisibileItem == adapter.getItemCount() - 2) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    });
                }
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onWarning(String tips, String showType, String cancelText) {
        // The keyboard is hidden before the dialog opens so it does not cover the dialog. Ok goes
        // to phone binding; cancel does nothing.
        KeyboardUtils.hideKeyboard(getActivity());
        getDialogManager().showOkCancelDialog(tips, showType, cancelText, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                NavigationUtils.toBindPhoneNumberActivity(getActivity());
            }
        });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGoBindPhone() {
        NavigationUtils.toBindPhoneNumberActivity(getActivity());
    }

    private void appendFiltered(List<ChannelMessage> messages) {
        if (adapter != null) {
            int lastVisibileItem = layoutManager.findLastVisibleItemPosition();
            // This test runs against the old list, before setMessages, so it asks whether the user
            // was at the bottom. With an empty list, findLastVisibleItemPosition returns -1
            // (NO_POSITION), which equals 0 - 1, so a scroll is still posted.
            if (lastVisibileItem == adapter.getItemCount() - 1) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The posted runnable reads the count when it runs, so it scrolls to the
                        // end of the new list. The >= 0 guard skips scrollToPosition(-1) when that
                        // list is empty.
                        if (adapter.getItemCount() - 1 >= 0)
                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                });
            }
            List<ChannelMessage> list = new ArrayList<ChannelMessage>(messages.size());
            for (ChannelMessage message : messages) {
                if (isVisibleMessage(message)){
                    list.add(message);
                }
            }
            adapter.setMessages(list);
        }
    }

    private boolean isVisibleMessage(ChannelMessage message) {
        // A message is shown only if it is non-null, has msgType 0, and its content holds no
        // media.
        return message != null &&  message.msgType ==0 &&  !MediaUtils.containsMedia(message.content) ;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateChannelMessage(ChannelMessage msg, List<ChannelMessage> channelMessages) {
        // Updates that arrive after the hosting activity is no longer valid are dropped.
        if (!checkActivityValid())
            return;

        // The list is rebuilt only when the changed message would be visible, using the supplied
        // channel list rather than fetching it again.
        if (isVisibleMessage(msg)) {
            mergeAndShow(channelMessages, CoreManager.getClient(PendingMessageClient.class).getPendingMessages());
        }
    }

    @CoreClient(coreClientClass = IChannelMessageClient.class)
    public void onPendingMessageUpdate(List<ChannelMessage> messages) {
        mergeAndShow(CoreManager.getChannelClient().getChannelMessages(), messages);
    }

    private void showCopyDialog(final String content) {
        List<ButtonItem> list = new ArrayList<>(1);
        // The single button copies the message content to the clipboard as plain text labelled
        // "content", then confirms with a toast.
        list.add(new ButtonItem("复制文本", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setPrimaryClip(ClipData.newPlainText("content", content));
                toast(R.string.str_tips_im_message_copy);
            }
        }));
        getDialogManager().showCommonPopupDialog(list);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long nick, long top) {
        toast("请开始你的怼人之旅..");
    }

    /**
     * Uses two row layouts: other users' messages use the left layout, the current user's use the
     * right one. Each row's position is stored in its text view's tag so that long presses can
     * find the message.
     */
    private static class MessageAdapter extends RecyclerView.Adapter implements View.OnLongClickListener {
        private static final int REC_LEFT = 0;
        private static final int REC_RIGHT = 1;
        private List<ChannelMessage> messages = new ArrayList<>();
        /**
         * The user id is read once at construction, so a later login change does not alter which
         * side rows appear on.
         */
        private final long currentUserId;
        private MessageClickListener listener;


        public MessageAdapter(List<ChannelMessage> mMessages, MessageClickListener listener) {
            // The list passed in is used directly rather than copied.
            this.messages = mMessages;
            this.currentUserId = CoreManager.getLoginInfo().getUserId();
            this.listener = listener;
        }

        public void addMessage(ChannelMessage message) {
            messages.add(message);
            // After the add, getItemCount() - 1 is the index of the new item.
            notifyItemInserted(getItemCount() - 1);

        }

        public void setMessages(List<ChannelMessage> messages) {

            // Replaces the list reference and redraws everything; item-level animations are not
            // used here.
            this.messages = messages;
            notifyDataSetChanged();
        }

        public MessageViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            MessageViewHolder viewHolder;
            View view;

            if (viewType == REC_LEFT) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard_example_left_1, parent, false);
                viewHolder = new MessageViewHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard_example_right, parent, false);
                viewHolder = new MessageViewHolder(view);
            }
            // Long presses are delegated to the adapter, which looks up the message through the
            // tag set in bindMessage.
            viewHolder.textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return MessageAdapter.this.onLongClick(v);
                }
            });
            return viewHolder;
        }

        @Override
        public boolean onLongClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                // The tag holds the Integer position, so it is parsed back from its string form.
                ChannelMessage message = getMessage(ParseUtils.parseInt(tag.toString()));
                if (message != null && listener != null) {
                    listener.onMessageClick(message);
                }
            }
            // Always returns true, consuming the long press even when no message or listener is
            // found.
            return true;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindMessage((MessageViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        public void bindMessage(MessageViewHolder holder, int position) {
            holder.textView.setText(getMessageText(position));
            // The tag is reset on every bind, so a recycled view always reports its current
            // position.
            holder.textView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return messages != null ? messages.size() : 0;
        }

        private ChannelMessage getMessage(int position) {
            // Returns null only when the list itself is null.
            return messages != null ? messages.get(position) : null;
        }

        @Override
        public int getItemViewType(int position) {
            ChannelMessage message = getMessage(position);
            // A null message falls into REC_RIGHT, since the left layout requires a non-null
            // message from another user.
            return (message != null && message.uid != currentUserId) ? REC_LEFT : REC_RIGHT;
        }

        public String getMessageText(int position) {
            ChannelMessage message = getMessage(position);
            return message != null ? message.content : "";
        }

    }

    private static class MessageViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.kb_text);
        }

    }

    private interface MessageClickListener {
        void onMessageClick(ChannelMessage message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
