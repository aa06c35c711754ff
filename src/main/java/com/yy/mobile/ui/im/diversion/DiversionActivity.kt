/*
 * A screen reached through its ARouter path that shows a titled bar with a back button and fills
 * fragment_container with a DiversionFragment built from the routed "from" value. onCreate must
 * set activity_diversion before initView runs, because initView finds title_bar and
 * fragment_container in that layout.
 */
package com.yy.mobile.ui.im.diversion

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.widget.SimpleTitleBar

@Route(path = "/GVJump/Jump/im/diversion")
class DiversionActivity : BaseActivity() {
    @Autowired(name = "from")
    @JvmField
    var from: String? = null

    private fun initView() {
        findViewById<SimpleTitleBar>(R.id.title_bar).setLeftBtn(R.drawable.gv_im_back, View.OnClickListener {
            finish()
        })
        findViewById<SimpleTitleBar>(R.id.title_bar).setTitlte("官方推荐用户")
        val diversionFragment = DiversionFragment.newInstance(from)
        // replace leaves this fragment as the container's only content, even when onCreate runs
        // again after recreation.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, diversionFragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diversion)
        initView()
    }
}
