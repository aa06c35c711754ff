/*
 * Fetches one user's info and loads their face into an avatar ImageView when the reply comes back.
 * requestAndUpdate builds the client, which registers itself with CoreManager, then binds the
 * request to the view and sends a single-uid batch request. Binding a new request to a view
 * unregisters the client bound there before, and a matching reply unregisters this one and unbinds
 * the view before the image is loaded. The view is held weakly, so a pending request does not keep
 * it alive.
 */
package com.yy.mobile.ui.im.chat.team;

import android.view.View;
import android.widget.ImageView;

import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;

import com.yy.mobile.R;
import com.yy.mobile.ui.utils.ViewAsyncRequestBinder;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendCore;
import com.garvato.common.view.facehelper.FaceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestUserInfoClient {
    public static final String TAG = RequestUserInfoClient.class.getSimpleName();

    /**
     * Weakly held so a slow reply does not keep a discarded view alive; the reply loads nothing if
     * the view has been collected.
     */
    public WeakReference<ImageView> avatarImg;
    public ViewAsyncRequestBinder<RequestUserInfoClient> asyncRequestBinder = new ViewAsyncRequestBinder<>();
    public long uid;
    public String reqContext;

    public RequestUserInfoClient(ImageView avatarImg, long uid) {
        this.avatarImg = new WeakReference<>(avatarImg);
        this.uid = uid;
        // Registered on construction and removed either when its reply matches the uid or when a
        // newer request is bound to the same view.
        CoreManager.addClient(this);
        MLog.debug(TAG, "RequestUserInfoClient uid:%d", uid);
    }

    private void bindRequest(View view) {
        // When another request was already bound to this view, the previous client is removed from
        // CoreManager so it stops receiving callbacks.
        asyncRequestBinder.bindRequest(view, this, new ViewAsyncRequestBinder.OnRemoveRequestListener<RequestUserInfoClient>() {
            @Override
            public void onRemovePreRequest(RequestUserInfoClient pre) {
                CoreManager.removeClient(pre);
            }
        });
    }

    public static void requestAndUpdate(ImageView avatarImg, long uid) {
        RequestUserInfoClient client = new RequestUserInfoClient(avatarImg, uid);
        client.requestUserInfoAndUpdateAvatar();
    }


    private void requestUserInfoAndUpdateAvatar() {
        bindRequest(avatarImg.get());
        MLog.debug(TAG, "requestUserInfoAndUpdateAvatar");
        final List<Long> uidList = new ArrayList<>();
        uidList.add(uid);

        Map<Long, String> clientReqMap = new HashMap<>();
        reqContext = ChatInviteTeamItem.class.getSimpleName();
        clientReqMap.put(uid, reqContext);
        MLog.debug(TAG, "reqUserInfoBatch uid:%d", uid);
        // The reply may hold several records; only the first one whose id equals this uid is used,
        // and an empty or non-matching list leaves the client registered and the avatar unchanged.
        CoreManager.getCore(IImFriendCore.class).reqUserInfoBatch(uidList,
                (list, code, context) -> {
                    MLog.debug(TAG, "reqUserInfoBatch list:%s req_uid:%d", list, uid);
                    if (!FP.empty(list)) {
                        for (ImUserInfoRecord userInfo : list) {
                            MLog.debug(TAG, "reqUserInfoBatch im userInfo:%s", userInfo);
                            if (userInfo.getId() == uid) {
                                CoreManager.removeClient(RequestUserInfoClient.this);
                                ImageView imageView = avatarImg.get();
                                if (imageView != null) {
                                    // The view is unbound before the face is loaded, so this
                                    // finished request is no longer treated as the view's pending
                                    // one.
                                    asyncRequestBinder.unbindRequest(imageView);
                                    FaceHelper.loadFaceWithPlaceholder(userInfo.headPhotoUrl100,
                                            userInfo.headPhotoIndex,
                                            FaceHelper.FaceType.FriendFace,
                                            imageView,
                                            R.drawable.ic_def_avatar_round_url);
                                }
                                break;
                            }
                        }
                    }
                });
    }

}
