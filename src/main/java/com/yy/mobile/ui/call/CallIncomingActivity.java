package com.yy.mobile.ui.call;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.CoreManager;
import app.sytato.SytaToExtKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvato.business.call.ITalreLorCore;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.util.log.MLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The incoming call screen. A mic-link invite comes with connectId and buddyId (NavigationUtils.navSytaToInComing);
 * a call comes with uid, callId and sid (TalreLorCallImpl, the float notices). Answering or refusing replies to
 * the inviter through the matching core; the link screen itself is opened by the state observers once connected.
 */
@Route(path = "/GVJump/Jump/link/friend_match")
public class CallIncomingActivity extends BaseActivity {
    public static final String TAG = "CallIncomingActivity";

    public String connectId;
    public long buddyId;
    public long callId;
    public long sid;
    public TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectId = getIntent().getStringExtra("connectId");
        String buddy = getIntent().getStringExtra("buddyId");
        buddyId = MathUtils.parseLong(TextUtils.isEmpty(buddy) ? getIntent().getStringExtra("uid") : buddy);
        callId = MathUtils.parseLong(getIntent().getStringExtra("callId"));
        sid = MathUtils.parseLong(getIntent().getStringExtra("sid"));
        MLog.info(TAG, "incoming connectId:%s buddyId:%s callId:%s sid:%s", connectId, buddyId, callId, sid);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        tvName = new TextView(this);
        tvName.setText(String.valueOf(buddyId));
        TextView tvTips = new TextView(this);
        tvTips.setText(isMicLinkInvite() ? "邀请你语音连麦" : "邀请你语音通话");
        Button btnAccept = new Button(this);
        btnAccept.setText("接听");
        btnAccept.setOnClickListener(v -> answer(true));
        Button btnRefuse = new Button(this);
        btnRefuse.setText("拒绝");
        btnRefuse.setOnClickListener(v -> answer(false));
        root.addView(tvName);
        root.addView(tvTips);
        root.addView(btnAccept);
        root.addView(btnRefuse);
        setContentView(root);

        CoreManager.getUserCore().getUser(buddyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (info != null && !TextUtils.isEmpty(info.nickName)) {
                        tvName.setText(info.nickName);
                    }
                }, e -> MLog.error(TAG, "getUser err:", e));
    }

    public boolean isMicLinkInvite() {
        return !TextUtils.isEmpty(connectId);
    }

    public void answer(boolean accept) {
        if (isMicLinkInvite()) {
            SytaToExtKt.replyInvite(accept, buddyId, connectId)
                    .subscribe(resp -> MLog.info(TAG, "replyInvite %s suc", accept),
                            e -> MLog.error(TAG, "replyInvite err:", e));
        } else if (accept) {
            CoreManager.getCore(ITalreLorCore.class).answerCall(callId, buddyId, sid);
        } else {
            CoreManager.getCore(ITalreLorCore.class).refuseCall(callId, buddyId, false);
        }
        finish();
    }
}
