/*
 * Lets the user choose a background image for a call with another user. It reads the target uid
 * and the currently applied background from the launching intent, shows the backgrounds fetched
 * from the call core in a grid, and sends the chosen one back to the call core when the user
 * confirms. The adapter reports taps to a listener here, which records the pending choice in
 * mCurrentSelectedBg and toggles the selected marker on the visible grid cells. The confirm button
 * is enabled only while that choice differs from the starting one, and a successful save closes
 * the screen with RESULT_OK.
 */
package com.yy.mobile.ui.call;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.bean.CallBgInfo;
import com.garvato.business.call.bean.SelectCallBgInfo;
import com.garvato.business.call.callserver.ICallCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CallRoomBgActivity extends BaseActivity {
    public static final String TAG = "CallRoomBgActivity";
    public static final int REQUEST_CODE_SELECT_ALBUM = 0x2;
    public SimpleRightTextTitleBar mTitleBar;
    public GridView gridViewBg;
    public CallBgAdapter mAdapter;
    public TextView mRightTv;
    public long toUid;

    /**
     * mStartSelectedBg holds the background applied when the screen opened and is compared against
     * each tap; mCurrentSelectedBg is the pending choice that confirm submits.
     */
    public String mStartSelectedBg = "";
    public String mCurrentSelectedBg = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yyvoice_activity_call_room_bg);
        // toUid falls back to 0 when the extra is absent.
        toUid = getIntent().getLongExtra("toUid", 0);
        mStartSelectedBg = getIntent().getStringExtra("currentBg");
        // Both start equal, so nothing is pending until the user taps a different background.
        mCurrentSelectedBg = mStartSelectedBg;
        // initUI must run before loadBgList because the list callback writes into the mAdapter
        // created there.
        initUI();
        loadBgList();
    }

    private void initUI() {
        mTitleBar = findViewById(R.id.simpleTitleBar1);
        mTitleBar.setTitlte("连麦背景");
        mTitleBar.setLeftBtn(R.drawable.yyvoice_back_btn_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkNetToast returns false, no request is sent.
                if (!checkNetToast()) {
                    return;
                }
                selectBg(mCurrentSelectedBg);
            }
        });
        mRightTv = mTitleBar.getRightText();
        // Disabled at first because the pending choice equals the starting background.
        mRightTv.setEnabled(false);

        gridViewBg = (GridView) findViewById(R.id.gridView1);
        // The adapter starts with no data; items arrive later from loadBgList, and the current
        // background is passed in alongside them.
        mAdapter = new CallBgAdapter(getContext(), null, mCurrentSelectedBg);
        mAdapter.setOnSelectBgListener(new CallBgAdapter.OnSelectBgListener() {
            @Override
            public void onSelectBg(int pos, int mLastSelectedPosition, String bg) {
                // Tapping the starting background again disables confirm, so confirm only ever
                // submits an actual change.
                if (mStartSelectedBg.equals(bg)) {
                    mRightTv.setEnabled(false);
                } else {
                    mRightTv.setEnabled(true);
                }
                mCurrentSelectedBg = bg;
                mAdapter.setLastSelectedPosition(pos);
                // getChildAt takes an index among the laid-out children, not an adapter position,
                // so positions are shifted by the first visible one; with first visible 6,
                // position 8 is child 2. Cells scrolled out of view give null and are skipped
                // here.
                int firstVisible = gridViewBg.getFirstVisiblePosition();
                View lastSelectedChild = gridViewBg.getChildAt(mLastSelectedPosition - firstVisible);
                View selectedChild = gridViewBg.getChildAt(pos - firstVisible);
                if (lastSelectedChild != null) {
                    ImageView mImageViewLastSelectedIndex = (ImageView) (lastSelectedChild.findViewById(R.id.lockimg));
                    mImageViewLastSelectedIndex.setSelected(false);
                }
                if (selectedChild != null) {
                    ImageView mImageViewSelectedIndex = (ImageView) (selectedChild.findViewById(R.id.lockimg));
                    mImageViewSelectedIndex.setSelected(true);
                }
            }
        });
        gridViewBg.setAdapter(mAdapter);
    }

    private void loadBgList() {
        CoreManager.getCore(ICallCore.class).getCallBgList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<CallBgInfo>>() {
                    @Override
                    public void accept(List<CallBgInfo> callBgInfos) throws Exception {
                        mAdapter.setData(callBgInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the grid stays empty and only a log line is written.
                        MLog.info(TAG,"loadBgList error...");
                    }
                });
    }


    /**
     * 单个选择背景图
     */
    final void selectBg(String bgUrl) {
        CoreManager.getCore(ICallCore.class).selectCallBg(toUid, bgUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<SelectCallBgInfo>() {
                    @Override
                    public void accept(SelectCallBgInfo selectCallBgInfo) throws Exception {
                        // A null result, or one with an empty bgImg, is ignored: no toast, no
                        // result set, and the screen stays open.
                        if (null == selectCallBgInfo || StringUtils.isEmpty(selectCallBgInfo.bgImg)) {
                            return;
                        }
                        getDialogManager().dismissDialog();

                        toast("设置成功");

                        // RESULT_OK tells the caller that the background was changed.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "selectBg error...");
                        toast("设置失败");
                    }
                });
    }


}
