/*
 * Lets a channel user set up a prize draw: a list of gift rows, each with a name and a count, plus
 * switches for a member-only restriction and for whether one person may win more than once. Each
 * row's EditTexts feed text watchers that write straight into that row's Info, so the adapter's
 * list always holds the current input. Adding a row or submitting first validates the list.
 * Submitting serialises the list to JSON and calls IServiceApiCore.startLottery, then waits under
 * a progress dialog for the ILotteryClient callbacks. Every click is refused while ILotteryCore
 * reports that a draw is still running.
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

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.core.lottery.LotteryInfo;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.IServiceApiCore;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖品设置界面
 */
public class StartLotteryFragment extends PagerFragment implements View.OnClickListener {

    private View rootView;
    private Switch giftSwitch;
    private Switch memberSwitch;
    /**
     * Holds the "can win more" switch row. It is visible only when there are at least two gifts,
     * and submitLottery reads giftSwitch only while it is visible.
     */
    private View giftLayout;
    private View addGiftView;
    private View okView;
    private ListView lotteryList;
    private GiftAdapter adapter;
    private TimeOutProgressDialog loadingDialog;

    public static StartLotteryFragment newInstance() {
        return new StartLotteryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_start_lottery, container, false);
        giftSwitch = (Switch) rootView.findViewById(R.id.gift_switch);
        memberSwitch = (Switch) rootView.findViewById(R.id.member_switch);
        // The member restriction starts switched on.
        memberSwitch.setChecked(true);
        giftLayout = rootView.findViewById(R.id.rl_gift);
        addGiftView = rootView.findViewById(R.id.tv_add_gift);
        okView = rootView.findViewById(R.id.tv_btn_ok);
        lotteryList = (ListView) rootView.findViewById(R.id.list_lottery);
        addGiftView.setOnClickListener(this);
        okView.setOnClickListener(this);
        adapter = new GiftAdapter(getActivity());
        lotteryList.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // isEnd() is false while a draw is still in progress, and then both buttons only show a
        // toast.
        boolean isAllowStartLottery = CoreManager.getCore(ILotteryCore.class).isEnd();
        if (!isAllowStartLottery) {
            toast("该频道正在抽奖");
            return;
        }
        if (v.getId() == R.id.tv_add_gift) {
            // At most 10 gift rows. A new row is added only when every existing row is complete,
            // so the user can't stack up blank rows.
            if (adapter.getCount() >= 10) {
                toast("奖品数已达上限");
            }else {
                if (!validateGifts()) {
                    toast("请填写正确的奖品信息");
                }else {
                    adapter.addItem(new Info());
                    lotteryList.smoothScrollToPosition(adapter.getCount());
                }
            }

            // The add-gift statistic is reported on every tap, even when the add was refused.
            CoreManager.getCore(StatisticReporter.class).reportAddGift();

        }else if (v.getId() == R.id.tv_btn_ok) {
            if (!validateGifts()) {
                toast("请填写正确的奖品信息");
            }else {
                // Submission happens only when checkNetToast() returns true. The start-lottery
                // statistic below is reported whether or not anything was sent.
                if (checkNetToast()) {
                    submitLottery();
                }
            }
            CoreManager.getCore(StatisticReporter.class).reportStartLottery();
        }
    }

    /**
     * 校验奖品是否设置完毕 ，true表示校验通过 ,false校验不通过
     */
    private boolean validateGifts() {

        if (adapter.getCount() == 0) {
            return true;
        }

        boolean isValidate = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            Info info = adapter.getInfo(i);
            if (info.giftNumber == 0 || StringUtils.isEmpty(info.giftName)) {
                return false;
            }
            isValidate = true;
        }
        return isValidate;
    }

    private class GiftAdapter extends BaseAdapter {
        /**
         * Holds the same Info objects that the row watchers write into, so getItems() can be
         * serialised directly at submit time.
         */
        private List<Info> items = new ArrayList<>();
        private LayoutInflater inflater;

        public GiftAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void addItem(Info info) {
            if (info != null) {
                items.add(info);
                notifyDataSetChanged();
            }
        }

        public List<Info> getItems() {
            return items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getInfo(position);
        }

        public Info getInfo(int position) {
            return items.get(position);
        }

        /**
         * Every row reports id 0.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_lottery_layout, parent, false);
                holder = new ItemViewHolder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            Info info = getInfo(position);
            if (info != null) {
                // The reused row's watchers are pointed at this position's Info before setText, so
                // the text changes that setText fires write into this Info and not into the Info
                // of the row the view showed before.
                holder.giftWatcher.setInfo(info);
                holder.numWatcher.setInfo(info);
                holder.numEdit.clearFocus();
                holder.giftEdit.clearFocus();
                holder.giftEdit.setText(info.giftName);
                // A count of 0 shows as an empty field, and the number watcher maps empty text
                // back to 0.
                holder.numEdit.setText(info.giftNumber > 0 ? String.valueOf(info.giftNumber) : "");
                // The delete listener captures the position at bind time; the bounds check ignores
                // a stale position that is no longer in the list.
                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmptyCollection(items) && position < items.size()) {
                            items.remove(position);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
            return convertView;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Every add or delete goes through here, keeping giftLayout in step with the row
            // count: one row or none hides it, two or more show it.
            if (items.size() > 1) {
                giftLayout.setVisibility(View.VISIBLE);
            }else {
                giftLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One holder per row view. Its two watchers are attached once in the constructor and re-bound
     * to a different Info on each getView.
     */
    static class ItemViewHolder {
        public ImageView deleteIcon;
        public EditText giftEdit;
        public EditText numEdit;

        public GiftTextWatcher numWatcher = new GiftTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                // Cleared text stores 0, which validateGifts treats as an incomplete row.
                if (StringUtils.isEmpty(num)) {
                    setGiftNumber(0);
                }else {
                    setGiftNumber(ParseUtils.safeParseInt(num));
                }
            }
        };

        public GiftTextWatcher giftWatcher = new GiftTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Names are trimmed first, so a name of only spaces is stored as "" and fails
                // validation.
                String title = s.toString().trim();
                if (StringUtils.isEmpty(title)) {
                    setGiftName("");
                }else {
                    setGiftName(title);
                }
            }
        };

        public ItemViewHolder(View rootView) {
            deleteIcon = (ImageView) rootView.findViewById(R.id.img_delete);
            giftEdit = (EditText) rootView.findViewById(R.id.et_gift);
            numEdit = (EditText) rootView.findViewById(R.id.et_num);
            giftEdit.addTextChangedListener(giftWatcher);
            numEdit.addTextChangedListener(numWatcher);
        }
    }

    @DontProguardClass
    static class Info {
        /**
         * A new row starts with count 0 and an empty name, so it fails validation until both are
         * filled in.
         */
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

    abstract static class GiftTextWatcher implements TextWatcher {
        /**
         * Until setInfo is called, info is null and both setters do nothing.
         */
        private Info info;

        public void setInfo(Info info) {
            this.info = info;
        }

        public void setGiftName(String giftName) {
            if (info != null) {
                info.giftName = giftName;
            }
        }

        public void setGiftNumber(int num) {
            if (info != null) {
                info.giftNumber = num;
            }
        }

    }


    private void submitLottery() {
        // Validation lets an empty list through, so it is rejected here instead.
        if (adapter.getCount() == 0) {
            toast("奖品不能为空");
            return;
        }
        boolean canGetMore = false;
        // With only one gift the layout is hidden, and canGetMore is sent as false whatever the
        // switch shows.
        if (giftLayout.getVisibility() == View.VISIBLE) {
            canGetMore = giftSwitch.isChecked();
        }
        boolean limitRole = memberSwitch.isChecked();
        String giftStr = JsonParser.toJson(adapter.getItems());
        Logger2.debug("StartLotteryFragment", "startLottery limitRole:%s  canGetMore:%s  giftStr:%s", limitRole, canGetMore, giftStr);
        // The dialog is hidden by either lottery callback below; otherwise TimeOutProgressDialog's
        // own timeout ends it.
        getLoadingDialog().showProcessProgress("发起抽奖中", 10000L);
        CoreManager.getCore(IServiceApiCore.class).startLottery(limitRole, canGetMore, giftStr, 0);
    }


    private TimeOutProgressDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new TimeOutProgressDialog(getActivity());
        }
        return loadingDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getLoadingDialog creates a new dialog lazily if a callback arrives after this.
        loadingDialog = null;
    }

    @CoreClient(coreClientClass = ILotteryClient.class)
    public void startLotterySuccess(LotteryInfo info) {
        getLoadingDialog().hideProcessProgress();
        Logger2.debug("StartLotteryFragment", "startLotterySuccess");
        // A successful start closes the whole host activity, not just this page.
        getActivity().finish();
    }

    @CoreClient(coreClientClass = ILotteryClient.class)
    public void startLotteryFailed(int code, String error) {
        getLoadingDialog().hideProcessProgress();
        if (StringUtils.isEmpty(error)) {
            // An empty server message is replaced by a generic failure text before the toast.
            error = "发起抽奖失败";
        }
        Logger2.debug("StartLotteryFragment", "startLotteryFailed :%s", error);
        toast(error);
    }
}
