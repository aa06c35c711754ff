/*
 * A screen reached through its ARouter path that shows a titled bar with a back button and hosts a
 * GiftRecordFragment built from the routed "from" value. setContentView must come first, because
 * initView looks up title_bar and gift_record_container in activity_gift_record.
 */
package com.yy.mobile.ui.im.diversion

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.widget.SimpleTitleBar

@Route(path = "/GVJump/Jump/im/gift_record")
class GiftRecordActivity : BaseActivity() {
    @Autowired(name = "from")
    @JvmField
    var from: String? = null


    private fun initView() {
        findViewById<SimpleTitleBar>(R.id.title_bar).setLeftBtn(R.drawable.gv_im_back, View.OnClickListener {
            finish()
        })
        findViewById<SimpleTitleBar>(R.id.title_bar).setTitlte("近七天收礼记录")
        val giftRecordFragment = GiftRecordFragment.newInstance(from)
        // replace makes the new fragment the container's only content.
        supportFragmentManager.beginTransaction().replace(R.id.gift_record_container, giftRecordFragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_record)
        initView()
    }
}
