/*
 * Shows, for the profile uid passed in the arguments, one button that adds or deletes that user as
 * a friend and one that opens a chat with them. onCreateView reads the friendship state from the
 * friend core, wires both click handlers, and sets the buttons' look through updateFriendButtons.
 * Each handler checks the network and the login first and sends logged-out users to the login
 * screen. The two @CoreClient callbacks keep the isFriend field and the buttons in step when a
 * friend add or delete is reported for the same uid.
 */
package com.yy.mobile.ui.profile.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.im.addfriend.AddFriendStrategyManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.Logger2;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.im.IImFriendClient;
import com.garvato.core.im.IImFriendCore;
import com.garvato.business.im.ImFriendInfo;

import java.util.ArrayList;
import java.util.List;

public class UserCareAddFriendFragment extends BaseFragment {

    private View rootView;
    private long uid;
    private List<Long> uidList = new ArrayList<>();
    private boolean isMySelf;
    private TextView addFriendButton;
    private boolean isFriend;
    private TextView sendMsgButton;

    /**
     * The uid goes into the arguments bundle under "extra_uid", where onCreate reads it back;
     * Android keeps these arguments when the fragment is recreated.
     */
    public static UserCareAddFriendFragment instance(long lUid) {
        UserCareAddFriendFragment fragment = new UserCareAddFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("extra_uid", lUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs arguments set by instance(); building the fragment another way leaves
        // getArguments() returning null.
        uid = getArguments().getLong("extra_uid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_user_care_addfriend, container, false);
        // Compares the profile uid with the logged-in user id; the result is only logged on the
        // next line.
        isMySelf = uid == CoreManager.getAuthCore().getUserId();
        Logger2.info("lpm", "lpm, isMySelf = " + isMySelf + ", uid = " + uid + ", login uid = " + CoreManager.getAuthCore().getUserId());
        uidList = new ArrayList<>();
        uidList.add(uid);
        // A snapshot of the friendship taken when the view is created; the add button's click
        // handler reads this field, so the callbacks below must keep it current.
        isFriend = CoreManager.getCore(IImFriendCore.class).isFriend(uid);

        addFriendButton = (TextView) rootView.findViewById(R.id.add_user_friend);
        addFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkNetToast()) return;
                if (isLogined()) {
                    // When the two users are already friends the button works as delete: it asks
                    // for confirmation, and only onOk calls blockFriend, while the buttons change
                    // only when onDeleteFriendNotify reports success.
                    if (isFriend) {
                        getDialogManager().setCanceledOnClickBackKey(true);
                        getDialogManager().setCanceledOnClickOutside(true);
                        getDialogManager().showOkCancelDialog(getString(R.string.str_delete_friend_title), true,
                                new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onOk() {
                                        CoreManager.getCore(IImFriendCore.class).blockFriend(uid);
                                    }
                                });
                    } else {
                        // Only a java.lang.Error thrown here is caught and logged; an Exception is
                        // not caught by this block.
                        try {
                            // start() runs before every request; getActivity() is cast to
                            // BaseActivity, so the host activity must be one.
                            AddFriendStrategyManager.getInstance().start();
                            AddFriendStrategyManager.getInstance().requestAddFriendStrategy((BaseActivity) getActivity(), uid);
                        } catch (Error error) {
                            Logger2.error(this,"addFriend error ", error);
                        }
                    }
                } else {
                    NavigationUtils.toLogin(getContext(), true, false, "UserCareAddFriendFragment");
                }
            }
        });

        sendMsgButton = (TextView) rootView.findViewById(R.id.send_msg);
        sendMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkNetToast()) return;
                if (isLogined()) {
                    // Unlike the add button, this asks the friend core at click time instead of
                    // reading isFriend, so friends get a private chat and everyone else a stranger
                    // chat.
                    if(CoreManager.getCore(IImFriendCore.class).isFriend(uid)){
                        NavigationUtils.toPersonalChat(getActivity(),uid);                    
                    }else{
                        NavigationUtils.toStrangerChat(getActivity(), uid, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_12);
                    }                }
                else {
                    NavigationUtils.toLogin(getContext(), true, false, "UserCareAddFriendFragment");
                }
            }
        });
        // Hides the send button for non-friends early; updateFriendButtons below sets its
        // visibility again from a fresh query.
        if (!isFriend)
            sendMsgButton.setVisibility(View.GONE);
        updateFriendButtons(CoreManager.getCore(IImFriendCore.class).isFriend(uid));
        return rootView;
    }


    /**
     * The parameter shadows the field, and only the views change here. Friends get the delete
     * label, the inverse background, tertiary text and a visible send button; others get the add
     * label, the plain background, white text and no send button.
     */
    private void updateFriendButtons(boolean isFriend) {
        if (isFriend) {
            addFriendButton.setText(R.string.str_delete_friend);
            addFriendButton.setBackgroundResource(R.drawable.half_inverse_btn_bg);
            addFriendButton.setTextColor(getResources().getColor(R.color.text_color_tertiary));
            sendMsgButton.setVisibility(View.VISIBLE);
        } else {
            addFriendButton.setText(R.string.str_add_friend);
            addFriendButton.setBackgroundResource(R.drawable.half_btn_bg);
            addFriendButton.setTextColor(getResources().getColor(com.prinoto.R.color.white));
            sendMsgButton.setVisibility(View.GONE);
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onAddFriendNotify(long uid, int groupId, ImFriendInfo info) {
        // Only events for this profile's uid set the flag and refresh the buttons.
        if (uid != this.uid) return;
        isFriend = true;
        // The field is updated even while hidden, so a later click sees the new state; only the
        // view refresh is skipped when the fragment is not visible.
        if (!isVisible()) return;
        // Asks the core again instead of taking the event as proof, so the buttons follow the
        // core's own state.
        updateFriendButtons(CoreManager.getCore(IImFriendCore.class).isFriend(this.uid));
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(long uid, CoreError error) {
        // The flag, the buttons and the toast change only when this uid was deleted without an
        // error; a non-null error leaves them as they were.
        if (uid != this.uid || error != null) return;
        isFriend = false;
        if (!isVisible()) return;
        // The view refresh and the success toast happen only while the fragment is visible.
        updateFriendButtons(false);
        toast(R.string.delete_friend_success);
    }
}
