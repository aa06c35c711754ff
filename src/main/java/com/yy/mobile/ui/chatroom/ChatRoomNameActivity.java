/*
 * Edits a group chat's name, which must keep a fixed prefix made of the channel id plus a space.
 * onCreate reads the name, channel id and group id from the intent and sizes MAX_LENGTH from the
 * prefix. The text watcher then restores the prefix, caps the length and updates the
 * remaining-count label on each edit. ConfirmClickListener reads editText, mChannelId and gid
 * directly, and a kick notification closes the screen.
 */
package com.yy.mobile.ui.chatroom;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.member.MemberListStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 群聊编辑名称
 */
public class ChatRoomNameActivity extends BaseActivity {
    private ImageView imgBack;
    private TextView tvOk;
    private String strNum;
    private TextView tvNum;
    EditText editText;
    private String mGroupName;
    public static final String GROUP_CHANNEL_ID = "group_channel_id";
    private TimeOutProgressDialog timeOutProgressDialog;
    public static final int UPDATE_GROUP_NAME_CODE = 168;
    // editable length after the channel id prefix
    private static final int NAME_MAX_LENGTH = 10;
    /**
     * Total allowed length with the prefix included; onCreate resets it once the prefix is known.
     */
    public static int MAX_LENGTH = NAME_MAX_LENGTH;

    long gid;
    /**
     * Holds the channel id plus a trailing space after onCreate; this is the prefix the user
     * cannot edit.
     */
    String mChannelId;

    public ChatRoomNameActivity() {
        strNum = "%s字";
    }

    /**
     * Creates the dialog on first use and reuses it after that; onDestroy clears it.
     */
    public TimeOutProgressDialog getTimeOutProgressDialog() {
        if (timeOutProgressDialog == null) {
            timeOutProgressDialog = new TimeOutProgressDialog(this);
        }
        return timeOutProgressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room_name);
        tvOk = findViewById(R.id.tv_ok);
        tvNum = findViewById(R.id.tv_remain_num);
        imgBack = findViewById(R.id.img_back);
        editText = findViewById(R.id.edit_name);

        if (getIntent() != null) {
            mGroupName = getIntent().getStringExtra("group_name");
            mChannelId = getIntent().getStringExtra(GROUP_CHANNEL_ID);
            // A missing group id reads as 0, which the check below rejects.
            gid = getIntent().getLongExtra("key_groupid", 0);
            //兼容处理，如果mChannelId没有，就从mGroupName中分割
            if (FP.empty(mChannelId) && !FP.empty(mGroupName)) {
                // When only a name like "123 abc" is passed, the text before the first space
                // becomes the id "123". A space at position 0 gives no id.
                int index = mGroupName.indexOf(" ");
                if (index > 0) {
                    mChannelId = mGroupName.substring(0, index);
                }
            }

            // Any missing value shows an error toast, logs the inputs and closes the screen before
            // any view is filled.
            if (FP.empty(mGroupName) || gid <= 0 || FP.empty(mChannelId)) {
                Toast.makeText(getApplicationContext(), "数据错误，请重试", Toast.LENGTH_SHORT).show();
                MLog.info("ChatRoomNameActivity", "mGroupName:%s channelId:%s gid:%s", mGroupName, mChannelId, gid);
                finish();
                return;
            }
            // Appending the space makes the prefix match the stored name, so "123" becomes "123 "
            // with length 4.
            mChannelId = mChannelId + " ";
        }

        // If the stored name lacks the prefix, editing starts from the bare prefix.
        if (!mGroupName.startsWith(mChannelId)) {
            mGroupName = mChannelId;
        }

        // For example, the prefix "123 " gives 10 + 4 = 14, so ten characters stay editable.
        MAX_LENGTH = NAME_MAX_LENGTH + mChannelId.length();

        editText.setText(getSpannableString(mGroupName));
        editText.setSelection(mGroupName.length());
        tvNum.setText(String.format(strNum, (MAX_LENGTH - mGroupName.length())));
        initListener();
        initRxJava();
    }


    private void initRxJava() {
        // Observed on the main thread because finish must run there. bindToLifecycle ends the
        // subscription at the event matching onCreate, which is destroy.
        MemberListStore.INSTANCE.kickMeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void initListener() {
        imgBack.setOnClickListener(new BackClickListener(this));
        editText.addTextChangedListener(textWatcher);
        tvOk.setOnClickListener(new ConfirmClickListener(this));
    }

    private SpannableString getSpannableString(String groupName) {
        SpannableString spannableString = new SpannableString(groupName);
        // Colours the prefix grey and the editable part dark. Callers pass text that starts with
        // the prefix, so the grey span's end stays within the string.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, mChannelId.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (groupName.length() > mChannelId.length()) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1d1d1d")), mChannelId.length(), groupName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String groupName = s.toString();
            // The listener is detached while the text is replaced, otherwise setText would call
            // afterTextChanged again and recurse.
            editText.removeTextChangedListener(this);
            // Deleting into the prefix resets the field to the bare prefix, which leaves 10
            // characters.
            if(!groupName.startsWith(mChannelId)) {
                editText.setText(getSpannableString(mChannelId));
                tvNum.setText(String.format(strNum, (MAX_LENGTH - mChannelId.length())));
            } else {
                // With a limit of 14, a 16-character paste is cut to its first 14 characters and
                // the label shows 0.
                if (groupName.length() > MAX_LENGTH) {
                    String filterGroupName = groupName.substring(0, MAX_LENGTH);
                    editText.setText(getSpannableString(filterGroupName));
                    tvNum.setText(String.format(strNum, 0));
                } else {
                    editText.setText(getSpannableString(groupName));
                    tvNum.setText(String.format(strNum, (MAX_LENGTH - groupName.length())));
                }
            }
            editText.addTextChangedListener(this);
            // Replacing the text resets the cursor, so it is placed at the end again.
            editText.setSelection(editText.getText().length());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeOutProgressDialog != null) {
            timeOutProgressDialog.hideProcessProgress();
            timeOutProgressDialog = null;
        }
    }

}
