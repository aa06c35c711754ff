/*
 * Shows a grid of one user's chosen interests, with the kind picked by the launching intent's
 * acgType, and lets the owner open an editing route. onCreate reads the intent extras and sets the
 * texts for that kind. It then builds the matching adapter and observes the view model's LiveData.
 * onResume asks the view model for the list, so the grid reloads each time the screen comes back.
 * The observer sends each result to whichever adapter initTotalGamesRecycler created.
 */
package com.yy.mobile.ui.accounts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FixGridLayoutManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.CoreManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.accounts.adapter.BottomACGAdapter
import com.yy.mobile.ui.accounts.viewmodel.ACGShowViewModel
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.ui.profile.user.adapter.ShowMusicAdapter
import com.yy.mobile.ui.widget.square.TeamTagAdapter
import com.yy.mobile.util.FP
import com.yy.mobile.util.ResolutionUtils
import com.garvato.business.statistic.IWellatoStatisticCore
import kotlinx.android.synthetic.main.acg_item_layout.*

@Route(path = "/GVJump/Jump/user/acgShow")
class ACGShowActivity : BaseActivity() {
    // Holds the latest list delivered by the observer.
    private var acgData: List<SocialUserInterestDTO> = mutableListOf()

    private lateinit var mViewModel: ACGShowViewModel

    private lateinit var mTotalGamesAdapter: BottomACGAdapter

    // Stays -1 when the intent lacks the extra, in which case none of the when branches below
    // match.
    private var acgType = -1

    private var acgTitle = ""

    private var isMe = false

    private var uid = 0L

    private lateinit var mShowMusicAdapter: ShowMusicAdapter

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acg_item_layout)
        // Kotlin's toString on a missing extra yields the text "null", not an empty title.
        acgTitle = intent?.getStringExtra("acgTitle").toString()
        acgType = intent?.getIntExtra("acgType", -1) ?: -1
        isMe = intent?.getBooleanExtra("isMe", false) ?: false
        uid = intent?.getLongExtra("uid", 0L) ?: 0L

        // Only the profile's owner sees the add button.
        if (isMe) {
            bottomLl.visibility = View.VISIBLE
        } else {
            bottomLl.visibility = View.GONE
        }
        // Reports a statistics event for the matching kind, or none for any other value, then
        // opens the like_games route with the same acgType and enterType "4".
        bottomLl.setOnClickListener {
            when (acgType) {
                0 -> {
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0037("3")
                }
                1 -> {
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0039("3")
                }
                2 -> {
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0041("3")
                }
            }

            ARouter.getInstance().build("/GVJump/Jump/user/like_games").withInt("acgType", acgType)
                .withString("enterType", "4").navigation()
        }
        // Each of the three kinds gets its own add label and empty-state text; any other value
        // leaves the layout's defaults.
        when (acgType) {
            0 -> {
                bottomText.text = "添加游戏"
                emptyText.text = "还没有添加游戏，Zzzzz"
            }
            1 -> {
                bottomText.text = "添加番剧"
                emptyText.text = "还没有添加番剧，Zzzzz"
            }
            2 -> {
                bottomText.text = "添加音乐"
                emptyText.text = "还没有添加音乐，Zzzzz"
            }
        }
        like_title_bar.setBackgroundResource(R.drawable.guild_bg)
        like_title_bar.setTitlte(acgTitle)
        like_title_bar.setLeftBtn(R.drawable.ic_back) {
            finish()
        }
        // Must run before observing, because the observer writes into the adapter created here.
        initTotalGamesRecycler()
        mViewModel = ViewModelProvider(this).get(ACGShowViewModel::class.java)
        // Clearing first leaves exactly one observer from this activity on the LiveData.
        mViewModel.selectedACGLiveData.removeObservers(this)
        mViewModel.selectedACGLiveData.observe(this, Observer {
            it?.let {
                this.acgData = it
                // An empty list shows the placeholder, yet it is still passed to the adapter
                // below, which clears the grid.
                if (FP.empty(it)) {
                    emptyLl.visibility = View.VISIBLE
                } else {
                    emptyLl.visibility = View.GONE
                }
                // Kinds 0 and 1 share the BottomACGAdapter path and kind 2 uses the music adapter,
                // the same mapping as initTotalGamesRecycler.
                when (acgType) {
                    0 -> {
                        mTotalGamesAdapter.setIsShowBottom(true)
                        mTotalGamesAdapter.setGamesList(it)
                    }
                    1 -> {
                        mTotalGamesAdapter.setIsShowBottom(true)
                        mTotalGamesAdapter.setGamesList(it)
                    }
                    2 -> {
                        mShowMusicAdapter.setGamesList(it)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Fetching here means edits made on the like_games screen appear on return; the results
        // arrive through the observer set up in onCreate.
        mViewModel.getSelctedACGList(acgType, uid)
    }

    private fun initTotalGamesRecycler() {
        // A three-column grid; the decoration gets the same column count, spacings of 30 dp and 24
        // dp converted to pixels, and true.
        showACGRv.layoutManager = FixGridLayoutManager(this, 3)
        showACGRv.addItemDecoration(
            TeamTagAdapter.GridSpacingItemDecoration(
                3,
                ResolutionUtils.dip2px(this, 30.0f), ResolutionUtils.dip2px(this, 24.0f), true
            )
        )
        // Only the adapter for the current acgType is created, so the observer must branch on the
        // same values to find it.
        when (acgType) {
            0 -> {
                mTotalGamesAdapter = BottomACGAdapter(null, this@ACGShowActivity)
                showACGRv.adapter = mTotalGamesAdapter
            }
            1 -> {
                mTotalGamesAdapter = BottomACGAdapter(null, this@ACGShowActivity)
                showACGRv.adapter = mTotalGamesAdapter
            }
            2 -> {
                mShowMusicAdapter =  ShowMusicAdapter(this)
                showACGRv.adapter = mShowMusicAdapter
            }
        }
    }
}
