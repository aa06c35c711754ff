/*
 * A vertical list that fetches app tags of type 9 once, on construction, and keeps only the tags
 * the current user's role may see. It adds one MobileChannelCenterItem per remaining tag, with a
 * thin divider between rows. Every constructor sets the orientation and background, registers the
 * view as a lifecycle observer on its context, and starts the query. The subscription handle is
 * kept so that onDestroy can dispose of it and unregister the observer. When the filtered list is
 * empty or the query fails, the whole container is hidden.
 */
package com.yy.mobile.ui.sydedex.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.core.CoreManager

import com.duowan.sydedex.R
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.utils.ext.logi
import com.yy.mobile.ui.utils.ext.loge
import com.yy.mobile.util.ext.safeDispose
import com.yy.lorranex.common.proto.YypConfig
import com.garvato.business.channel.config.IChannelConfigCore

import io.reactivex.disposables.Disposable

/**
 * @description: 调APP getAppTag(tagType = 9)接口，按当前用户角色过滤后显示列表。
 *
 **/

class MobileChannelManagementContainer : LinearLayout, LifecycleObserver {

    /**
     * Disposed before each new query and again on destroy, so at most one fetch is pending at a
     * time.
     */
    var mQueryTagDisposable: Disposable? = null
    /**
     * Holds the role-filtered tags that updateUI turns into rows.
     */
    var mDataList: List<YypConfig.PbAppBannerTag>? = null

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundResource(R.color.color_bg_main)
        LifecycleUtils.addObserver(context, this)
        queryData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundResource(R.color.color_bg_main)
        LifecycleUtils.addObserver(context, this)
        queryData()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        setBackgroundResource(R.color.color_bg_main)
        LifecycleUtils.addObserver(context, this)
        queryData()
    }

    private fun queryData() {
        mQueryTagDisposable.safeDispose()
        mQueryTagDisposable = CoreManager.getCore(IChannelConfigCore::class.java).getAppTag(9)
            .subscribe({ list ->
                // 没有配置权限的标签对所有人可见，否则只对拥有对应角色的用户可见
                mDataList = list.filter { pbAppTag ->
                    if (!pbAppTag.permissionListList.isNullOrEmpty()) {
                        pbAppTag.permissionListList.contains(CoreManager.getSydeDexCore().currentLoginUserRoleForSDK)
                    } else {
                        true
                    }
                }
                updateUI()
            }, {
                // On failure the container hides itself and logs the message; no retry is made.
                this.visibility = View.GONE
                loge("MobileChannelManagementContainer", "Get data error: ${it.message}")
            })
    }

    private fun updateUI() {
        mDataList?.also {
            val itsSize = it.size
            // Visibility follows the filtered size, so zero visible tags hide the container.
            this@MobileChannelManagementContainer.visibility = if (itsSize == 0) GONE else View.VISIBLE
            it.forEachIndexed { index, tag ->
                addView(MobileChannelCenterItem(context).apply {
                    setData(tag)
                    setPadding(0, 15.0F.dp2px(), 0, 15.0F.dp2px())
                }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                // Dividers go only between items: three tags give three rows and two 1dp lines.
                if (index != itsSize - 1) {
                    val dp2px = 1.0F.dp2px()
                    addView(View(context).apply {
                        setBackgroundColor(Color.parseColor("#F5F5F5"))
                    }, LayoutParams(LayoutParams.MATCH_PARENT, dp2px))
                }
            }
        } ?: kotlin.run {
            // A null list means no result was stored, so the container stays hidden.
            this@MobileChannelManagementContainer.visibility = View.GONE
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        logi("MobileChannelManagementContainer onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Unregisters first, then cancels any pending fetch so its callback no longer runs against
        // this view.
        LifecycleUtils.removeObserver(context, this)
        mQueryTagDisposable.safeDispose()
        logi("MobileChannelManagementContainer onDestroy")
    }
}
