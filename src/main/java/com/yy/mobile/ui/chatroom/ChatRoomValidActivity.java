/*
 * Screen where the user types a verification message and asks to join a group chat room. The group
 * id and an entry source arrive as intent extras from either launch method. onCreate reads those
 * extras and wires the back and submit buttons. Submit calls reqJoinChatRoom, which sends the
 * request through IChatRoomCore and handles its result on the main thread. The screen closes after
 * a successful join (which first opens the chat room), on the approval-pending error code, on
 * back, or when onJoinChatRoom reports the same group id.
 */
package com.yy.mobile.ui.chatroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.duowan.sydedex.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.garvato.business.chatroom.IChatRoomClient;
import com.garvato.business.chatroom.IChatRoomCore;
import com.garvato.business.chatroom.JoinGroupException;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * <p>  加入聊天室提交验证信息
 *
 */
public class ChatRoomValidActivity extends BaseActivity {

    private static final String KEY_GROUP_ID = "group_id";
    private static final String OPEN_FROM = "open_from";

    public static final int OPEN_FROM_WEB = 1;
    public static final int OPEN_FROM_SEARCH = 2;

    private SimpleTitleBar mTitleBar;
    private EditText inputEt;
    private View mSubmitBtn;

    /**
     * Entry source read from OPEN_FROM; it stays 0 when the two-argument launch was used, and the
     * submit listener reports that the same way as search.
     */
    int type = 0; //1:web 2:搜索
    /**
     * Target group; 0 when the intent carries no group id extra.
     */
    long groupId;

    public static void launch(Context context, long groupId) {
        Intent intent = new Intent(context, ChatRoomValidActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * Same as the other launch, plus an OPEN_FROM_WEB or OPEN_FROM_SEARCH source value that is
     * used later only for statistics.
     */
    public static void launch(Context context, long groupId, int type) {
        Intent intent = new Intent(context, ChatRoomValidActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(OPEN_FROM, type);
        NavigationUtils.slideStartActivity(context, intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room_valid_layout);
        if (getIntent() != null) {
            groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);
            type = getIntent().getIntExtra(OPEN_FROM, 0);
        }

        mTitleBar = (SimpleTitleBar) findViewById(R.id.simple_title_bar);
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new NavBackListener(this));
        mTitleBar.setTitlte("加入YY群");

        inputEt = (EditText) findViewById(R.id.et);
        mSubmitBtn = findViewById(R.id.submit_btn);
        mSubmitBtn.setOnClickListener(new SubmitListener(this));
    }

    @CoreClient(coreClientClass = IChatRoomClient.class)
    public void onJoinChatRoom(long groupId) {
        // Notifications for other groups are ignored; only the group this screen was opened for
        // closes it.
        if (this.groupId == groupId) {
            finish();
        }
    }

    /**
     * Shows a loading state and sends groupId with the typed message. The result is observed on
     * the main thread so the callbacks can touch views, and the subscription is dropped on DESTROY
     * so no callback runs on a destroyed activity.
     */
    final void reqJoinChatRoom(){
        showLoading();
        CoreManager.getCore(IChatRoomCore.class).requestJoinChatRoom(groupId, inputEt.getText().toString())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // groupId is passed for both id arguments, and this screen is then closed so
                    // it does not stay under the chat room.
                    NavigationUtils.toChatRoomActivity(ChatRoomValidActivity.this, groupId, groupId, null);
                    hideStatus();
                    finish();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable instanceof JoinGroupException) {
                        JoinGroupException ex = (JoinGroupException) throwable;
                        // the request was sent and waits for an admin's approval
                        if (ex.errorCode == 10105) {
                            toast("加入YY群请求发送成功，请等待管理员审批");
                            finish();
                            // Returns before hideStatus because the screen is already finishing.
                            return;
                        }
                    }
                    // Any other failure, including other JoinGroupException codes, shows the
                    // throwable text and clears the loading state so the user can edit the message
                    // and submit again.
                    toast(throwable.toString());
                    hideStatus();
                }
            });

    }

    static class NavBackListener implements View.OnClickListener{

        final ChatRoomValidActivity activity;

        NavBackListener(ChatRoomValidActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    static class SubmitListener implements View.OnClickListener {

        final ChatRoomValidActivity activity;

        SubmitListener(ChatRoomValidActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The request is sent first, and the statistic below is reported on every tap whatever
            // the outcome. Only OPEN_FROM_WEB reports "2"; search (2) and an unset type (0) both
            // report "1".
            activity.reqJoinChatRoom();
            if(activity.type==OPEN_FROM_WEB){
                CoreManager.getCore(StatisticReporter.class).reportJoinChatRoom(""+activity.groupId,"2");
            }else{
                CoreManager.getCore(StatisticReporter.class).reportJoinChatRoom(""+activity.groupId,"1");
            }
        }
    }


}
