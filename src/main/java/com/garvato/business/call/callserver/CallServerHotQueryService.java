package com.garvato.business.call.callserver;

import android.app.Activity;

import app.mapping.PbEvent;
import app.mapping.PbResponse;

import com.garvato.business.call.VoicePlayCallback;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.call.bean.CallInviteUCInfo;
import com.garvato.business.strategy.YypResponse;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * The call screens' service: the random call match (start, stop, its success and ACK pushes and
 * the ack back), the waiting count, the user's own call card and invite count, inviting a user to
 * a call, the call history, voice playback of call cards and the colour of a game label. It also
 * takes the match-go and invite pushes of the strategy channel.
 */
public interface CallServerHotQueryService extends IBaseCore {

    /** Reads the device location (the caller holds the location permission). */
    void requestLocation(Activity activity);

    /** How many users wait for a random call (a PbLinkRandomHotResp). */
    Maybe<PbResponse> queryRandomHot();

    Maybe<CallCardInfo> getMyCallCard();

    Maybe<CallCardInfo> queryMyCallCard();

    /** Invites the user to a call; yields the server's message. */
    Maybe<String> inviteCall(long beInvitedUid);

    void playVoice(String url, VoicePlayCallback callback);

    void startVoice(String url, VoicePlayCallback callback);

    /** The label colour of a game tag (ARGB). */
    int getGameColor(String game);

    /** PbLinkRandomMatchSuccessNotice pushes. */
    Flowable<PbEvent> getMatchSuccessObservable();

    /** PbLinkRandomMatchACKNotice pushes. */
    Flowable<PbEvent> getMatchAckObservable();

    Maybe<YypResponse<Object>> sendMatchAck(long likeUid);

    Maybe<YypResponse<Object>> requestStartMatch();

    Maybe<YypResponse<Object>> requestStopMatch();

    Maybe<List<CallInviteInfo>> getCallHistory();

    Maybe<Long> queryCallInviteNum();

    void setCallInviteNum(long num);

    void setExempt(boolean exempt);

    /** The server matched the user: the call invite goes to the call core. */
    void onMatchGoPush(CallInviteInfo info);

    /** Someone invited the user to a call. */
    void onCallInviteUC(CallInviteUCInfo info);
}
