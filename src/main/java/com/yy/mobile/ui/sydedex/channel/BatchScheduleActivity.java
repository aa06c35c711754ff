/*
 * Shows a screen with a title bar and a list of users whose adapter starts empty. The title bar's
 * back icon closes the screen, and its right-hand text opens an OK/Cancel confirmation dialog.
 * Cancel dismisses that dialog through the dialog manager, while OK calls batchSchedule.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;

public class BatchScheduleActivity extends BaseActivity {

    private SimpleRightTextTitleBar mTitleBar;

    private ListView lvUsers;

    private ArrayListAdapter mAdapter;

    private boolean showBatchSchedule = false;

    /**
     * Built once as a field, so every dialog opened by showScheduleDialog shares this listener;
     * only the cancel path dismisses the dialog explicitly.
     */
    private DialogManager.OkCancelDialogListener batchScheduleListener = new DialogManager.OkCancelDialogListener() {

        @Override
        public void onCancel() {
            getDialogManager().dismissDialog();
        }

        @Override
        public void onOk() {
            batchSchedule();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_schedule);

        // These steps must follow setContentView, because each one looks up views from the
        // inflated layout and would otherwise get null.
        initTileBar();
        initContentView();
        initData();
    }

    private void initTileBar() {
        mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.titlebar_batch_schedule_container);
        mTitleBar.setTitlte("现场用户");
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand text asks for confirmation first rather than acting right away.
        mTitleBar.setRightText("批量调度", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScheduleDialog();
            }
        });
    }

    private void initContentView() {
        lvUsers = (ListView) findViewById(R.id.lv_users);
        // The adapter has no items here, so the list stays empty until something fills the
        // adapter.
        mAdapter = new ArrayListAdapter<>();
        lvUsers.setAdapter(mAdapter);
    }

    private void initData() {
    }

    final void showScheduleDialog(){
        getDialogManager().showOkCancelDialog("批量调度该子频道的手机成员到我所在的频道", "确定", "取消", batchScheduleListener);
    }
    private void batchSchedule(){
    }
}
