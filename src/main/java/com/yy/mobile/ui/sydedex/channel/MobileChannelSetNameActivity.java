package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

/**
 * Names a mobile channel being created: the name given under "channelName" is edited and handed
 * back under the same extra.
 */
public class MobileChannelSetNameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_channel_set_name);
        final EditText name = (EditText) findViewById(R.id.edit_channel_name);
        name.setText(getIntent().getStringExtra("channelName"));
        SimpleRightTextTitleBar titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte("手频名称");
        titleBar.setLeftBtn(R.drawable.icon_nav_back, v -> finish());
        titleBar.setRightText("完成", v -> {
            setResult(RESULT_OK, new Intent().putExtra("channelName", name.getText().toString()));
            finish();
        });
    }
}
