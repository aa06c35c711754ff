/*
 * Edits a channel's welcome message on a data-bound screen. initViews asks the presenter to load
 * the current notice, and a successful load copies its welcome text into mChannelNoticeViewModel,
 * which the layout shares. The title bar's Done button goes through ClickEventHook's click filter.
 * When the filter lets it run, empty text is rejected; otherwise a progress dialog opens and the
 * presenter saves the text. The save result closes that dialog and either finishes the screen or
 * shows the error.
 */
package com.yy.mobile.ui.sydedex.channel.welcome;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.R;
import com.duowan.sydedex.databinding.ActivityChannelWelcomeEditBinding;
import com.yy.mobile.ui.base.BaseDetailActivity;
import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import android.text.TextUtils;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelWelcomeMsgActivity extends BaseDetailActivity<ChannelWelcomeMsgContract.IPresenter> implements ChannelWelcomeMsgContract.IView {

    /**
     * The binding and DoneClickListener share this instance, so the text saved is whatever the
     * layout currently holds in welcome.
     */
    public ChannelNoticeViewModel mChannelNoticeViewModel = new ChannelNoticeViewModel();

    @Override
    public void getChannelWelcomeMsgSuc(YypSyRoomplay.ChannelNotice data) {
        // A null notice leaves the current welcome value untouched.
        if (data != null) {
            mChannelNoticeViewModel.welcome.set(data.getWelcome());
        }
    }

    @Override
    public void getChannelWelcomeMsgFailed(String msg) {

    }

    @Override
    public void saveChannelWelcomeMsgSuc() {
        // Each save outcome hides the dialog opened by the Done click before the request.
        hideProcessDialog();
        toast("修改成功");
        finish();
    }

    @Override
    public void saveChannelWelcomeMsgFailed(String msg) {
        hideProcessDialog();
        toast(msg);
    }

    @Override
    public void initTitleBar(SimpleTitleBar titleBar) {
        titleBar.setTitlte("欢迎语");
        titleBar.setRightTextBtn("完成", new DoneClickListener(this));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_channel_welcome_edit;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initViews(View root, ViewDataBinding mDataBinding) {
        // The request starts before the view model is bound; its result is written into
        // mChannelNoticeViewModel whenever it arrives.
        mPresenter.getChannelWelcomeMsg();
        if (mDataBinding instanceof ActivityChannelWelcomeEditBinding) {
            ActivityChannelWelcomeEditBinding mBinding = (ActivityChannelWelcomeEditBinding) mDataBinding;
            // Gives the layout the same view model the listener later reads from.
            mBinding.setVariable(17, mChannelNoticeViewModel);
        }
    }

    @Override
    public ChannelWelcomeMsgContract.IPresenter createPresenter() {
        return new ChannelWelcomeMsgPresenter(this);
    }

    public static class DoneClickListener implements View.OnClickListener {

        public final ChannelWelcomeMsgActivity activity;

        public DoneClickListener(ChannelWelcomeMsgActivity activity) {
            this.activity = activity;
        }

        /**
         * Set once by the static initializer and reused to build the JoinPoint of every click.
         */
        public static JoinPoint.StaticPart joinPointStaticPart = null;

        static {
            initJoinPoints();
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("ChannelWelcomeMsgActivity.java", DoneClickListener.class);
            joinPointStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.welcome.ChannelWelcomeMsgActivity$DoneClickListener", "android.view.View", "view", "", "void"), 46);
        }

        /**
         * Holds the Done logic and runs only when the click hook invokes AjcClosure1;
         * TextUtils.isEmpty treats both null and "" as empty, so neither shows a dialog or sends a
         * request.
         */
        public static final void onClick_aroundBody0(DoneClickListener listener, View view, JoinPoint joinPoint) {
            if (TextUtils.isEmpty(listener.activity.mChannelNoticeViewModel.welcome.get())) {
                listener.activity.toast("请输入欢迎语");
                return;
            }
            listener.activity.showProcessDialog();
            listener.activity.mPresenter.saveChannelWelcomeMsg(listener.activity.mChannelNoticeViewModel.welcome.get());
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            // Whether the Done logic runs is decided inside clickFilterHook, which receives the
            // closure wrapping this listener, the view and the join point.
            ClickEventHook.aspectOf().clickFilterHook(view, new DoneClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] objArr) {
                super(objArr);
            }

            @Override
            public Object run(Object[] objArr) {
                // state holds the array passed to the constructor, in the order listener, view,
                // join point, which the casts below depend on.
                Object[] objArr2 = this.state;
                DoneClickListener.onClick_aroundBody0((DoneClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
                return null;
            }
        }
    }
}
