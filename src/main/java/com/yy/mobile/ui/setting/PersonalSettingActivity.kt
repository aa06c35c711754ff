/*
 * A screen with one switch for the personalized recommendation setting, stored under KEY as OPEN
 * or CLOSE. initViews first sets the switch from the cached value in observableUserSetting, then
 * overwrites it with the server value once fetchUserSetting returns. User toggles are sent through
 * updateUserSetting. The applyingServerValue flag stops the server-driven setChecked from being
 * sent back as an update. Both requests are bound to the activity's DESTROY event.
 */
package com.yy.mobile.ui.setting

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yy.mobile.ui.base.BaseDetailActivity
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.ui.widget.switchbutton.Switch
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypCard
import com.garvato.business.config.IPersonalConfig
import app.service.ServiceLocator
import io.reactivex.functions.Consumer

@Route(path = "/GVJump/Jump/user/personal_config_switch")
class PersonalSettingActivity : BaseDetailActivity<IBasePresenter?>() {
    override fun createPresenter(): IBasePresenter? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_personal_setting
    }

    override fun initTitleBar(titleBar: SimpleTitleBar?) {
        titleBar?.setTitlte(getString(R.string.title_personalize_recommend_setting))
    }

    override fun initViews(root: View?, viewDataBinding: ViewDataBinding?) {
        // Without the IPersonalConfig service, the switch keeps its layout default and gets no
        // listener.
        val core = ServiceLocator.instance.getService(IPersonalConfig::class.java)
        if (core == null) {
            return
        }
        // Shared by the fetch callback and the change listener. It is true only while the server
        // value is being applied to the switch.
        var applyingServerValue = false
        core.fetchUserSetting(KEY)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(Consumer<YypCard.UserSettingResp> { resp: YypCard.UserSettingResp ->
                    val value = resp.getSettingMapOrDefault(KEY, OPEN)
                    // A key missing from the response counts as OPEN. Any other stored value, such
                    // as CLOSE, unchecks the switch.
                    val isOpen = value == OPEN
                    applyingServerValue = true
                    findViewById<Switch>(R.id.recommend_switch).setChecked(isOpen)
                    applyingServerValue = false
                    MLog.info(TAG, "isChecked " + value)
                }, Consumer<Throwable> { throwable ->
                    MLog.error(TAG, "fetchUserSetting err:", throwable)
                })
        // This cached value is applied before the listener is attached, so the setChecked below
        // sends no update.
        val value: String = core.observableUserSetting().value?.get(KEY) ?: OPEN
        findViewById<Switch>(R.id.recommend_switch).setChecked(value == OPEN)
        findViewById<Switch>(R.id.recommend_switch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (applyingServerValue) {
                    return
                }
                // The switch stays disabled until the update succeeds or fails, so toggles cannot
                // overlap. On failure it is re-enabled but keeps the user's new state.
                button.isEnabled = false
                core.updateUserSetting(KEY, if (isChecked) OPEN else CLOSE)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(Consumer<YypCard.UserSettingUpdateResp> {
                            button.isEnabled = true
                        }, Consumer<Throwable> { throwable ->
                            button.isEnabled = true
                            MLog.error(TAG, "updateUserSetting err:", throwable)
                        })
            }
        })
    }

    companion object {
        const val TAG = "PersonalSettingActivity"
        const val KEY = "personalizedRecommendSwitch"
        /**
         * These exact strings are written to, and compared against, the server's setting map.
         */
        const val OPEN = "1"
        const val CLOSE = "0"
    }
}
