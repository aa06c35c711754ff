/*
 * Hosts TestChatFragment under a text input and joins one fixed channel when created; finish
 * leaves it. Each non-empty text change is sent at once if the client is in the channel, then the
 * field is cleared. onClickSend sends the field's text without the channel-state check. The
 * keyboard is shown in onStart and hidden in onStop, and focus is requested in onResume.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.util.KeyboardUtils;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.core.sydedex.ISydeDexClient;

public class TestKeyboardActivity extends BaseActivity {

    private EditText inputEditText;
    private SimpleRightTextTitleBar titleBar;

    public static void launch(Context context) {
        NavigationUtils.slideStartActivity(context, new Intent(context, TestKeyboardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_tester);
        initTitleBar();
        inputEditText = (EditText) findViewById(R.id.et_input);
        inputEditText.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // sendMessage clears the field, which fires this watcher again with empty text.
                // The isEmpty check stops that second call from sending.
                if (!TextUtils.isEmpty(s)) {
                    sendMessage(s.toString());
                }
            }
        });
        // commitAllowingStateLoss lets the fragment commit even if state has already been saved,
        // accepting that the transaction may be lost.
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.container, TestChatFragment.newInstance(), "TestChatFragment")
                .commitAllowingStateLoss();
        // Joins a fixed channel id with 0 as the second argument; the title changes once
        // onRequestJoinChannel reports a channel name.
        CoreManager.getChannelClient().joinChannel(140370742L,0L);
    }

    private void initTitleBar() {
        titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte("怼人练功房");
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(ChannelInfo channelInfo, CoreError error) {
        // The fixed title is kept unless the joined channel has a non-empty name.
        if( channelInfo!= null && !TextUtils.isEmpty(channelInfo.channelName)){
            titleBar.setTitlte(channelInfo.channelName);
        }
    }

    public void onClickSend(View view){
        if (TextUtils.isEmpty(inputEditText.getText())) {
            toast("点YY键盘怼一下吧");
        } else {
            CoreManager.getChannelClient().sendMessage(inputEditText.getText().toString());
            inputEditText.setText("");
        }
    }

    private void sendMessage(String text){
        // When not yet in the channel, the text stays in the field, so the next edit sends the
        // whole accumulated text.
        if (CoreManager.getChannelClient().getChannelState() == ChannelState.In_Channel ){
            CoreManager.getChannelClient().sendMessage(text);
            inputEditText.setText("");
        }else {
            toast("请稍后..");
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish, so the override below also leaves the channel on back.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inputEditText.requestFocus();

    }

    @Override
    protected void onStart() {
        super.onStart();
        KeyboardUtils.showKeyboard(this, inputEditText, 200l);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Leaving happens here rather than in onDestroy, so every path that finishes the activity
        // leaves the channel right away.
        CoreManager.getChannelClient().leaveChannel();

    }
}
