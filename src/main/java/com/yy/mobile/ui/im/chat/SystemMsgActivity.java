/*
 * Shows a list of system messages for one conversation id. On create it builds the title bar and
 * adapter, subscribes to ImMsgPage and ImPageResult events on RxBus, turns mUid into currentUid
 * and calls IIm1v1Core.queryMsg; the list is filled only by those events, never directly by the
 * query call. An ImMsgPage appends its messages sorted newest first, an ImPageResult puts unseen
 * messages at the top, and both then mark currentUid's messages read. onCreate and onDestroy pass
 * their real bodies to ActivityLifeHook wrapped in closures, and the static
 * NotifyFloatViewManager.IS_IN_IM_ACTIVITY flag is true from create until destroy.
 */
package com.yy.mobile.ui.im.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.core.CoreLocator;
import app.core.CoreManager;
import app.im.chat2.MsgPageResult;
import app.im.model.ImMsgPage;
import app.im.model.ImPageResult;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.RxBus;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.notify.floatwindow.NotifyFloatViewManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.FP;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 系统消息列表
 */
@Route(path = "/GVJump/Jump/im/system_msg")
public class SystemMsgActivity extends BaseActivity{
    /**
     * Join-point descriptors for onCreate and onDestroy, set once by ajc$preClinit and passed to
     * Factory.makeJP on every call.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Set by SystemMsgActivity$$ARouter$$Autowired.inject from the "uid" extra; null when the
     * extra is absent.
     */
    @Autowired(name = "uid")
    public String mUid;
    /**
     * Numeric form of mUid, 0 when mUid is empty; the key for queryMsg, for matching ImPageResult
     * items and for updateAllMsgRead.
     */
    public long currentUid;

    public ListView mListView;
    /**
     * Formats each item's timeStamp, taken by new Date as epoch milliseconds, in the default
     * locale as year/month/day hour:minute.
     */
    public SimpleDateFormat mDateFormat;
    public SystemMsgAdapter mAdapter;
    public SimpleTitleBar titleBar;

    static {
        // Runs before any instance exists, so ajc$tjp_0 and ajc$tjp_1 are non-null by the time
        // onCreate builds its join point.
        ajc$preClinit();
    }

    // 注册 onCreate / onDestroy 的切点信息
    public static void ajc$preClinit() {
        Factory factory = new Factory("SystemMsgActivity.java", SystemMsgActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.im.chat.SystemMsgActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 61);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.im.chat.SystemMsgActivity", "", "", "", "void"), 137);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 经 ActivityLifeHook 切面执行 onCreate_aroundBody0
        try {
            // The hook gets a closure rather than the body: onCreate_aroundBody0 is reached only
            // through AjcClosure1.run, so it runs only if onCreateAspect invokes the closure.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // Element order must match the casts in AjcClosure1.run.
            Object[] state = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, passing checked exceptions out unchanged; the throw keyword
            // here never receives a value.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Order matters: the content view must be set before initView looks up views, and initRxJava
     * subscribes before queryMsg is issued.
     */
    public static final void onCreate_aroundBody0(SystemMsgActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_chat_msg);
        activity.initView();
        activity.initRxJava();
        // Reset to false in onDestroy_aroundBody2.
        NotifyFloatViewManager.IS_IN_IM_ACTIVITY = true;
        activity.mDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        // If FP.empty reports mUid as empty, currentUid is 0; otherwise "12345" becomes 12345, and
        // a non-numeric string makes Long.parseLong throw NumberFormatException out of onCreate.
        if (FP.empty(activity.mUid)) {
            activity.currentUid = 0;
        } else {
            activity.currentUid = Long.parseLong(activity.mUid);
        }
        CoreManager.getCore(IIm1v1Core.class).queryMsg(activity.currentUid,-1,"",50);
    }

    @Override
    public void onDestroy() {
        // 经 ActivityLifeHook 切面执行 onDestroy_aroundBody2
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // Element order must match the casts in AjcClosure3.run.
            Object[] state = {this, point};
            hook.onDestroyAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final void onDestroy_aroundBody2(SystemMsgActivity activity, JoinPoint point) {
        activity.super$onDestroy();
        NotifyFloatViewManager.IS_IN_IM_ACTIVITY = false;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body methods reach the superclass onCreate and onDestroy, which a static
     * method can't call with super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * Views are looked up from the layout set just before; the back button finishes the activity.
     */
    private void initView() {
        titleBar = findViewById(R.id.tb);
        titleBar.setTitlte("系统消息");
        titleBar.setLeftBtn(R.drawable.btn_back_selector, v -> {
            finish();
        });
        mAdapter = new SystemMsgAdapter();
        mListView = findViewById(R.id.list_view);
        mListView.setAdapter(mAdapter);
    }

    @SuppressLint("CheckResult")
    private void initRxJava() {
        // Both subscriptions deliver on the main thread, where the adapter may be touched, and end
        // with the activity's lifecycle through bindToLifecycle.
        RxBus.getDefault().register(ImMsgPage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe((Consumer<ImMsgPage>) page -> {
                    // setData appends to what is already listed; it does not clear the adapter
                    // first.
                    mAdapter.setData(page.getMessages());
                    CoreLocator.getCore(IIm1v1Core.class).updateAllMsgRead(currentUid);
                }, Functions.emptyConsumer());

        RxBus.getDefault().register(ImPageResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe((Consumer<ImPageResult>) imPageResult -> {
                    // Only the first item whose getTimestamp equals currentUid is used; later
                    // matches are skipped by the break.
                    for (MsgPageResult result : imPageResult.getItems()) {
                        if (result.getTimestamp() == currentUid) {
                            // filterSameData trims result.getMsgs() in place before the insert, so
                            // messages already in the adapter are not shown twice.
                            mAdapter.insert(filterSameData(result.getMsgs()));
                            CoreLocator.getCore(IIm1v1Core.class).updateAllMsgRead(currentUid);
                            break;
                        }
                    }
                });
    }



    /**
     * 过滤已经在列表中存在的数据
     */
    private List<Im1v1MsgInfo> filterSameData(List<Im1v1MsgInfo> im1v1MsgInfos) {
        // Removes through the iterator, so the caller's list is changed and must support
        // Iterator.remove. Equality is Im1v1MsgInfo.equals against every listed item, e.g.
        // incoming [a, b] with b already listed returns [a]. Cost grows as incoming size times
        // list size.
        Iterator<Im1v1MsgInfo> it = im1v1MsgInfos.iterator();
        List<SystemMsgItem> data = mAdapter.getItems();
        while(it.hasNext()){
            Im1v1MsgInfo temp = it.next();
            for (SystemMsgItem item:data) {
                if (temp.equals(item.mInfo)) {
                    it.remove();
                    break;
                }
            }
        }
        return im1v1MsgInfos;
    }

    /**
     * Notification is switched off in the constructor; each batch method ends with one explicit
     * notifyDataSetChanged.
     */
    private class SystemMsgAdapter extends ArrayListAdapter<SystemMsgItem> {

        public SystemMsgAdapter() {
            setNotifyOnChange(false);
        }
        /**
         * Each message goes to position 0 in turn, so a batch [m1, m2, m3] lands above the old
         * items as m3, m2, m1.
         */
        public void insert(List<Im1v1MsgInfo> infos) {
            List<Im1v1MsgInfo> snapshot = FP.getSnapshot(infos);
            for (Im1v1MsgInfo info : snapshot) {
                insert(0, new SystemMsgItem(info));
            }
            notifyDataSetChanged();
        }

        public void setData(List<Im1v1MsgInfo> infos) {
            List<Im1v1MsgInfo> tips = FP.getSnapshot(infos);
            //需要按时间排序
            tips = FP.sort((o1, o2) -> {
                // A larger timeStamp sorts first: timestamps 100, 300, 200 come out as 300, 200,
                // 100.
                if (o1.timeStamp > o2.timeStamp) {
                    return -1;
                } else if (o1.timeStamp < o2.timeStamp) {
                    return 1;
                } else {
                    return 0;
                }
            }, tips);
            for (Im1v1MsgInfo info : tips) {
                addItem(new SystemMsgItem(info));
            }
            notifyDataSetChanged();
        }
    }

    private class SystemMsgItem implements ListItem {
        public Im1v1MsgInfo mInfo;

        public SystemMsgItem(Im1v1MsgInfo info) {
            mInfo = info;
        }

        @Override
        public int getViewType() {
            return 0;
        }

        /**
         * Returning false keeps the ListView from treating rows as selectable; taps are still
         * handled by the listener set on root in updateHolder.
         */
        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public ViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_im_system_msg, parent, false);
            return new SystemMsgHolder(view);
        }

        @Override
        public void updateHolder(ViewHolder hd, int position, int viewType) {
            SystemMsgHolder holder = (SystemMsgHolder) hd;
            // The title is reverse1 in brackets followed by msgText, e.g. reverse1 "A" and msgText
            // "B" give "[A]B"; the unread marker is always hidden.
            holder.titleTV.setText(String.format("[%s]%s", mInfo.reverse1, mInfo.msgText));
            holder.contextTV.setText(mInfo.reverse2);
            holder.timeTV.setText(mDateFormat.format(new Date(mInfo.timeStamp)));
            holder.msgNew.setVisibility(View.GONE);
            // Navigates to reverse3 only when FP.empty reports it non-empty, but reports the
            // statistic on every tap. getContext must be an Activity for the cast.
            holder.root.setOnClickListener(v -> {
                if (!FP.empty(mInfo.reverse3)) {
                    //跳转
                    NavigationUtils.navTo((Activity) getContext(), mInfo.reverse3);
                }
                CoreManager.getCore(IWellatoStatisticCore.class).reportSysMsgInfo(mInfo.reverse1,mInfo.reverse2,mInfo.reverse3);
            });
        }

        /**
         * Holds the row's views, looked up once per inflated row.
         */
        private class SystemMsgHolder extends ViewHolder {
            public View root;
            public ImageView msgNew;
            public TextView titleTV;
            public TextView contextTV;
            public TextView timeTV;

            public SystemMsgHolder(View itemView) {
                super(itemView);
                root = itemView;
                msgNew = itemView.findViewById(R.id.iv_msg_new);
                titleTV = itemView.findViewById(R.id.tv_title);
                contextTV = itemView.findViewById(R.id.tv_desc);
                timeTV = itemView.findViewById(R.id.tv_time);
            }
        }
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] array) {
            super(array);
        }

        @Override
        public Object run(Object[] args) {
            // The state array is read in the order the onCreate wrapper built it (activity,
            // bundle, join point); the args parameter is not used.
            SystemMsgActivity.onCreate_aroundBody0((SystemMsgActivity)this.state[0], (Bundle)this.state[1], (JoinPoint)this.state[2]);
            return null;
        }
    }

    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] array) {
            super(array);
        }

        @Override
        public Object run(Object[] args) {
            // Reads the activity and join point in the order the onDestroy wrapper stored them.
            SystemMsgActivity.onDestroy_aroundBody2((SystemMsgActivity)this.state[0], (JoinPoint)this.state[1]);
            return null;
        }
    }
}
