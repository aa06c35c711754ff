package com.yy.mobile.ui.sydedex.miniyy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.miniyy.base.IMiniGroupChatView;
import com.yy.mobile.ui.sydedex.miniyy.base.presenter.MiniGroupChatPresenter;
import com.yy.mobile.ui.im.ClearMsgConfirmUtil;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.IImMyMessageCore;
import app.core.CoreManager;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * <p/> miniyy 圈子聊天界面
 */
public class MiniImGroupChatFragment extends MiniImChatFragment<ImGroupMsgInfo>
        implements IMiniGroupChatView {

    MiniGroupChatPresenter mGroupChatPresenter;
    private Bundle mBundle;
    private long myMsgItemId = -1;

    private View.OnClickListener reSendListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            WeakReference<Object> temp = new WeakReference<Object>(v.getTag());
            if (temp.get() != null) {
                mGroupChatPresenter.resendGroupMsg((ImGroupMsgInfo) temp.get());
            }
        }
    };

    public MiniImGroupChatFragment(Context context, Bundle bundle) {
        super(context);
        mBundle = bundle;
    }

    @Override
    public View onCreateView() {
        return super.onCreateView();
    }

    @Override
    public void onCreate() {
        mGroupChatPresenter = new MiniGroupChatPresenter(this, mBundle, true);
        initChatPresenter(mGroupChatPresenter);
        super.onCreate();
        if (mBundle != null) {
            myMsgItemId = mBundle.getLong("MY_MSG_ITEM_ID", -1l);
        }
        setTitleGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        setTitle(mGroupChatPresenter.getGroupOrFolderName());
    }


    @Override
    public void onStart() {
        super.onStart();
        mGroupChatPresenter.onResume();
        long id = mBundle.getLong("id", 0);
        if (!MiniYYViewController.getInstance().containMessage(id)) {
            getManager().popBackStack();
        }
    }


    @Override
    public void onStop() {
        mGroupChatPresenter.onPause();
        super.onStop();
    }

    @Override
    public void initListView() {
        chatAdapter.reSendListener = reSendListener;
        chatAdapter.setNameVisible(true);
        chatAdapter.setMethodItemClickListener("inviteJoinChannel", new InviteChannelClickListener());
        super.initListView();
    }

    @Override
    public ImGroupMsgInfo createMessage() {
        return new ImGroupMsgInfo();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    public void onItemSelect(int position, int id) {
        final ImGroupMsgInfo itemData = chatAdapter.getItem(position).getMsg();
        if (itemData != null) {
            switch (id) {
                // 复制消息
                case 0:
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("content", itemData.msgText));
                    Toast.makeText(getContext(), R.string.str_tips_im_message_copy, Toast.LENGTH_SHORT).show();
                    break;
                // 删除消息
                case 1:
                    chatAdapter.removeItem(position);
                    mGroupChatPresenter.deleteGroupMsg(itemData);
                    break;
                // 清空消息
                case 2:
                    ClearMsgConfirmUtil.showClearMsgConfirmDialog(getContext(), mDialog, new ButtonItem.OnClickListener() {
                        @Override
                        public void onClick() {
                            chatAdapter.clearItems();
                            mGroupChatPresenter.deleteGroupAllMsg(itemData.groupId, itemData.folderId);
                            if (myMsgItemId != -1) {
                                IImMyMessageCore imGroupNameDao = CoreManager.getCore(IImMyMessageCore.class);
                                imGroupNameDao.requestDeleteMineMessageById(myMsgItemId);
                            }
                        }
                    });
                    break;
                default:
                    MLog.error(this, "unknow item id!");
                    break;
            }
        }
    }

    @Override
    public void updateGroupUI(String title) {
        setTitle(title);
    }

    @Override
    public void onSelectImage(String uri) {
        String[] imagURIs = new String[1];
        imagURIs[0] = uri;
        MiniCompressTask picCompressTask = new MiniCompressTask(getContext(),
                sendImgCallBack);
        picCompressTask.execute(imagURIs);
    }

    @Override
    public void onSendImage(String[] imgs) {
        if (FP.empty(imgs))
            return;
        for (int i = 0; i < imgs.length; i++) {
            String imgUri = imgs[i];
            try {
                File file = new File(imgUri);
                if (file.exists()) {
                    float flen = (file.length() / (1024f * 1024f));
                    if (flen <= 1.0f) {
                        mGroupChatPresenter.handleImageMessage(imgUri);
                    } else {
                        MiniImGroupChatFragment.this.toast("图片文件过大");
                    }
                }
            } catch (Exception e) {
                MLog.debug("MiniImGroupChatFragment", "onSendImage e: %s", e);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reSendListener = null;
    }
}
