/*
 * Lets the user pick a channel background theme from a two-column grid and submit it. The launch
 * intent carries the template type and the id of the theme in use; onCreate reads them, builds the
 * title bar, grid and adapter, then loads themes for that type. Tapping a grid item records its
 * id, and the confirm text is enabled only while that id differs from the current theme.
 * Confirming looks the id up in the loaded list and sends it through the channel config core under
 * a progress dialog; on success it logs a statistic and closes. Every subscription goes into
 * mDisposables, which onDestroy clears.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FixGridLayoutManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.items.ChannelTemplateInfo;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.square.TeamTagAdapter;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.YypConfig;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.ent.pb.NetThrowable;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChannelTemplateActivity extends BaseActivity {
    public static final String TAG = "ChannelTemplateActivity";
    /**
     * Values of the templateType extra; loadItem and selectTemplate both switch on them.
     */
    public static final int TEMPLATE_TYPE_AMUSE_ROOM = 1;
    public static final int TEMPLATE_TYPE_CALL_ROOM = 2;

    public static final int TEMPLATE_TYPE_CHANNEL = 0;
    /**
     * Stays -1 only when there is no intent, in which case loadItem matches no case; a missing
     * extra reads as 0, the channel type.
     */
    public int mTemplateType = -1;
    /**
     * Theme in use when the screen opened; a tap enables confirm only when its id differs from
     * this one.
     */
    public long mCurrentThemeId = 0;
    public CompositeDisposable mDisposables = new CompositeDisposable();
    public RecyclerView gvBg;

    public RelativeLayout mNoDataView;

    public ChannelTemplateAdapter mAdapter;
    /**
     * Starts equal to mCurrentThemeId and is overwritten by each grid tap; confirm submits
     * whatever it holds.
     */
    public long mSelectThemeId = 0;
    /**
     * Filled by loadChannelTemplate and shared with the adapter; getThemeById searches it, so only
     * themes that came back from the fetch can be submitted.
     */
    public List<ChannelTemplateInfo> list = new ArrayList<>();
    public TextView mRightTv;

    /**
     * Linear search by id that converts the match back to the protobuf theme; returns null when
     * the id is not in list, for example before the fetch has delivered.
     */
    private YypConfig.ChannelTheme getThemeById(long themeId) {
        for (ChannelTemplateInfo info : list) {
            if (info.getId() == themeId)
                return info.toPbTheme();
        }
        return null;
    }

    private void initParams() {
        if (getIntent() != null) {
            mTemplateType = getIntent().getIntExtra("templateType", 0);
            mCurrentThemeId = getIntent().getLongExtra("currentTemplate", 0);
            // The selection starts on the current theme, matching the disabled confirm button.
            mSelectThemeId = mCurrentThemeId;
        }

    }

    private void initUI() {
        SimpleRightTextTitleBar srTitleBarBlue = findViewById(R.id.top_title_bar);
        srTitleBarBlue.setTitlte("频道背景");
        srTitleBarBlue.setLeftBtn(R.drawable.icon_return_gray, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        srTitleBarBlue.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTemplate(mSelectThemeId);
            }
        });
        mRightTv = srTitleBarBlue.getRightText();
        // Disabled until a tap picks a theme other than the current one.
        mRightTv.setEnabled(false);
        gvBg = findViewById(R.id.gvBg);

        mNoDataView = findViewById(R.id.noDataFragment);

        // The adapter starts without data; the fetched list arrives later through setData.
        mAdapter = new ChannelTemplateAdapter(getContext(), null, mCurrentThemeId);
        mAdapter.setListener(new ChannelTemplateAdapter.OnTemplateItemClickListener() {
            @Override
            public void onItemClick(ChannelTemplateInfo info) {
                mSelectThemeId = info.getId();
                // For example, with current theme 5, tapping 7 enables confirm and tapping 5 again
                // disables it.
                if (mSelectThemeId != mCurrentThemeId)
                    mRightTv.setEnabled(true);
                else
                    mRightTv.setEnabled(false);

            }
        });
        gvBg.setAdapter(mAdapter);

        int spacing = ResolutionUtils.dip2px(this, 25);
        // The layout manager and the spacing decoration both use a span count of 2, so the two
        // values must change together.
        FixGridLayoutManager itemDecoration = new FixGridLayoutManager(getContext(),2);

        gvBg.addItemDecoration(new TeamTagAdapter.GridSpacingItemDecoration(2, spacing, false));
        gvBg.setLayoutManager(itemDecoration);

        // Runs after the adapter is attached, so setData from the load redraws the grid that is
        // already showing.
        loadItem(mTemplateType);
    }

    /**
     * The extra keys here must match the ones initParams reads.
     */
    public static void launch(Context context, int templateType, long currentTemplate) {
        Intent intent = new Intent(context, ChannelTemplateActivity.class);
        intent.putExtra("templateType", templateType);
        intent.putExtra("currentTemplate", currentTemplate);
        NavigationUtils.slideStartActivity(context, intent);
    }

    private void loadAmuseRoomTemplate() {
        if (mAdapter != null) {
            mAdapter.setSelected(mCurrentThemeId);
            List<ChannelTemplateInfo> list = new ArrayList<>();
            mAdapter.setData(list);
        }
    }

    private void loadChannelTemplate() {
        if (mAdapter != null) {
            mAdapter.setSelected(mCurrentThemeId);
            // The theme list request goes through RetryHandler configured with 3 and TAG. It runs
            // on the io scheduler and is observed on the main thread, so the callbacks below can
            // touch views.
            Disposable disposable = CoreManager.getCore(IChannelConfigCore.class).getChannelTheme()
                    .retryWhen(new RetryHandler(3, TAG))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<YypConfig.ChannelTheme>>() {
                        @Override
                        public void accept(List<YypConfig.ChannelTheme> themes) throws Exception {
                            // Cleared before refilling, so a second delivery replaces the entries
                            // instead of appending to them.
                            list.clear();

                            // An empty result only swaps in the no-data view; the adapter keeps
                            // whatever data it already had.
                            if (themes.size() == 0) {
                                showNoDataView();
                            } else {
                                showDataView();
                                for (YypConfig.ChannelTheme theme : themes) {
                                    ChannelTemplateInfo info = new ChannelTemplateInfo(theme);
                                    list.add(info);
                                }
                                // The same list instance is handed to the adapter, so the grid and
                                // getThemeById see the same items.
                                mAdapter.setData(list);
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any error that outlasts the retries shows the no-data view.
                            showNoDataView();
                        }
                    });
            // Tracked so that onDestroy disposes a request still in flight.
            mDisposables.add(disposable);
        }
    }

    /**
     * The parameter shadows the field; an unknown type value loads nothing.
     */
    private void loadItem(int mTemplateType) {
        switch (mTemplateType) {
            case TEMPLATE_TYPE_CHANNEL:
                loadChannelTemplate();
                break;
            case TEMPLATE_TYPE_AMUSE_ROOM:
                loadAmuseRoomTemplate();
                break;

            case TEMPLATE_TYPE_CALL_ROOM:
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg_gallery);
        initParams();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests so their callbacks do not run on a destroyed screen;
        // the progress dialog is dismissed with it.
        mDisposables.clear();
        getDialogManager().dismissDialog();
    }

    /**
     * Returns without doing anything when the id is not in the loaded list or when checkNetToast
     * returns false.
     */
    final void selectTemplate(long selectThemeId) {
        YypConfig.ChannelTheme theme = getThemeById(selectThemeId);
        if (theme == null)
            return;

        if (!checkNetToast())
            return;

        switch (mTemplateType) {
            case TEMPLATE_TYPE_CHANNEL:
            case TEMPLATE_TYPE_AMUSE_ROOM:
                // The progress dialog is dismissed either in onResult or in the code-1 error
                // branch below.
                getDialogManager().showProgressDialog(getContext(), "");
                Disposable disposable =
                        CoreManager.getCore(IChannelConfigCore.class).setPbChannelTheme(getThemeById(selectThemeId))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean ok) throws Exception {
                                        onResult(ok, selectThemeId);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // A NetThrowable with code 1 shows the server's message,
                                        // or the generic failure text when that message is empty.
                                        // Every other error goes through onResult(false), which
                                        // shows the generic failure toast.
                                        if (throwable instanceof NetThrowable && ((NetThrowable) throwable).getCode() == 1) {
                                            dismissDialog();
                                            String msg = ((NetThrowable) throwable).getMsg();
                                            toast(TextUtils.isEmpty(msg) ? "修改失败" : msg);
                                            return;
                                        }
                                        onResult(false, selectThemeId);
                                    }
                                });
                mDisposables.add(disposable);
                break;

            // No request is sent for the call-room type.
            case TEMPLATE_TYPE_CALL_ROOM:
                return;
        }
    }

    private void showDataView() {
        gvBg.setVisibility(View.VISIBLE);
        mNoDataView.setVisibility(View.GONE);
    }

    private void showNoDataView() {
        gvBg.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    /**
     * Dismisses the progress dialog first. On success it toasts, logs a statistic when current
     * channel info is present and then closes the screen. On failure it only toasts, so the user
     * stays on the screen and can confirm again.
     */
    public void onResult(boolean ok, long selectThemeId) {
        dismissDialog();
        if (ok) {
            toast("修改成功");
            ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
            if (channelInfo != null) {
                YypConfig.ChannelTheme theme = getThemeById(selectThemeId);
                CoreManager.getCore(IWellatoStatisticCore.class).channelBgSetSuccess(
                        String.valueOf(channelInfo.topSid),
                        String.valueOf(channelInfo.subSid),
                        theme == null ? "" : theme.getBgSrc());
            }
            finish();
        } else {
            toast("修改失败");
        }
    }
}
