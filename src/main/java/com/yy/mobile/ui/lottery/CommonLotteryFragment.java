/*
 * Lets a user build a list of prize entries and start a lottery in the current channel. The
 * fragment inflates its layout, backs a ListView with LotteryAdapter, and routes both button
 * clicks and each row's delete click through ClickEventHook before the real handler runs. Each
 * row's two EditTexts write directly into the Info object bound to that row through MyTextWatcher,
 * so the adapter's list holds what the user typed. Starting a lottery checks the entries,
 * serializes them to JSON and passes them with the switch state to IServiceApiCore.startLottery
 * while a progress dialog is shown.
 */
package com.yy.mobile.ui.lottery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IServiceApiCore;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 抽奖 switch
 *
 * @see BaseLotteryFragment
 */

public class CommonLotteryFragment extends BaseLotteryFragment implements View.OnClickListener {

    public static final String TAG = "StartLotteryFragment";
    /**
     * Upper bound on prize rows: the add button refuses once the adapter holds this many.
     */
    public static final int MAX_GIFT_COUNT = 10;

    /**
     * Static join point descriptor for onClick, filled by ajc$preClinit in the static initializer
     * and reused by every click to build the JoinPoint.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public View mRoot;
    public View memberSwitchLayout;
    public Switch mSwitchGift;
    public Switch mSwitchMember;
    public View mGiftLayout;
    public View mAddGift;
    public View mStartLottery;
    public ListView mGiftList;
    public LotteryAdapter mAdapter;

    /**
     * Defaults to true and is overwritten from the arguments in onCreateView; when true,
     * startLottery also reads the member switch.
     */
    public boolean showMemberSwitch = true;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once at class load, before any click, so ajc$tjp_0 is set by the time onClick passes it
     * to Factory.makeJP.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("CommonLotteryFragment.java", CommonLotteryFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.CommonLotteryFragment", "android.view.View", "v", "", "void"), 82);
    }

    /**
     * The key must match the one read in onCreateView; Bundle.getBoolean returns false for a
     * missing key.
     */
    public static CommonLotteryFragment newInstance(boolean showMemberSwitch) {
        CommonLotteryFragment frg = new CommonLotteryFragment();
        Bundle args = new Bundle();
        args.putBoolean("showMemberWitch", showMemberSwitch);
        frg.setArguments(args);
        return frg;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, showMemberSwitch keeps its default of true.
        if (getArguments() != null) {
            showMemberSwitch = getArguments().getBoolean("showMemberWitch");
        }

        mRoot = inflater.inflate(R.layout.fragment_start_lottery, container, false);
        memberSwitchLayout = mRoot.findViewById(R.id.member_switch_layout);
        mSwitchGift = mRoot.findViewById(R.id.switch_gift);
        mSwitchMember = mRoot.findViewById(R.id.switch_member);
        // the member switch is always hidden
        memberSwitchLayout.setVisibility(View.GONE);
        mGiftLayout = mRoot.findViewById(R.id.gift_layout);
        mAddGift = mRoot.findViewById(R.id.add_gift);
        mStartLottery = mRoot.findViewById(R.id.start_lottery);
        mGiftList = mRoot.findViewById(R.id.gift_list);
        // Both buttons share this fragment as listener; onClick_aroundBody0 tells them apart by
        // view id.
        mAddGift.setOnClickListener(this);
        mStartLottery.setOnClickListener(this);

        // The adapter is created after mGiftLayout is found because its notifyDataSetChanged
        // toggles mGiftLayout's visibility.
        mAdapter = new LotteryAdapter(getActivity());
        mGiftList.setAdapter(mAdapter);

        return mRoot;
    }

    @Override
    public void onClick(View v) {
        // clicks pass through ClickEventHook, which runs onClick_aroundBody0 if not filtered
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order here (fragment, view, join point) must match the casts in AjcClosure1.run.
        Object[] args = {this, v, point};
        hook.clickFilterHook(v, new CommonLotteryFragment.AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(CommonLotteryFragment fragment, View v, JoinPoint joinPoint) {
        // Both buttons are refused while the lottery core reports that a lottery is still running,
        // so rows cannot be added and a second lottery cannot start mid-draw.
        if (!CoreManager.getCore(ILotteryCore.class).isEnd()) {
            fragment.toast("该频道正在抽奖");
            return;
        }
        if (v.getId() == R.id.add_gift) {

            if (fragment.mAdapter.getCount() >= MAX_GIFT_COUNT) {
                fragment.toast("奖品数已达上限");
            } else {
                // A new blank row is appended only when every existing row is complete, so the
                // user must fill the last row before adding another.
                boolean canAdd = fragment.checkGiftItem();
                if (!canAdd) {
                    fragment.toast("请填写正确的奖品信息");
                } else {
                    fragment.mAdapter.addGiftItem(new Info());
                    fragment.mGiftList.smoothScrollToPosition(fragment.mAdapter.getCount());
                }
            }

            // Reported on every add click that passes the running-lottery check, whether or not a
            // row was actually added.
            CoreManager.getCore(IWellatoStatisticCore.class).reportAddLotteryItem();

        } else if (v.getId() == R.id.start_lottery) {
            boolean canAdd = fragment.checkGiftItem();
            if (!canAdd) {
                fragment.toast("请填写正确的奖品信息");
            } else if (fragment.checkNetToast()) {
                fragment.startLottery();
            }
        }
    }

    /**
     * Returns true for an empty list and false at the first row with a zero count or an empty
     * name. Example: rows {3, "pen"} and {0, "cup"} stop at the second row and give false.
     */
    private boolean checkGiftItem() {
        if (mAdapter.getCount() == 0) {
            return true;
        }
        boolean check = true;
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Info info = mAdapter.getItem(i);
            if (info.giftNumber == 0 || FP.empty(info.giftName)) {
                check = false;
                break;
            }
        }
        return check;
    }

    @Override
    public void startLottery() {
        if (!checkNetToast()) {
            return;
        }
        if (mAdapter.getCount() == 0) {
            toast("奖品不能为空");
            return;
        }

        // The start report is sent before the request, with the current top channel id and the
        // number of prize rows.
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        int count = mAdapter.getCount();
        CoreManager.getCore(IWellatoStatisticCore.class).reportStartLottery(topSid, 1, 0, count);

        // limitRole is always sent as false
        boolean isBackLimitRole = false;
        boolean canGetMore = false;
        // canGetMore follows the gift switch only while mGiftLayout is shown, which the adapter
        // does only with more than one row; with a single row it stays false.
        if (mGiftLayout.getVisibility() == View.VISIBLE) {
            canGetMore = mSwitchGift.isChecked();
        }
        if (showMemberSwitch) {
            mSwitchMember.isChecked();
        }

        // The whole row list, including edits written by the text watchers, is serialized here.
        String giftStr = JsonParser.toJson(mAdapter.getData());
        MLog.info(TAG, "startLottery limitRole:%s  canGetMore:%s  giftStr:%s", isBackLimitRole, canGetMore, giftStr);

        // Shown before the request goes out as non-cancelable, and not dismissed anywhere in this
        // class.
        getDialogManager().showProgressDialog(getContext(), "发起抽奖中", false);
        CoreManager.getCore(IServiceApiCore.class).startLottery(isBackLimitRole, canGetMore, giftStr, 0);
    }

    /**
     * Base for the row watchers: it holds the Info currently bound to a recycled row and writes
     * the name or number into it; only afterTextChanged is left to subclasses.
     */
    abstract static class MyTextWatcher implements TextWatcher {

        public Info info;

        public void setInfo(Info info) {
            this.info = info;
        }

        /**
         * Writes are dropped while no Info has been bound yet.
         */
        public void setName(String name) {
            if (info != null) {
                info.giftName = name;
            }
        }

        public void setNumber(int number) {
            if (info != null) {
                info.giftNumber = number;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    static class ViewHolder {
        public ImageView mDelete;
        public EditText mEditName;
        public EditText mEditNum;

        public MyTextWatcher myTextWatcherName = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed name, so whitespace-only input becomes "" and fails
                // checkGiftItem.
                String name = s.toString().trim();
                if (FP.empty(name)) {
                    setName("");
                } else {
                    setName(name);
                }
            }
        };
        public MyTextWatcher myTextWatcherNum = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty input stores 0, which fails checkGiftItem; otherwise the text is parsed
                // with StringUtils.safeParseInt.
                String number = s.toString();
                if (FP.empty(number)) {
                    setNumber(0);
                } else {
                    setNumber(StringUtils.safeParseInt(number));
                }
            }
        };

        /**
         * Watchers are attached once per inflated row view; getView later rebinds them to another
         * Info instead of adding listeners again.
         */
        public ViewHolder(View parent) {
            mDelete = parent.findViewById(R.id.delete);
            mEditName = parent.findViewById(R.id.edit_name);
            mEditNum = parent.findViewById(R.id.edit_num);

            mEditName.addTextChangedListener(myTextWatcherName);
            mEditNum.addTextChangedListener(myTextWatcherNum);
        }
    }

    /**
     * Fields start at 0 and "", so a freshly added row fails checkGiftItem until both are filled.
     */
    @DontProguardClass
    static class Info {
        public Info() {
        }

        public int giftNumber = 0;
        public String giftName = "";

        @Override
        public String toString() {
            return "Info{" +
                    "giftNumber=" + giftNumber +
                    ", giftName='" + giftName + '\'' +
                    '}';
        }
    }

    /**
     * A non-static inner class, so notifyDataSetChanged can reach the fragment's mGiftLayout.
     */
    class LotteryAdapter extends BaseAdapter {

        public LayoutInflater inflate;
        public List<Info> mData = new ArrayList<>();

        public LotteryAdapter(Context context) {
            inflate = LayoutInflater.from(context);
        }

        public void addGiftItem(Info info) {
            if (info != null) {
                mData.add(info);
                notifyDataSetChanged();
            }
        }

        public List<Info> getData() {
            return mData;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // The gift switch area shows only with two or more rows: one row hides it, adding a
            // second shows it, and deleting back to one hides it again.
            if (mData.size() > 1) {
                mGiftLayout.setVisibility(View.VISIBLE);
            } else {
                mGiftLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public Info getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder holder;
            if (view == null) {
                view = inflate.inflate(R.layout.list_item_gift, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            Info item = getItem(position);
            if (item != null) {
                // Watchers are repointed before setText, so the text set below triggers writes
                // into this row's Info instead of the Info last shown in the recycled view.
                holder.myTextWatcherName.setInfo(item);
                holder.myTextWatcherNum.setInfo(item);

                holder.mEditNum.clearFocus();
                holder.mEditName.clearFocus();

                holder.mEditName.setText(item.giftName);
                // A zero count is shown as an empty field, and the number watcher maps empty text
                // back to 0, so rebinding leaves the stored value unchanged.
                holder.mEditNum.setText(item.giftNumber > 0 ? String.valueOf(item.giftNumber) : "");

                // Each bind creates a new listener holding this row's current position, so
                // positions stay in step after a deletion refreshes the list.
                holder.mDelete.setOnClickListener(new DeleteGiftClickListener(this, position));
            }
            return view;
        }

    }

    public static class AjcClosure1 extends AroundClosure { 
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Unpacks the state array in the order onClick built it and calls the real handler;
            // the args parameter is not used.
            CommonLotteryFragment.onClick_aroundBody0((CommonLotteryFragment) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class DeleteGiftClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final CommonLotteryFragment.LotteryAdapter adapter;
        /**
         * Position captured when the row was bound; onClick_aroundBody0 checks it against the
         * current list size before removing.
         */
        public final int val$position;

        static {
            ajc$preClinit();
        }

        public DeleteGiftClickListener(CommonLotteryFragment.LotteryAdapter adapter, int position) {
            this.adapter = adapter;
            this.val$position = position;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("CommonLotteryFragment.java", DeleteGiftClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.CommonLotteryFragment$DeleteGiftClickListener", "android.view.View", "v", "", "void"), 301);
        }

        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, point};
            hook.clickFilterHook(view, new DeleteGiftClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static final void onClick_aroundBody0(DeleteGiftClickListener listener, View v, JoinPoint joinPoint) {
            // A stale position, such as 3 after the list shrank to 2 rows, fails the bounds check
            // and the click does nothing instead of throwing IndexOutOfBoundsException.
            if (!FP.empty(listener.adapter.mData) && listener.val$position < listener.adapter.mData.size()) {
                listener.adapter.mData.remove(listener.val$position);
                // Refreshing through the adapter's own notifyDataSetChanged also recomputes
                // mGiftLayout's visibility for the new row count.
                listener.adapter.notifyDataSetChanged();
            }
        }

        public static class AjcClosure1 extends AroundClosure { 
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // Same unpacking as the fragment's closure, calling the delete handler with the
                // listener, view and join point.
                DeleteGiftClickListener.onClick_aroundBody0((DeleteGiftClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
