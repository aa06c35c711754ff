package com.yy.mobile.ui.privatemsg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.shenqu.videoplayer.ShenquPersonInfoHandler;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;
import com.garvato.business.privatemsg.IPrivateMsgClient;
import com.garvato.business.privatemsg.IPrivateMsgDbClient;
import com.garvato.business.privatemsg.IPrivateMsgCore;
import com.garvato.business.privatemsg.PrivateMsgInfo;
import com.garvato.business.privatemsg.PrivateMsgSnapshot;
import com.garvato.business.user.UserInfo;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 隐私消息列表 - 界面
 */
public class PrivateMsgListActivity extends BaseActivity {

    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onResumeJoinPoint = null;

    private PullToRefreshListView mListView;
    private SimpleTitleBar mTitleBar;
    private PrivateMsgListAdapter mAdapter;


    protected List<RichTextManager.Feature> features = new ArrayList<RichTextManager.Feature>() {
        {
            add(RichTextManager.Feature.EMOTICON);
        }
    };

    private List<PrivateMsgBean> mPrivateMsgList = new ArrayList<PrivateMsgBean>();

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("PrivateMsgListActivity.java", PrivateMsgListActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.privatemsg.PrivateMsgListActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 52);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.privatemsg.PrivateMsgListActivity", "", "", "", "void"), 60);
    }

    static final void onCreateBody(PrivateMsgListActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_private_msg_list);
        activity.initTitleBar();
        activity.initListView();
    }

    // 生命周期经由 ActivityLifeHook 执行
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new PrivateMsgListActivity$OnCreateClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onResumeBody(PrivateMsgListActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
        activity.requestMsgList(activity.mPrivateMsgList.size() == 0);
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            hook.onResumeAspect(this, new PrivateMsgListActivity$OnResumeClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();
        finish();
    }


    @CoreClient(coreClientClass = IPrivateMsgClient.class)
    public void onReceivePrivateMsg(Map<String, List<PrivateMsgInfo>> result) {
        requestMsgList(false);
    }

    // 要取得消息列表数据
    private void requestMsgList(boolean showLoading) {
        if (checkNetToast()) {
            if (showLoading) {
                showLoading();
            }
            CoreManager.getCore(IPrivateMsgCore.class).queryPrivateMsgConversationSnapshotList();
        } else {
            showReload();
        }
    }

    // 拿取到本地消息数据后的回调
    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onQueryConversationSanpshotList(boolean result, List<PrivateMsgSnapshot> privateMsgList) {
        MLog.debug(this, " == onQueryConversationSanpshotList == ");
        hideStatus();
        if (result) {
            mPrivateMsgList.clear();
            if (privateMsgList.size() > 0) {
                for (PrivateMsgSnapshot snapshot : privateMsgList) {
                    PrivateMsgBean bean = new PrivateMsgBean();
                    bean.uid = snapshot.uid;
                    bean.count = snapshot.unreadCount;
                    bean.msg = snapshot.lastMsg.msgText;
                    bean.conversationId = snapshot.lastMsg.conversation_id;
                    bean.time = snapshot.lastMsg.getSenderTimeFormatString();
                    mPrivateMsgList.add(bean);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                showNoData(0, 0);
            }
        } else {
            showPageError(0);
        }
    }

    // 删除一条消息后的回调
    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onDeletePrivateMsgByConversationId(boolean result, String conversationId) {
        if (result) {
            requestMsgList(false);
        }
    }

    // 清空消息后的回调
    @CoreClient(coreClientClass = IPrivateMsgDbClient.class)
    public void onCleanPrivateMsg(boolean result) {
        if (result) {
            requestMsgList(false);
        }
    }

    // 初始化导航条
    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.my_topbar);
        mTitleBar.setTitlte("陌生人消息");

        mTitleBar = (SimpleTitleBar) findViewById(R.id.my_topbar);
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new PrivateMsgListActivity$BackClickListener(this));
        mTitleBar.setRightBtn(R.drawable.icon_setting, new PrivateMsgListActivity$SettingClickListener(this));
    }

    // 初始化列表
    private void initListView() {
        mAdapter = new PrivateMsgListAdapter(mPrivateMsgList);
        mListView = (PullToRefreshListView) findViewById(R.id.privateMsgList);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(), true, true));
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    private class PrivateMsgBean {
        long uid;
        String logoUrl;
        String nickName;
        String msg;
        int count;
        String time;
        String conversationId;

        void loadInfoDatas(final long uid, final CircleImageView logoIv, final TextView nameTv) {
            if (BlankUtil.isBlank(nickName)) {
                ShenquPersonInfoHandler.newInstance().requestUserInfo(uid, new ShenquPersonInfoHandler.UserInfoListener() {
                    @Override
                    public void onRetrieve(UserInfo info) {
                        MLog.verbose("PrivateMsgList", "info.nickname = " + info.nickName + ", nameTv = " + nameTv + ", uid = " + uid + ", info.iconUrl_100_100 = " + info.iconUrl_100_100);
                        logoUrl = info.iconUrl_100_100;
                        nickName = info.nickName;
                        FaceHelper.loadFace(logoUrl, -1, FaceHelper.FaceType.FriendFace, logoIv, R.drawable.default_portrait);
                        nameTv.setText(nickName);
                    }
                });
            } else {
                FaceHelper.loadFace(logoUrl, -1, FaceHelper.FaceType.FriendFace, logoIv, R.drawable.default_portrait);
                nameTv.setText(nickName);
            }
        }

        @Override
        public String toString() {
            String ret = "uid = " + uid + ", nickName = " + nickName + ", logoUrl = " + logoUrl + ", msg = " + msg;
            return ret;
        }
    }

    private class PrivateMsgItemHolder {
        CircleImageView logoIv;
        TextView msgCount;
        TextView nameTv;
        TextView timeTv;
        TextView msgTv;
        ItemOnClickListener clickListener;
        ItemOnLongClickListener longClickListener;
    }

    private class PrivateMsgListAdapter extends BaseAdapter {
        List<PrivateMsgBean> mList;

        public PrivateMsgListAdapter(List<PrivateMsgBean> list) {
            mList = list;
        }

        public void clear() {
            mList.clear();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public PrivateMsgBean getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PrivateMsgItemHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_private_msg_item, null);
                holder = new PrivateMsgItemHolder();
                holder.logoIv = (CircleImageView) convertView.findViewById(com.ixnofen.R.id.portrait);
                holder.msgCount = (TextView) convertView.findViewById(R.id.msg_count);
                holder.nameTv = (TextView) convertView.findViewById(R.id.name);
                holder.timeTv = (TextView) convertView.findViewById(com.prinoto.R.id.time);
                holder.msgTv = (TextView) convertView.findViewById(R.id.msg);
                holder.clickListener = new ItemOnClickListener(PrivateMsgListActivity.this);
                holder.longClickListener = new ItemOnLongClickListener();
                convertView.setTag(holder);
            }
            final PrivateMsgBean bean = getItem(position);
            holder = (PrivateMsgItemHolder) convertView.getTag();
            bean.loadInfoDatas(bean.uid, holder.logoIv, holder.nameTv);
            holder.timeTv.setText(bean.time);
            convertView.setOnClickListener(holder.clickListener);
            convertView.setOnLongClickListener(holder.longClickListener);
            MLog.verbose("PrivateMsgList", "bean = " + bean);
            if (bean.count > 0) {
                if (bean.count < 10) {
                    holder.msgCount.setBackgroundResource(R.drawable.dian_normal);
                    holder.msgCount.setText(String.valueOf(bean.count));
                } else if (bean.count > 99) {
                    holder.msgCount.setBackgroundResource(R.drawable.dian1);
                    holder.msgCount.setText("99+");
                } else {
                    holder.msgCount.setBackgroundResource(R.drawable.dian1);
                    holder.msgCount.setText(String.valueOf(bean.count));
                }
                holder.msgCount.setVisibility(View.VISIBLE);
            } else {
                holder.msgCount.setVisibility(View.INVISIBLE);
            }
            holder.msgTv.setText(RichTextManager.getInstance().getSpannableString(getContext(), bean.msg, features));
            holder.clickListener.bean = bean;
            holder.longClickListener.bean = bean;

            return convertView;
        }
    }

    static class ItemOnClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;
        private final PrivateMsgListActivity activity;
        PrivateMsgBean bean;

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory = new Factory("PrivateMsgListActivity.java", ItemOnClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.privatemsg.PrivateMsgListActivity$ItemOnClickListener",
                    "android.view.View", "v", "", "void"), 278);
        }

        private ItemOnClickListener(PrivateMsgListActivity activity) {
            this.activity = activity;
        }

        static final void onClickBody(ItemOnClickListener listener, View v, JoinPoint joinPoint) {
            CoreManager.getCore(IPrivateMsgCore.class).updateReadByConversationId(PrivateMsgInfo.buildConversationId(CoreManager.getAccountCore().getUserId(), listener.bean.uid));
            listener.bean.count = 0;
            listener.getActivity().mAdapter.notifyDataSetChanged();
            NavigationUtils.toPersonalChat(listener.getActivity(), listener.bean.uid);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v,
                    new PrivateMsgListActivity$ItemOnClickListener$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        }

        private PrivateMsgListActivity getActivity() {
            return activity;
        }
    }

    private class ItemOnLongClickListener implements View.OnLongClickListener {
        PrivateMsgBean bean;

        @Override
        public boolean onLongClick(View v) {
            List<ButtonItem> buttonItems = new ArrayList<ButtonItem>();
            buttonItems.add(new ButtonItem(getString(R.string.str_my_message_delete), new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    CoreManager.getCore(IPrivateMsgCore.class).deletePrivateMsgByConversationId(bean.conversationId);
                    requestMsgList(false);
                }
            }));
            buttonItems.add(new ButtonItem(getString(R.string.str_my_message_cancel), 1, new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    // 取消操作
                }
            }));
            getDialogManager().showCustomPopupDialog(getString(R.string.str_my_message_delete_title), buttonItems);
            return true;
        }
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }
}
