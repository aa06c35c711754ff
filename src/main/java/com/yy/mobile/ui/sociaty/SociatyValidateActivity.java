/*
 * Lets the user enter a verification message for joining a group. The group id and logo URL come
 * from the intent, and the title bar's right text submits the message through SociatyCoreApi. The
 * join result callback shows a reason and closes the screen.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyResultCodes;

public class SociatyValidateActivity extends BaseActivity {

    private SimpleRightTextTitleBar titleBar;
    private EditText inputEdit;

    private long groupId;
    private String logoUrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sociaty_validate);
        readIntentExtras();
        initViews();
        setupTitleBar();
    }

    private void readIntentExtras() {
        // A missing "gid" extra gives 0, which is sent unchanged in the join request.
        groupId = getIntent().getLongExtra("gid", 0L);
        logoUrl = getIntent().getStringExtra("logoUrl");
    }

    private void initViews() {
        titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        inputEdit = (EditText) findViewById(R.id.validate_input);
    }

    private void setupTitleBar() {
        titleBar.setLeftBtn(R.drawable.navigation_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitlte("验证信息");
        titleBar.setRightText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitValidation();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the keyboard on the input after a 500 ms delay each time the screen resumes, and
        // onPause hides it again.
        KeyboardUtils.showKeyboardDelayed(this, inputEdit, 500L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(this);
    }

    final void submitValidation() {
        // The request is sent only when checkNetToast() returns true; otherwise the tap does
        // nothing more here.
        if (checkNetToast()) {
            // The text is sent exactly as typed, including an empty message.
            CoreManager.getCore(SociatyCoreApi.class).requestJoinSociaty(groupId, inputEdit.getText().toString(),
                    logoUrl);
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onAcceptJoinSociaty(boolean success, String response, int sociatyId, int status , int reCode) {
        Logger.e(this, "onAcceptJoinSociaty:reCode:%s reason:%s", sociatyId, SociatyResultCodes.getReason(sociatyId));
        toast(SociatyResultCodes.getReason(sociatyId));
        finish();
    }
}
