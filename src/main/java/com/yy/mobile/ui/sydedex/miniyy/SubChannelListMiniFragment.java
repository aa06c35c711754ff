/*
 * Shows the current channel and its subchannels as an expandable list and turns a tap on any row
 * into a join request. On start it checks the network, then shows loading and asks for channel
 * data. fillData builds a ChannelListAdapter from the tree, with an OnJoinListener that checks the
 * network again before calling joinChannel. Group and child taps go straight to that listener.
 * Only a group's indicator icon expands or collapses it, through ClickEventHook and
 * ChannelListClickClosure into onClickBody, using the expanded state and position that
 * getGroupView stores as view tags.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.info.model.ChannelLiveState;
import app.channel.info.model.ChannelTreeNode;

import com.yy.lpfm2.clientproto.ChannelInfo;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.subchannel.SubChannelListGroupViewHolder;
import com.yy.mobile.ui.sydedex.subchannel.SubChannelViewHolder;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 副频道fragment
 */
public class SubChannelListMiniFragment extends SubChannelListMiniFragmentKt {

    public static String TAG = "SubChannelListMiniFragment";

    public ExpandableListView mListView;
    public ExpandableListAdapter mAdapter;
    /**
     * If a dialog is set, onDestroy dismisses it and drops the reference.
     */
    public DialogManager mDialogManager;

    public boolean isPwdError = false;

    public SubChannelListMiniFragment(Context context) {
        super(context);
    }

    @Override
    public void fillData(ChannelTreeNode treeNode) {
        // A new adapter is built on every call, so fresh tree data replaces the whole list and
        // re-registers the list view's click listeners.
        hideStatus();
        mAdapter = new ChannelListAdapter(getContext(), mListView, treeNode, new OnJoinListener() {
            @Override
            public void onJoin(final ChannelInfo channelInfo) {
                // The network is checked again at tap time because it may have dropped since the
                // list loaded; a failed check stops the join here.
                if (!SubChannelListMiniFragment.this.checkNetToast()) {
                    return;
                }
                if (channelInfo == null) {
                    return;
                }
                MLog.info("sqr","step 1..");
                joinChannel(channelInfo);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MLog.debug(this, "onCreate..");
    }

    @Override
    public View onCreateView() {
        setTitleGravity(Gravity.CENTER);
        setTitle("切换频道");
        setLeftIcon(2131231405);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(2131493540, null);

        mListView = (ExpandableListView) contentView.findViewById(2131296697);
        mListView.setDividerHeight(1);

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLog.debug(this, "onDestroy..");
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
        }
        mDialogManager = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Data is requested only when the network check passes; otherwise the error state is shown
        // instead of loading.
        if (checkNetToast()) {
            showLoading();
            bindChannelInfo();
        } else {
            showError();
        }
    }

    @Override
    public void onTitleLeftClick() {
        super.onTitleLeftClick();
        // The left title icon acts as back and pops this screen from the manager's back stack.
        getManager().popBackStack();
    }

    /**
     * Adapter over a two-level tree. mGroupList holds one entry per group and mChildList holds
     * that group's children at the same index, so both lists must keep the same length and order.
     * It also owns the list view's click listeners and handles indicator clicks.
     */
    static class ChannelListAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
        public Context mContext;
        public List<ChannelLiveState> mGroupList = new ArrayList<>();
        public List<List<ChannelLiveState>> mChildList = new ArrayList<List<ChannelLiveState>>();

        /**
         * The list view is held weakly so the adapter, which each indicator references as its
         * click listener, does not keep it alive; onClickBody skips the toggle once it has been
         * collected.
         */
        public WeakReference<ExpandableListView> mWeakList;

        public OnJoinListener mListener;

        public ChannelListAdapter(Context context, ExpandableListView listView, ChannelTreeNode treeNode, OnJoinListener listener) {
            mContext = context;
            mWeakList = new WeakReference<ExpandableListView>(listView);
            mListener = listener;

            setMobileChannel(treeNode);

            listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView expandableListView,
                                            View view, int groupPostion, int childPosition, long l) {
                    // A child tap resolves the row's ChannelInfo and hands it to toJoinChannel;
                    // returning true marks the click handled.
                    toJoinChannel(getChild(groupPostion, childPosition).getChannelInfo().getValue());
                    return true;
                }
            });
            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView,
                                            View view, int groupPostion, long l) {
                    // Returning true consumes the group tap, so ExpandableListView does not expand
                    // or collapse the group itself; only the indicator icon does that.
                    toJoinChannel(getGroup(groupPostion).getChannelInfo().getValue());
                    return true;
                }
            });
        }

        private void toJoinChannel(ChannelInfo channelInfo) {

            // A null ChannelInfo value or a missing listener drops the tap silently.
            if (channelInfo != null && mListener != null) {
                mListener.onJoin(channelInfo);
            }
        }

        /**
         * Flattens only two levels of the tree; deeper nodes are ignored. Group 0 is the root
         * channel itself, with an empty child list. For example, a root with children A (children
         * x and y) and B (no children) gives groups [root, A, B] and child lists [[], [x, y], []].
         * When the root has no children, only group 0 remains.
         */
        public void setMobileChannel(ChannelTreeNode treeNode) {
            mGroupList = new ArrayList<>();
            mGroupList.add(treeNode.getItem()); // 主频道自身也作为其中1个列表

            mChildList = new ArrayList<>();
            // This empty list pairs index 0 of mChildList with the root group, so later indices
            // line up.
            mChildList.add(new ArrayList<>());

            if (treeNode.getChildren() == null) {
                return;
            }

            for (ChannelTreeNode l1 : treeNode.getChildren()) {
                ChannelLiveState item = l1.getItem();

                mGroupList.add(item);

                List<ChannelLiveState> child = new ArrayList<>();
                // A null child list becomes an empty list, so every group has a list and never
                // null.
                if (l1.getChildren() != null) {
                    for (ChannelTreeNode info : l1.getChildren()) {
                        child.add(info.getItem());
                    }
                }
                mChildList.add(child);
            }
        }

        @Override
        public ChannelLiveState getChild(int groupPosition, int childPosition) {
            // There is no bounds check; callers must pass positions within getGroupCount and
            // getChildrenCount.
            return mChildList.get(groupPosition).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // All ids are 0; because hasStableIds returns false, the list does not rely on them.
            return 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;

            // Recycled rows reuse the ChildHolder stored in the view tag; new rows inflate the
            // layout and cache a holder there.
            if (convertView != null) {
                holder = (ChildHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(2131493526, parent, false);

                holder = new ChildHolder(convertView);
                holder.nameText = (TextView) convertView.findViewById(2131297912);
                holder.onlineCount = (TextView) convertView.findViewById(2131297913);
                holder.lockImg = (ImageView) convertView.findViewById(2131297911);

                convertView.setTag(holder);
            }

            holder.bind(getChild(groupPosition, childPosition));

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            int count = 0;

            // A group position past the end of mChildList returns 0 instead of throwing.
            if (mChildList.size() > groupPosition) {
                List<ChannelLiveState> l = mChildList.get(groupPosition);
                count = l != null ? l.size() : 0;
            }

            return count;
        }

        @Override
        public ChannelLiveState getGroup(int groupPosition) {
            return mGroupList.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public int getGroupCount() {
            return mGroupList != null ? mGroupList.size() : 0;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;

            if (convertView != null) {
                holder = (GroupHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(2131493527,
                        parent, false);

                holder = new GroupHolder(convertView);
                holder.indicator = (ImageView) convertView.findViewById(2131297923);
                holder.nameText = (TextView) convertView.findViewById(2131297912);
                holder.onlineCount = (TextView) convertView.findViewById(2131297913);
                holder.lockImg = (ImageView) convertView.findViewById(2131297911);

                convertView.setTag(holder);
            }

            ChannelLiveState state = getGroup(groupPosition);
            // Passes whether this group has any children, plus its current expanded state, along
            // with the channel data.
            holder.bind(getChildrenCount(groupPosition) > 0, isExpanded, state);

            // These tags are rewritten on every render because a recycled view may now show a
            // different group; onClickBody reads them to know which group to toggle and in which
            // direction.
            holder.indicator.setTag(R.id.tag_mini_expand, isExpanded);
            holder.indicator.setTag(R.id.tag_mini_position, groupPosition);

            // The adapter itself is the indicator's click listener, so its onClick receives the
            // indicator view.
            holder.indicator.setOnClickListener(ChannelListAdapter.this);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Wraps a positive count in parentheses and, when the row is not selected, colours only
         * the digits. For example, a count of 25 gives "(25)" with the span from index 1 to 3,
         * which covers "25". A count of zero or below gives empty text. When the row is selected
         * no span is added, so the TextView's own colour applies.
         */
        public static SpannableString getOnlineCountText(Context context, int count, boolean selected) {
            if (count <= 0) {
                return new SpannableString("");
            }

            String str = String.format("(%d)", count);
            SpannableString spannableString = new SpannableString(str);
            if (!selected) {
                // Span to set text color to some RGB value
                ForegroundColorSpan spanForeGroundColor = new ForegroundColorSpan(context.getResources().getColor(2131100177));

                // Color the count between the parentheses
                spannableString.setSpan(spanForeGroundColor, 1, str.length() - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return spannableString;
        }

        /**
         * A hidden lock uses GONE, so the icon takes no space.
         */
        public static void setLock(ImageView imageView, boolean isLocked) {
            if (isLocked) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        /**
         * Picks one of four icons from the expanded and selected flags. A group without children
         * gets INVISIBLE rather than GONE, so the icon still keeps its space in the row.
         */
        public static void setIndicator(ImageView imageView, boolean hasChild, boolean isExpanded, boolean isSelected) {
            if (hasChild) {
                imageView.setVisibility(View.VISIBLE);
                if (isExpanded) {
                    if (isSelected) {
                        imageView.setImageResource(2131231647);
                    } else {
                        imageView.setImageResource(2131231546);
                    }
                } else {
                    if (isSelected) {
                        imageView.setImageResource(2131231648);
                    } else {
                        imageView.setImageResource(2131231545);
                    }
                }
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Its view fields are assigned by getGroupView right after construction and before bind
         * runs.
         */
        static class GroupHolder extends SubChannelListGroupViewHolder {

            public ImageView indicator;
            public TextView nameText;
            public TextView onlineCount;
            public ImageView lockImg;

            public GroupHolder(View view) {
                super(view);
            }

            @Override
            public void updateChannelInfo(ChannelInfo channel) {
                // The indicator is highlighted when this channel or one of its subchannels is
                // selected, while the name and count follow only this channel's own selection.
                boolean selected = isSelected(channel);
                boolean mChildSelected = isGroupChildSelected(channel);

                nameText.setText(getName(channel));
                nameText.setSelected(selected);
                onlineCount.setSelected(selected);

                updateOnlineCount(getOnlineCount());
                setLock(lockImg, isLocked(channel));
                setIndicator(indicator, getHasChild(), isExpanded(), selected || mChildSelected);
            }

            @Override
            public void updateOnlineCount(int onlineCount) {
                boolean selected = isSelected(getChannelInfo());
                this.onlineCount.setText(getOnlineCountText(getContext(), onlineCount, selected));
            }

            private boolean isGroupChildSelected(ChannelInfo channel) {
                if (channel != null) {
                    // A null channel counts as having no selected subchannel.
                    return SubChannelListMiniFragmentKtKt.isChildInSubChannel(channel);
                }
                return false;
            }
        }

        /**
         * Unlike the group holder, this one sets the count's selected state in updateOnlineCount
         * rather than in updateChannelInfo.
         */
        static class ChildHolder extends SubChannelViewHolder {

            public TextView nameText;
            public TextView onlineCount;
            public ImageView lockImg;

            public ChildHolder(View view) {
                super(view);
            }

            @Override
            public void updateChannelInfo(ChannelInfo channel) {
                boolean selected = isSelected(channel);

                nameText.setText(getName(channel));
                nameText.setSelected(selected);

                setLock(lockImg, isLocked(channel));
            }

            @Override
            public void updateOnlineCount(int onlineCount) {
                boolean selected = isSelected(getChannelInfo());
                this.onlineCount.setText(getOnlineCountText(getContext(), onlineCount, selected));
                this.onlineCount.setSelected(selected);
            }
        }

        /**
         * Static description of the onClick join point; the static initializer fills it, so it is
         * set before any click.
         */
        public static JoinPoint.StaticPart onClickStaticPart = null;

        static {
            initStaticParts();
        }

        // The click goes through ClickEventHook, which decides whether onClickBody runs
        @Override
        public void onClick(View view) {
            // The closure's state order (adapter, view, join point) must match the casts in
            // ChannelListClickClosure.run.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            ChannelListClickClosure aroundClosure = new ChannelListClickClosure(new Object[]{this, view, joinPoint});
            hook.clickFilterHook(view, aroundClosure.linkClosureAndJoinPoint(69648));

        }

        public static void initStaticParts() {
            Factory factory = new Factory("SubChannelListMiniFragment.java", ChannelListAdapter.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.yy.mobile.ui.sydedex.miniyy.SubChannelListMiniFragment$ChannelListAdapter", "android.view.View", "v","", "void"), 322);
        }

        /**
         * Runs only when a join listener is set. The view must carry the tags set by getGroupView,
         * since a missing tag fails the casts. For example, tags of expanded true and position 2
         * collapse group 2, while expanded false expands it with animation.
         */
        public static final void onClickBody(ChannelListAdapter channelListAdapter, View view, JoinPoint joinPoint) {
            if (channelListAdapter.mListener != null) {
                boolean isExpanded = ((Boolean) view.getTag(R.id.tag_mini_expand)).booleanValue();
                int groupPosition = ((Integer) view.getTag(R.id.tag_mini_position)).intValue();

                ExpandableListView expandableListView = channelListAdapter.mWeakList.get();
                if (expandableListView != null) {
                    if (isExpanded) {
                        expandableListView.collapseGroup(groupPosition);
                    } else {
                        expandableListView.expandGroup(groupPosition, true);
                    }
                }
            }
        }
    }

    /**
     * Receives the ChannelInfo of a tapped group or child row; toJoinChannel passes on only
     * non-null values.
     */
    interface OnJoinListener {
        void onJoin(ChannelInfo channelInfo);
    }
}
