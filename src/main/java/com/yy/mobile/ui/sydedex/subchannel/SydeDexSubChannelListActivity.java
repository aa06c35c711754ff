/*
 * Shows the sub-channels of the current channel as a two-level expandable list and lets the user
 * join, create, search or delete them. The current channel is highlighted, and each row shows how
 * many users are online in that sub-channel. onResume and the core callbacks read the current
 * channel from the channel core and push its sub-channel list, plus the online counts from
 * ChannelBarService, into the inner adapter. The adapter builds the rows and sends row taps to
 * joinChannel and join-area taps to an online-members screen. joinChannel goes through
 * changeSubChannel, and onRequestJoinChannel handles the join outcome. The cached role decides
 * whether creating and deleting are offered and whether a password is asked for; it is read again
 * on resume, on join and on member updates.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.BaseInnerChannelActivity;
import com.yy.mobile.ui.sydedex.ChannelErrorCode;
import com.yy.mobile.ui.sydedex.SydeDexChannelOnlineActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.PinnedHeaderExpandableListView;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.utrapulltorefresh.PtrHeader;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.yy.pushsvc.util.StringUtil;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.core.sydedex.ChannelBarService;
import com.garvato.core.sydedex.SydeDexChannelCore;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.business.user.UserInfo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.garvato.business.user.IUserCore;

/**
 * 子频道列表界面
 */
public class SydeDexSubChannelListActivity extends BaseInnerChannelActivity {

    /**
     * Mode values for showMyDialog. createMode builds the new-sub-channel form and passwordMode
     * builds the password prompt for a locked channel. Any other value shows the dialog without
     * setting its content.
     */
    private static final int createMode = 0;
    private static final int passwordMode = 1;
    private Boolean pendingFlag = false;

    /**
     * The single dialog used by showMyDialog, replaced on each call. dismissDialog reads it, and
     * so does onRequestJoinChannel when it reveals the wrong-password text.
     */
    private Dialog dialog;
    private PinnedHeaderExpandableListView listView;
    private SubChannelAdapter adapter;
    /**
     * This is the activity itself, which is why dismissDialog takes its isFinishing branch. The
     * adapter uses it to inflate rows and resolve colors.
     */
    Context context = this;
    /**
     * Both ids come from the launching intent's string extras and are null when an extra is
     * absent. In the shown code they are only forwarded to the search screen.
     */
    private String topSid;
    private String subSid;
    private PtrClassicFrameLayout pullToRefresh;
    private SimpleTitleBar titleBar;
    private SydeDexChannelCore sydeDexCore;
    /**
     * Set by joinChannel when the tapped channel is locked and the role is neither Chair nor
     * Admin. The OK button of the password dialog joins this channel with the typed password.
     */
    private MobileChannelInfo lockedChannel;
    /**
     * Starting value until onCreate replaces it with the core's role. Compared against Chair and
     * Admin to gate creation, long-press deletion and joining without a password.
     */
    private MobileChannelRole role = MobileChannelRole.getRole(100);
    /**
     * Created lazily by the two getters at the end of the class and then reused for every
     * navigation.
     */
    private Intent subChannelOnlineIntent;
    private Intent channelOnlineIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sydedex_subchannel_list);

        topSid = getIntent().getStringExtra("topSid");
        subSid = getIntent().getStringExtra("subSid");
        sydeDexCore = CoreManager.getCore(SydeDexChannelCore.class);

        // The result is not used here. Elsewhere, a false result from this check skips the network
        // work.
        checkNetToast();
        listView = (PinnedHeaderExpandableListView) findViewById(R.id.list_subchannel);
        // The adapter gets the list view so it can expand the current channel's group and select
        // the current child row. The default group indicator is removed because each row draws its
        // own toggle icon.
        adapter = new SubChannelAdapter(context, listView);
        listView.setGroupIndicator(null);
        listView.setAdapter(adapter);
        pullToRefresh = (PtrClassicFrameLayout) findViewById(R.id.ptr_pull_to_refresh);
        PtrHeader header = new PtrHeader(this);
        pullToRefresh.setHeaderView(header);
        pullToRefresh.addPtrUIHandler(header);
        // Pulling down requests fresh channel info when the network check passes. The spinner is
        // closed after a fixed 1000 ms whether or not data has arrived; new data reaches the list
        // through updateMobileChannelInfo.
        pullToRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (checkNetToast()) {
                    CoreManager.getChannelCore().requestChannelInfo();
                }
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefresh.refreshComplete();
                    }
                }, 1000);
            }
        });

        //搜索子频道
        View searchView = findViewById(R.id.rl_search_subchannel_Bar);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives the ids under the keys channelId and subChannelId,
                // not under the topSid and subSid keys this screen was started with.
                Intent intent = new Intent(SydeDexSubChannelListActivity.this, SearchSubChannelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("channelId",topSid);
                bundle.putString("subChannelId",subSid);
                intent.putExtras(bundle);
                NavigationUtils.slideStartActivity(SydeDexSubChannelListActivity.this, intent);
            }
        });

        // The role must be read before initTitleBar, because initTitleBar chooses between the
        // active and the grey create button from it.
        sydeDexCore = CoreManager.getCore(SydeDexChannelCore.class);
        role = sydeDexCore.getMyRole();

        initTitleBar();

        //上报数据
        CoreManager.getStatisticCore().sendEvent(140100);
    }

    /**
     * Joins a tapped channel, and does nothing if the network check fails. Tapping the channel the
     * user is already in just closes this screen. Chair and Admin join any channel without a
     * password. Other users join directly only when the channel is unlocked; for a locked channel
     * the channel is kept in lockedChannel and the password dialog opens.
     */
    private void joinChannel(MobileChannelInfo channelInfo) {
        if (checkNetToast()) {
            CoreManager.getStatisticCore().sendEvent(140200);
            if (isCurrentChannel(channelInfo)) {
                finish();
                return;
            }
            // The role is read again because it can change while the screen is open, for example
            // through onUpdateChanelMember.
            role = sydeDexCore.getMyRole();
            if (MobileChannelRole.Chair == role || MobileChannelRole.Admin == role) {
                changeSubChannel(ParseUtils.safeParseLong(channelInfo.topSid), ParseUtils.safeParseLong(channelInfo.subSid), null);
            } else {
                if (channelInfo.locked) {
                    lockedChannel = channelInfo;
                    showMyDialog(passwordMode);
                } else {
                    changeSubChannel(ParseUtils.safeParseLong(channelInfo.topSid), ParseUtils.safeParseLong(channelInfo.subSid), null);
                }
            }

        }

    }

    /**
     * Removes a pending hideStatusRunnable, posted after a create request, so it does not run
     * after the screen is closed.
     */
    @Override
    public void finish() {
        super.finish();
        getHandler().removeCallbacks(hideStatusRunnable);
    }


    /**
     * Each time the screen returns, the role is read again, channel state is synced and the list
     * is redrawn from the cached current channel. If no current channel is cached, channel info is
     * requested and the event is logged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (checkNetToast()) {
            role = sydeDexCore.getMyRole();
            CoreManager.getChannelCore().syncChannelState();
            MobileChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
            if (null != currentChannelInfo) {
                refreshSubChannelList(currentChannelInfo);
            } else {
                CoreManager.getChannelCore().requestChannelInfo();
                Logger2.info(this, "currentChannelInfo is null");
            }

        }
    }

    /**
     * Copies the current channel's sub-channel list into a new ArrayList, so the adapter owns its
     * own list, then merges the latest online counts. If StringUtils.isEmpty reports the copy
     * empty, the adapter keeps its previous rows and counts.
     */
    private void refreshSubChannelList(MobileChannelInfo currentChannelInfo) {
        if (null != currentChannelInfo) {
            List<MobileChannelInfo> localList = new ArrayList<MobileChannelInfo>(currentChannelInfo.getSubChannelList());
            if (!StringUtils.isEmpty(localList)) {
                adapter.setChannels(localList);
                ChannelBarService channelBarService = CoreManager.getCore(ChannelBarService.class);
                LongSparseArray<Integer> localSparseArray = channelBarService.getOnlineUserCounts();
                adapter.updateOnlineCounts(localSparseArray);
            }
        }
    }

    /**
     * Fills the dialog obtained from the dialog manager with one of two layouts. The dialog is
     * shown first and its window content is set afterwards. Both modes clear FLAG_ALT_FOCUSABLE_IM
     * and ask for visible soft input, so the keyboard can open for the text fields inside the
     * dialog window.
     */
    public void showMyDialog(int mode) {
        dialog = getDialogManager().getDialog();
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();

        if (mode == createMode) {

            window.setContentView(R.layout.sydedex_build_subchannel_dialog);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            final EasyClearEditText nameEdit = (EasyClearEditText) window.findViewById(R.id.et_subchannel_name_text);
            nameEdit.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
            // The shared watcher only stores a trimmed copy in inputText. The OK handler reads the
            // raw field text, so leading or trailing spaces stay in the name and password that are
            // sent.
            nameEdit.addTextChangedListener(trimTextWatcher);
            // Returning false hands the keyboard action back to the default handling.
            nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    return false;
                }
            });

            final EasyClearEditText passwordEdit = (EasyClearEditText) window.findViewById(R.id.et_subchannel_password_text);
            passwordEdit.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
            passwordEdit.addTextChangedListener(trimTextWatcher);
            passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    return false;
                }
            });

            window.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!checkNetToast()) {
                        dismissDialog();
                        return;
                    }
                    String subChannelName = nameEdit.getText().toString();
                    String password = passwordEdit.getText().toString();
                    // A blank or empty name shows a toast and also closes the dialog, so the user
                    // has to open it again from the title bar.
                    if (ParseUtils.isBlank(subChannelName) || ParseUtils.isEmpty(subChannelName)) {
                        toast("子频道名不能为空");
                        dismissDialog();
                    } else {
                        MobileChannelInfo mobileChannelInfo = new MobileChannelInfo();
                        mobileChannelInfo.subChannelName = subChannelName;
                        // A non-empty password marks the new channel as locked and stores the
                        // password. An empty password leaves it unlocked with no password set.
                        if (ParseUtils.isEmpty(password)) {
                            mobileChannelInfo.locked = false;
                        } else {
                            mobileChannelInfo.locked = true;
                            mobileChannelInfo.password = password;
                        }
                        SydeDexChannelCore sydeDexCore = CoreManager.getCore(SydeDexChannelCore.class);
                        // The new sub-channel takes its topSid from the core's current channel. If
                        // there is no current channel, the request is skipped and only logged.
                        MobileChannelInfo currentMobileChannelInfo = sydeDexCore.getCurrentMobileChannelInfo();
                        if (null != currentMobileChannelInfo) {
                            mobileChannelInfo.topSid = currentMobileChannelInfo.topSid;
                            sydeDexCore.addSubChannel(mobileChannelInfo);
                            // The loading state is cleared either by hideStatusRunnable after 2000
                            // ms or earlier by OnAddSubChannel, whichever runs first.
                            showLoading();
                            getHandler().postDelayed(hideStatusRunnable, 2000);
                            dismissDialog();
                        } else {
                            Logger2.error(SydeDexSubChannelListActivity.class, "create sub channel error, getCurrentMobileChannelInfo return null");
                            dismissDialog();
                        }
                    }
                }
            });
            window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
        } else if (mode == passwordMode) {
            window.setContentView(R.layout.sydedex_subchannel_input_password_dialog);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // The error text starts out invisible. onRequestJoinChannel reveals it when a join
            // fails with code 401, while this dialog is still open.
            TextView errorInfo = (TextView) window.findViewById(R.id.error_password_text);
            errorInfo.setVisibility(View.INVISIBLE);
            final EasyClearEditText passwordEdit = (EasyClearEditText) window.findViewById(R.id.et_subchannel_password_text);
            passwordEdit.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
            passwordEdit.addTextChangedListener(trimTextWatcher);
            passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    return false;
                }
            });
            // OK leaves the dialog open. onRequestJoinChannel closes it on success or on an error
            // other than 401. An empty password goes through the no-password branch of
            // changeSubChannel.
            window.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String password = passwordEdit.getText().toString();
                    // This guard covers the case where the dialog was opened without a locked
                    // channel being chosen.
                    if (lockedChannel != null) {
                        changeSubChannel(ParseUtils.safeParseLong(lockedChannel.topSid), ParseUtils.safeParseLong(lockedChannel.subSid), password);
                    }
                }
            });
            window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Dismisses the dialog only when it exists and has a window, and skips the dismiss while the
     * activity is finishing.
     */
    @Override
    public void dismissDialog() {
        if (context != null && dialog != null && dialog.getWindow() != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        }
    }

    /**
     * Also called from onUpdateChanelMember, so the right button and its listener are replaced
     * whenever the role may have changed. Chair and Admin get the active create button, which
     * opens the create dialog after a network check; everyone else gets a grey button that only
     * shows a toast.
     */
    private void initTitleBar() {
        //标题栏
        titleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte("子频道");

        titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (MobileChannelRole.Admin == role || MobileChannelRole.Chair == role) {
            titleBar.setRightBtn(R.drawable.btn_build_sub_channel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //检测网络
                    if (checkNetToast()) {
                        showMyDialog(createMode);
                    }
                }
            });
        } else {
            titleBar.setRightBtn(R.drawable.btn_build_sub_channel_gray, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toast("只有会长或管理员才能创建子频道");
                }
            });
        }

    }

    /**
     * Two-level adapter. Groups are the entries of the current channel's sub-channel list, and
     * children are each group's own sub-channel list. A row shows the channel name, its online
     * count looked up by subSid, and a lock icon. Rows for the current channel are colored orange.
     * A flag keeps the group that holds the current channel expanded until the user collapses it.
     */
    class SubChannelAdapter extends BaseExpandableListAdapter {
        private Context context;
        private WeakReference<ExpandableListView> listViewRef;
        private ViewGroup.MarginLayoutParams childLayoutParams;
        private List<MobileChannelInfo> channels = new ArrayList<MobileChannelInfo>();
        /**
         * Maps a parsed subSid to its online count. updateOnlineCounts merges into it and never
         * clears it, so counts for ids that no longer arrive stay in place.
         */
        private LongSparseArray onlineCounts = new LongSparseArray();//<subChannel, counts>
        /**
         * True until the user collapses the group that holds the current channel. While it is
         * true, getGroupView expands that group on every bind.
         */
        private boolean autoExpandCurrent = true;

        public SubChannelAdapter(Context context, ExpandableListView listView) {
            this.context = context;
            // Held weakly so the adapter does not keep the list view alive. Callers check for null
            // before using it.
            listViewRef = new WeakReference<ExpandableListView>(listView);
            childLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Child rows put these params, with a 19-pixel left margin, on their hidden toggle
            // slot, which shifts child rows to the right of group rows.
            childLayoutParams.setMargins(19, 0, 0, 0);
        }

        /**
         * A null argument keeps the current rows but still triggers a redraw. Otherwise the
         * adapter takes the passed list itself as its data.
         */
        public void setChannels(List<MobileChannelInfo> channels) {
            if (channels != null) {
                this.channels.clear();
                this.channels = channels;
            }
            this.notifyDataSetChanged();
        }

        /**
         * Copies every key and value of the incoming map into onlineCounts and redraws only when
         * at least one stored value differed. Keys missing from the incoming map keep their old
         * counts. Example: stored {5→3}, incoming {6→1}; there is no stored value for 6, so
         * isNotify becomes true, both keys remain stored, and there is one redraw.
         */
        public void updateOnlineCounts(LongSparseArray onlineCounts) {
            if (onlineCounts != null) {
                boolean isNotify = false;
                for (int i = 0; i < onlineCounts.size(); i++) {
                    if (!isNotify) {
                        // Once a difference has been found, the flag stays true and later pairs
                        // are only copied.
                        isNotify = this.onlineCounts.get(onlineCounts.keyAt(i)) != onlineCounts.valueAt(i) ? true : false;
                    }
                    this.onlineCounts.put(onlineCounts.keyAt(i), onlineCounts.valueAt(i));
                }
                if (isNotify) {
                    this.notifyDataSetChanged();
                }
            }
        }

        @Override
        public int getGroupCount() {
            return channels.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            if (getChannel(groupPosition) != null && getChannel(groupPosition).getSubChannelList() != null) {
                return getChannel(groupPosition).getSubChannelList().size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getGroup(int groupPosition) {
            return getChannel(groupPosition);
        }

        /**
         * Returns null for a position outside the list instead of throwing. getChildrenCount and
         * getSubChannel rely on this.
         */
        public MobileChannelInfo getChannel(int groupPosition) {
            if (channels != null && groupPosition < channels.size() && groupPosition >= 0) {
                return channels.get(groupPosition);
            } else {
                return null;
            }
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getSubChannel(groupPosition, childPosition);
        }

        /**
         * Null when the group is missing, has no sub-channel list, or the child position is out of
         * range.
         */
        public MobileChannelInfo getSubChannel(int groupPosition, int childPosition) {
            MobileChannelInfo channelInfo = null;
            channelInfo = getChannel(groupPosition);
            if (channelInfo != null && channelInfo.getSubChannelList() != null && channelInfo.getSubChannelList().size() > childPosition && childPosition >= 0) {
                return (MobileChannelInfo) channelInfo.getSubChannelList().get(childPosition);
            } else {
                return null;
            }
        }

        /**
         * Ids are just positions, which is why hasStableIds reports false.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Reuses the holder stored in convertView's tag, then sets the toggle icon, text colors,
         * count, lock icon and the click and long-press handlers. A reused view is fully rebound,
         * so every branch sets each visible property.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new GroupViewHolder();
                convertView = initGroupHolder(viewHolder);
            } else {
                viewHolder = (GroupViewHolder) convertView.getTag();
            }
            final MobileChannelInfo channelInfo = getChannel(groupPosition);
            // Only groups that have children show a toggle. For other groups it is made INVISIBLE,
            // which keeps its space so the title stays in the same position.
            if (getChildrenCount(groupPosition) > 0) {
                // An expanded row uses the current-channel open icon when the row is the current
                // channel or its parent. A collapsed row uses the current close icon only for the
                // current channel itself; the parent's collapsed case is handled just below.
                if (isExpanded) {
                    if (isCurrentChannel(channelInfo) || isCurrentParentChannel(channelInfo)) {
                        viewHolder.toggleIcon.setImageResource(R.drawable.current_sunchannel_list_open);
                    } else {
                        viewHolder.toggleIcon.setImageResource(R.drawable.subchannel_list_open);
                    }
                } else {
                    if (isCurrentChannel(channelInfo)) {
                        viewHolder.toggleIcon.setImageResource(R.drawable.current_subchannel_list_close);
                    } else {
                        viewHolder.toggleIcon.setImageResource(R.drawable.subchannel_list_close);
                    }
                }
                final ExpandableListView expandableListView = listViewRef.get();
                // While autoExpandCurrent is true, each bind of the current channel's parent
                // expands it again, so it stays open across refreshes.
                if (isCurrentParentChannel(channelInfo) && autoExpandCurrent && expandableListView != null) {
                    expandableListView.expandGroup(groupPosition);
                    viewHolder.toggleIcon.setImageResource(R.drawable.current_sunchannel_list_open);
                }
                // If the parent of the current channel is collapsed, it still gets the
                // current-channel close icon.
                if (isCurrentParentChannel(channelInfo) && !expandableListView.isGroupExpanded(groupPosition)) {
                    viewHolder.toggleIcon.setImageResource(R.drawable.current_subchannel_list_close);
                }
                viewHolder.toggleIcon.setVisibility(View.VISIBLE);
                // Tapping the toggle flips the group. Collapsing the current channel's parent
                // turns auto-expansion off for the rest of this adapter's life.
                viewHolder.toggleIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExpandableListView currentListView = listViewRef.get();
                        if (currentListView != null) {
                            if (currentListView.isGroupExpanded(groupPosition)) {
                                currentListView.collapseGroup(groupPosition);
                                if (isCurrentParentChannel(channelInfo)) {
                                    autoExpandCurrent = false;
                                }
                            } else {
                                currentListView.expandGroup(groupPosition);
                            }
                        }
                    }
                });
            } else {
                viewHolder.toggleIcon.setVisibility(View.INVISIBLE);
            }
            if (isCurrentChannel(channelInfo)) {
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.text_color_orange));
                viewHolder.onlineCount.setTextColor(context.getResources().getColor(R.color.text_color_orange));
            } else {
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.text_color_system));
                viewHolder.onlineCount.setTextColor(context.getResources().getColor(R.color.text_color_system));
            }
            convertView.setBackgroundResource(R.drawable.sydedex_bg_selector);
            viewHolder.title.setText(channelInfo.subChannelName);
            // The count is looked up by this row's subSid and is 0 when no count has arrived yet.
            int onlineCount = getOnlineCount(channelInfo, true);
            viewHolder.onlineCount.setText(String.valueOf(onlineCount) + "人");
            // A locked top-level row, one whose topSid equals its subSid, still hides the lock
            // icon. Any other locked row shows it.
            if (channelInfo.locked) {
                if (!StringUtil.isNullOrEmpty(channelInfo.topSid) && (channelInfo.topSid.equals(channelInfo.subSid))) {
                    viewHolder.lockIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.lockIcon.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.lockIcon.setVisibility(View.GONE);
            }
            //点击加入区域
            viewHolder.joinArea.setOnClickListener(createJoinListener(channelInfo));
            // Long press offers deletion only to Chair and Admin. For other roles the listener is
            // cleared, because a reused view may still carry one from an earlier bind.
            if (role == MobileChannelRole.Chair || role == MobileChannelRole.Admin) {
                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (channelInfo != null) {
                            showDeleteDialog(channelInfo);
                        }
                        return true;
                    }
                });
            } else {
                convertView.setOnLongClickListener(null);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    joinChannel(channelInfo);
                }
            });
            return convertView;
        }

        /**
         * Inflates a group row and stores its views in the holder, set as the view's tag, which
         * getGroupView reads back when the view is reused.
         */
        public View initGroupHolder(GroupViewHolder holder) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_sub_channel_list, null);
            holder.toggleIcon = (ImageView) convertView.findViewById(R.id.iv_toggle);
            holder.title = (TextView) convertView.findViewById(R.id.tv_channel_title);
            holder.onlineCount = (TextView) convertView.findViewById(R.id.tv_online_count);
            holder.lockIcon = (ImageView) convertView.findViewById(R.id.iv_lock);
            holder.joinArea = convertView.findViewById(R.id.rl_to_subchannel_online);
            convertView.setTag(holder);
            return convertView;
        }

        /**
         * Uses the same row layout as a group row, with the toggle hidden and given the indented
         * margin params. Unlike group rows, a locked child always shows its lock icon, and binding
         * the current channel also selects that child in the list.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sub_channel_list, null);
                convertView.findViewById(R.id.iv_toggle).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.iv_toggle).setLayoutParams(new RelativeLayout.LayoutParams(childLayoutParams));
                viewHolder = new ChildViewHolder();
                viewHolder.title = (TextView) convertView.findViewById(R.id.tv_channel_title);
                viewHolder.onlineCount = (TextView) convertView.findViewById(R.id.tv_online_count);
                viewHolder.lockIcon = (ImageView) convertView.findViewById(R.id.iv_lock);
                viewHolder.joinArea = convertView.findViewById(R.id.rl_to_subchannel_online);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ChildViewHolder) convertView.getTag();
            }
            final MobileChannelInfo channelInfo = getSubChannel(groupPosition, childPosition);
            if (isCurrentChannel(channelInfo)) {
                final ExpandableListView listView = listViewRef.get();
                if (listView != null) {
                    // Selecting the child with the expand flag set also keeps its group expanded.
                    listView.setSelectedChild(groupPosition, childPosition, true);
                }
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.text_color_orange));
                viewHolder.onlineCount.setTextColor(context.getResources().getColor(R.color.text_color_orange));
            } else {
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.text_color_system));
                viewHolder.onlineCount.setTextColor(context.getResources().getColor(R.color.text_color_system));
            }
            convertView.setBackgroundResource(R.drawable.subchannel2levelitem_selector);
            viewHolder.title.setText(channelInfo.subChannelName);
            int onlineCount = getOnlineCount(channelInfo, true);
            viewHolder.onlineCount.setText(String.valueOf(onlineCount) + "人");
            if (channelInfo.locked) {
                viewHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lockIcon.setVisibility(View.GONE);
            }
            viewHolder.joinArea.setOnClickListener(createJoinListener(channelInfo));
            if (role == MobileChannelRole.Chair || role == MobileChannelRole.Admin) {
                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (channelInfo != null) {
                            showDeleteDialog(channelInfo);
                        }
                        return true;
                    }
                });
            } else {
                convertView.setOnLongClickListener(null);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    joinChannel(channelInfo);
                }
            });
            return convertView;
        }

        /**
         * For a null channel, shows a toast. For the current channel, opens the channel-online
         * screen with the reused intent. For any other channel, opens the sub-channel online
         * screen with topSid and subSid extras, but only when both ids are present; otherwise it
         * shows a toast.
         */
        private View.OnClickListener createJoinListener(final MobileChannelInfo channelInfo) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (channelInfo == null) {
                        toast("获取子频道信息异常");
                    } else if (isCurrentChannel(channelInfo)) {
                        NavigationUtils.slideStartActivity(SydeDexSubChannelListActivity.this, getToChannelOnlineIntent());
                    } else {
                        if (!ParseUtils.isNullOrEmpty(channelInfo.topSid) && !ParseUtils.isNullOrEmpty(channelInfo.subSid)) {
                            Intent intent = getToSubChannelOnlineIntent();
                            intent.putExtra("subSid", String.valueOf(channelInfo.subSid));
                            intent.putExtra("topSid", String.valueOf(channelInfo.topSid));
                            NavigationUtils.slideStartActivity(SydeDexSubChannelListActivity.this, intent);
                        } else {
                            toast("获取子频道id失败");
                        }
                    }
                }
            };
        }


        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Looks up the count under the parsed subSid and returns 0 when the map has no entry for
         * it.
         */
        private int getOnlineCount(MobileChannelInfo channelInfo, boolean isParent) {
            int count = (Integer) onlineCounts.get(ParseUtils.safeParseLong(channelInfo.subSid), 0);
            return count;
        }
    }

    /**
     * Core callback for channel info updates. The argument is only checked for null. The list is
     * rebuilt from the core's current channel, and a null argument requests channel info again.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        MobileChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if (channelInfo != null) {
            this.refreshSubChannelList(currentChannelInfo);
        } else {
            CoreManager.getChannelCore().requestChannelInfo();
            Logger2.info(this, "currentChannelInfo is null");
        }
    }

    /**
     * Hides the loading state right away. Then, if the logged-in user's id equals jobId, it joins
     * the new sub-channel, so only the matching user is moved into it.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void OnAddSubChannel(MobileChannelInfo mobileChannelInfo, long jobId) {
        hideStatus();
        if (isLogined()) {
            UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
            if (userInfo != null && userInfo.userId == jobId) {
                changeSubChannel(ParseUtils.safeParseLong(mobileChannelInfo.topSid), ParseUtils.safeParseLong(mobileChannelInfo.subSid), null);
            }
        }
    }

    /**
     * Pushes the latest per-sub-channel counts into the adapter, which redraws only when a value
     * changed.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateSubChannelOnlineUserNum() {
        ChannelBarService channelBarService = CoreManager.getCore(ChannelBarService.class);
        LongSparseArray<Integer> localSparseArray = channelBarService.getOnlineUserCounts();
        adapter.updateOnlineCounts(localSparseArray);
    }

    /**
     * Handles a join outcome, but only while the activity is still valid. On success it closes any
     * dialog and navigates into the joined channel using the ids from the result. Code 401 keeps
     * the password dialog open and reveals its error text. Any other code closes the dialog and
     * shows that code's message. Every error is logged.
     */
    @Override
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(ChannelInfo mobileChannelInfo, CoreError error) {
        if (checkActivityValid()) {
            if (null == error) {
                dismissDialog();
                NavigationUtils.toSydeDexChannel(getContext(), mobileChannelInfo.topSid, mobileChannelInfo.subSid);
            } else {
                // 401: wrong password
                if (error.code == 401) {
                    dialog.getWindow().findViewById(R.id.error_password_text).setVisibility(View.VISIBLE);
                } else {
                    dismissDialog();
                    toast(ChannelErrorCode.getErrorMessage(context, error.code));
                }
                Logger2.error(this, "onRequestJoinChannel error:%s", error);
            }
        }
    }

    /**
     * Any member change reads the role again and rebuilds both the title bar and the rows, because
     * the role controls the create button and long-press deletion.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo userInfo, boolean isOnline) {
        role = sydeDexCore.getMyRole();
        initTitleBar();
        adapter.notifyDataSetChanged();
    }

    /**
     * After a sub-channel deletion, the list is rebuilt from the core's current channel, or
     * channel info is requested if none is cached.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void OnReqDelSubChannel(long subSid, long createUid, long adminUid) {
        if (checkActivityValid()) {
            MobileChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
            if (null != currentChannelInfo) {
                refreshSubChannelList(currentChannelInfo);
            } else {
                CoreManager.getChannelCore().requestChannelInfo();
                Logger2.info(this, "currentChannelInfo is null");
            }
        }
    }

    /**
     * A null or empty password joins without one; any other value uses the password variant. No
     * result is returned here; join outcomes are handled in onRequestJoinChannel.
     */
    private void changeSubChannel(long topSid, long subSid, String passwd) {
        Logger2.debug(this, "changeSubChannel topSid:%d subSid:%d", topSid, subSid);
        if (ParseUtils.isNullOrEmpty(passwd)) {
            CoreManager.getChannelCore().joinChannel(topSid, subSid, false);
        } else {
            CoreManager.getChannelCore().joinChannel(topSid, subSid, true, passwd);
        }
    }

    /**
     * False when either channel is null. Otherwise both string ids must equal the current
     * channel's ids, so channelInfo's topSid and subSid must be non-null. Example: with the
     * current channel at topSid "1" and subSid "7", a row with "1"/"7" matches and a row with
     * "1"/"1" does not.
     */
    public boolean isCurrentChannel(MobileChannelInfo channelInfo) {
        MobileChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if (channelInfo != null && currentChannelInfo != null) {
            if (channelInfo.topSid.equals(currentChannelInfo.topSid) && (channelInfo.subSid.equals(currentChannelInfo.subSid) || channelInfo.subSid.equals(currentChannelInfo.subSid))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when this channel's subSid equals the current channel's parentSid, which marks the
     * group row that holds the current channel.
     */
    public boolean isCurrentParentChannel(MobileChannelInfo channelInfo) {
        MobileChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if (channelInfo != null && currentChannelInfo != null) {
            if (channelInfo.subSid.equals(currentChannelInfo.parentSid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posted 2000 ms after a create request and removed in finish.
     */
    private Runnable hideStatusRunnable = new Runnable() {
        @Override
        public void run() {
            hideStatus();
        }
    };

    /**
     * Trims ordinary whitespace, then peels full-width spaces off both ends, trimming again after
     * each one so mixed runs are fully removed. Example: space, full-width space, space, "ab",
     * full-width space, space becomes "ab".
     */
    private TextWatcher trimTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            inputText = editable.toString().trim();
            try {
                // strip full-width spaces at both ends
                while (inputText.startsWith("　")) {
                    inputText = inputText.substring(1, inputText.length()).trim();
                }

                while (inputText.endsWith("　")) {
                    inputText = inputText.substring(0, inputText.length() - 1).trim();
                }

            } catch (Exception e) {
                // If anything is thrown, it is logged and inputText keeps whatever value it had
                // reached.
                Logger2.logThrowable("[dev-tester]", "数据越界异常: ", e, new Object[0]);
            }

        }

    };
    private String inputText;

    /**
     * Asks for confirmation, with both buttons in the same color. On OK, after the network and
     * login checks, a top-level channel (subSid equal to topSid) is refused with a toast; any
     * other channel is passed to the core for deletion.
     */
    private void showDeleteDialog(final MobileChannelInfo channelInfo) {
        int color = Color.parseColor("#32a1e8");
        getDialogManager().showOkCancelDialog("你要删除这个子频道吗？ 删除后不可恢复哦！", "确定", color, "返回", color, false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                if (checkNetToast()) {
                    if (!isLogined()) {
                        toast("获取登录用户信息异常");
                    } else {
                        final UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
                        final SydeDexChannelCore sydeDexChannelCore = CoreManager.getCore(SydeDexChannelCore.class);
                        if (channelInfo.subSid.equals(channelInfo.topSid)) {
                            toast("顶级子频道不可以删除哦！");
                        } else {
                            // Deletion is requested only when a cached login user is available.
                            if (null != channelInfo && null != userInfo) {
                                sydeDexChannelCore.deleteSubChannel(channelInfo);
                            }
                        }
                    }

                }

            }
        });
    }

    /**
     * Holds the same views as GroupViewHolder except the toggle, which child rows hide.
     */
    public class ChildViewHolder {
        public TextView title;
        public TextView onlineCount;
        public ImageView lockIcon;
        public View joinArea;
    }

    /**
     * Holds the views of one group row and is stored as that row's tag.
     */
    public static class GroupViewHolder {
        public ImageView toggleIcon;
        public TextView title;
        public TextView onlineCount;
        public ImageView lockIcon;
        public View joinArea;
    }

    /**
     * Created on first use and reused for every later navigation to the channel-online screen.
     */
    public Intent getToChannelOnlineIntent() {
        if (channelOnlineIntent == null) {
            channelOnlineIntent = new Intent(this, SydeDexChannelOnlineActivity.class);
        }
        return channelOnlineIntent;
    }

    /**
     * Reused across taps. createJoinListener overwrites its subSid and topSid extras before each
     * start, so each launch carries the ids of the latest tap.
     */
    public Intent getToSubChannelOnlineIntent() {
        if (subChannelOnlineIntent == null) {
            subChannelOnlineIntent = new Intent(this, SydeDexSubChannelOnlineActivity.class);
        }
        return subChannelOnlineIntent;
    }
}
