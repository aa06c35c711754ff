package com.yy.mobile.ui.channel;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;

/**
 * Opened by StartTeamManager when the one-key team start answers code 1: the user has no channel to gather the
 * team in. The guide says so and leads to channel creation.
 */
public class StartTeamGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView tips = new TextView(this);
        tips.setText("创建自己的频道后，即可一键发起组队");
        Button btnCreate = new Button(this);
        btnCreate.setText("创建频道");
        btnCreate.setOnClickListener(v -> {
            Router.go("/GVJump/Jump/channel/create_channel");
            finish();
        });
        root.addView(tips);
        root.addView(btnCreate);
        setContentView(root);
    }
}
