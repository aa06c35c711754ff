/*
 * Lets the user edit either a channel introduction or a channel welcome text, chosen by the
 * boolean "isIntroduce" extra and pre-filled from the "content" extra. Pressing OK closes the
 * screen if the text is unchanged. Otherwise, if checkNetToast passes and no request is pending,
 * it sets ischangeing, stores the text in aimStr and sends the update through StrategyManager with
 * the current user id, top channel id and web token. Results arrive through @CoreClient callbacks:
 * success returns the new text with result code 2003 (introduction) or 2002 (announcement) and
 * finishes, while failure clears the flag and shows a toast so the user can retry.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.ChannelAnnounceResult;
import com.garvato.business.sydedex.client.AnnounceClient;
import com.garvato.business.strategy.StrategyManager;
import app.core.CoreClient;
import app.core.CoreManager;

public class EditIntroduceActivity extends BaseActivity {

    EditText editText;
    boolean isEditIntroduce ;
    private TextView title;
    String content;
    String aimStr;
    boolean ischangeing = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);

        if (getIntent()==null||!getIntent().hasExtra("isIntroduce")){
            finish();
        }
        content = getIntent().getStringExtra("content");
        // A missing value defaults to false, which selects the welcome-text field.
        isEditIntroduce = getIntent().getBooleanExtra("isIntroduce",false);
        title = (TextView)findViewById(R.id.tv_title);

        // The layout holds two separate inputs, and only the chosen one is made visible and
        // filled.
        if (isEditIntroduce){
            editText = (EditText)findViewById(R.id.edt_input_introduce);
            title.setText("频道简介");
        }else{
            editText = (EditText)findViewById(R.id.edt_input_announce);
            title.setText("欢迎语");
        }
        editText.setVisibility(View.VISIBLE);
        editText.setText(content);

        findViewById(R.id.tv_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String value = editText.getText().toString();
                // The comparison is exact, so even a whitespace change counts as an edit; when
                // content is null, any text, including an empty one, goes on to the request.
                if ((content!=null && content.equals(value))) {
                    finish();
                } else if (checkNetToast() && !ischangeing) {
                    // This flag ignores repeated taps until one of the three result callbacks
                    // clears it.
                    ischangeing = true;
                    // The stored text is needed because the introduction success callback carries
                    // no text of its own to return.
                    aimStr = value;
                    if (isEditIntroduce){
                        reqUpdateIntroduce(aimStr);
                    }else {
                        reqUpdateAnnounce(aimStr);
                    }
                }
            }
        });
        findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateChannelIntroduce() {
        ischangeing = false;
        toast("修改成功");
        Intent data = new Intent();
        data.putExtra("introduce", aimStr);
        setResult(2003,data);
        finish();
    }
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateChannelIntroduceError() {
        ischangeing = false;
        toast("修改失败");
    }

    @CoreClient(coreClientClass = AnnounceClient.class)
    public void onSaveAnnounceResult(boolean isSuccess, ChannelAnnounceResult.AnnounceInfo aimAnnounceInfo) {
        ischangeing = false;
        if(isSuccess) {
            String msg = "";
            if(aimAnnounceInfo != null){
                msg = aimAnnounceInfo.welcome;
            }else{
                msg = "";
            }
            toast("修改成功");

            Intent data = new Intent();
            data.putExtra("announce", msg);
            setResult(2002, data);
            finish();
        } else {
            toast("修改失败");
        }
    }

    final void reqUpdateAnnounce(String msg){
        // Announcement updates take the numeric user and channel ids with the token third, while
        // introduction updates take string ids with the token last.
        CoreManager.getClient(StrategyManager.class).updateChannelAnnounce(CoreManager.getLoginInfo().getUserId()
                ,CoreManager.getChannelCore().getCurrentTopSid(),CoreManager.getLoginInfo().getWebToken(),msg);
    }

    final void reqUpdateIntroduce(String msg){
        long uid = CoreManager.getLoginInfo().getUserId();
        String token = CoreManager.getLoginInfo().getWebToken();
        // The channel id is turned into a string by concatenation, because updateChannelIntroduce
        // takes string ids.
        String channelid = CoreManager.getChannelCore().getCurrentTopSid()+"";
        CoreManager.getClient(StrategyManager.class).updateChannelIntroduce(uid+""
                ,channelid,msg,token);
    }




}
