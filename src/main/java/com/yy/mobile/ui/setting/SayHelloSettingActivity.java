package com.yy.mobile.ui.setting;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.base.BaseDetailActivity;
import com.yy.mobile.ui.setting.model.SayHelloSettingContract;
import com.yy.mobile.ui.setting.model.SayHelloSettingPresenter;
import com.yy.mobile.ui.setting.viewmodel.SayHelloViewModel;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypCard;

/**
 * 打招呼设置
 */
@Route(path = "/GVJump/Jump/im/say_hello_setting")
public class SayHelloSettingActivity extends BaseDetailActivity<SayHelloSettingContract.IPresenter> implements SayHelloSettingContract.IView {
    public static final String TAG = "SayHelloSettingActivity";

    public SayHelloViewModel mSayHelloViewModel;

    /**
     * True once the stored setting has loaded or the user has chosen one; only then do the exits
     * save it.
     */
    private boolean mSaveMsgFree;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_say_hello_setting_layout;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initTitleBar(SimpleTitleBar titleBar) {
        titleBar.setTitlte("限制非好友打招呼");

        // The title-bar back arrow saves the current choice and then closes the screen. System
        // back saves too, in onBackPressed, so both exits send the setting once it has loaded or
        // the user has chosen one.
        titleBar.getLeftView().setOnClickListener(view -> {
            if (mSaveMsgFree) {
                mPresenter.setMessageFree(CoreManager.getAuthCore().getUserId(), mSayHelloViewModel.getMsgFree().get());
            }
            finish();
        });
    }

    @Override
    public void initViews(View root, ViewDataBinding binding) {
        if (binding != null) {
            // binding variable id of the view model
            binding.setVariable(17, mSayHelloViewModel);
            RadioGroup radioGroup = root.findViewById(R.id.checkGroup);
            // Only rb_say_hello_setting_2 maps to PAY. Any other checked id, including a cleared
            // group, maps to ALL.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                YypCard.MessageFree shown = mSayHelloViewModel.getMsgFree().get();
                if (checkedId != R.id.rb_say_hello_setting_2) {
                    mSayHelloViewModel.getMsgFree().set(YypCard.MessageFree.ALL);
                } else {
                    mSayHelloViewModel.getMsgFree().set(YypCard.MessageFree.PAY);
                }
                // A choice that differs from the shown value is the user's own, so it is saved
                // even when loading failed.
                mSaveMsgFree |= shown != mSayHelloViewModel.getMsgFree().get();
            });
        }
        // The load runs even when binding is null. The result then reaches only the view model.
        mPresenter.getMessageFree(CoreManager.getAuthCore().getUserId());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The save is sent after super.onBackPressed(). It uses whatever value the view model
        // holds at that moment.
        if (mSaveMsgFree) {
            mPresenter.setMessageFree(CoreManager.getAuthCore().getUserId(), mSayHelloViewModel.getMsgFree().get());
        }
    }

    @Override
    public SayHelloSettingContract.IPresenter createPresenter() {
        // mSayHelloViewModel is assigned only here. Every use of it relies on createPresenter
        // having run first.
        mSayHelloViewModel = new SayHelloViewModel();
        return new SayHelloSettingPresenter(this);
    }

    @Override
    public void getMessageFreeSuc(YypCard.MessageFree msgFree) {
        mSaveMsgFree = true;
        // A null result keeps the value the view model already holds.
        if (msgFree != null) {
            mSayHelloViewModel.getMsgFree().set(msgFree);
            MLog.info(TAG, "getMessageFreeSuc");
        }
    }

    @Override
    public void getMessageFreeFail(String msg) {
        MLog.info(TAG, "getMessageFreeFail msg:%s", msg);
        Toast.makeText(BasicConfig.getInstance().getAppContext(), "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMessageFreeSuc() {
        MLog.info(TAG, "setMessageFreeSuc suc");
    }

    @Override
    public void setMessageFreeFail(String msg) {
        MLog.info(TAG, "setMessageFreeFail msg:%s", msg);
        Toast.makeText(BasicConfig.getInstance().getAppContext(), "限制非好友打招呼功能设置失败", Toast.LENGTH_SHORT).show();
    }
}
