/*
 * Drives media mode changes through a state machine whose constructor registers an idle root state
 * with four child states, makes idle the initial state and starts it. Each entry method packs its
 * arguments into a model object (ChannelInfo2, MediaVideoInfo or MediaPlayerInfo) and sends it
 * with an int message code for the state objects to handle. Some entries first check
 * getCurrentState so that a request for the state already current is not sent again. A separate
 * SingleLiveEvent lets callers post and observe MediaEvent values apart from the machine.
 */
package app.media.event;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import app.media.state.model.ChannelInfo2;
import app.media.state.model.MediaPlayerInfo;
import app.media.state.model.MediaVideoInfo;
import app.media2.PlayVoiceCallback;
import app.media2.RecordVoiceCallback;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.statemachine.State;
import com.yy.mobile.util.statemachine.StateMachine;
import com.garvato.common.media.statemanager.IMediaStateManager;
import com.garvato.common.media.statemanager.SingleLiveEvent;
import com.garvato.common.media.statemanager.state.IdleState;
import com.garvato.common.media.statemanager.state.InChannelState;
import com.garvato.common.media.statemanager.state.SytaToState;
import com.garvato.common.media.statemanager.state.MediaPlayerState;
import com.garvato.common.media.statemanager.state.MediaVideoState;

/**
 * Implementation of media state manager
 *
 */
public class MediaStateManager extends StateMachine implements IMediaStateManager {
    /**
     * Observers read this through getStateEvent as plain LiveData, and only postState writes to
     * it.
     */
    public final SingleLiveEvent<MediaEvent> stateEvent = new SingleLiveEvent<>();
    public State idleState = new IdleState();
    public State inChannelState = new InChannelState();
    public State sytaToState = new SytaToState();
    public State mediaPlayerState = new MediaPlayerState();
    public State mediaVideoState = new MediaVideoState();

    public MediaStateManager(String name) {
        super(name);
        // idleState is added with no parent, so it is the root, and each of the four later states
        // is added as its child.
        addState(idleState, null);
        addState(inChannelState, idleState);
        addState(mediaPlayerState, idleState);
        addState(mediaVideoState, idleState);
        addState(sytaToState, idleState);
        // The initial state is set and the machine started only after every addState call, so the
        // machine starts with its full state hierarchy in place.
        setInitialState(idleState);
        start();
    }

    /**
     * Get instance of MediaStateManager
     */
    public static MediaStateManager getInstance() {
        // The holder class loads on the first call here, so the shared instance is built and its
        // machine started only then.
        return MediaStateManager.SingletonHolder.instance;
    }

    public LiveData<MediaEvent> getStateEvent() {
        return stateEvent;
    }

    public void postState(MediaEvent stateEvent) {
        this.stateEvent.setValue(stateEvent);
    }

    @Override
    public void idle() {
        // Code 2 is sent whatever the current state is.
        sendMessage(2);
    }

    public void notifyCheckChannel() {
        // Code 3 is skipped while inChannelState is current. finishPlay below behaves the same way
        // and differs only in its log text.
        if (getCurrentState() != inChannelState) {
            // transfer to checking
            MLog.info("MediaStateManager", "notifyCheckChannel");
            sendMessage(3);
        }
    }

    @Override
    public void finishPlay() {
        if (getCurrentState() != inChannelState) {
            // transfer to checking
            MLog.info("MediaStateManager", "Finish play, transfer to CHECK_IN_CHANNEL");
            sendMessage(3);
        }
    }

    @Override
    public void enterInChannelState(long channelId, long subChannelId) {
        ChannelInfo2 channelInfo = new ChannelInfo2();
        channelInfo.setChannelId(channelId);
        channelInfo.setSubChannelId(subChannelId);
        // Unlike enterSytaToState, this method checks neither the ids nor the current state before
        // sending code 4.
        sendMessage(4, channelInfo);
    }

    @Override
    public void enterSytaToState(long userUid) {
        // A uid of zero or less is ignored, and so is a repeat call while sytaToState is current.
        if (userUid > 0 && getCurrentState() != sytaToState) {
            // The log records the state being left.
            MLog.info("MediaStateManager", "transfer to ACTION_LINK_MIC :" + getCurrentState());
            // update channel info
            ChannelInfo2 channelInfo = new ChannelInfo2();
            // here use userUid as channelId/subChannelId
            channelInfo.setChannelId(userUid);
            channelInfo.setSubChannelId(userUid);

            // transfer to ACTION_LINK_MIC
            sendMessage(5, channelInfo);
        }
    }

    /**
     * Sends code 3 even when inChannelState is current, unlike notifyCheckChannel and finishPlay.
     */
    public void recoverChannelMedia() {
        // transfer to checking
        sendMessage(3);
        MLog.info("MediaStateManager", "recoverChannelMedia");
    }

    @Override
    public void enterMediaVideoState(String videoUrl, PlayVoiceCallback source) {
        // Both overloads send code 1. This one sets only url and source, leaving width and height
        // at 0 and callback null, and marks the video as not full screen.
        MediaVideoInfo videoInfo = new MediaVideoInfo();
        videoInfo.setUrl(videoUrl);
        videoInfo.setSource(source);
        videoInfo.setFullScreen(false);
        sendMessage(1, videoInfo);
    }

    @Override
    public void enterMediaVideoState(String videoUrl, int videoWidth, int videoHeight, RecordVoiceCallback callback) {
        // The full-screen overload carries a RecordVoiceCallback and an explicit size in place of
        // a source, so a handler of code 1 can tell the two requests apart by isFullScreen.
        MediaVideoInfo videoInfo = new MediaVideoInfo();
        videoInfo.setUrl(videoUrl);
        videoInfo.setCallback(callback);
        videoInfo.setWidth(videoWidth);
        videoInfo.setHeight(videoHeight);
        videoInfo.setFullScreen(true);
        sendMessage(1, videoInfo);
    }

    @Override
    public void enterMediaPlayerState(boolean keepPlaying, boolean startImmediately, Uri uri) {
        // update media player info
        MediaPlayerInfo playerInfo = new MediaPlayerInfo();
        playerInfo.setUri(uri);
        playerInfo.setKeepPlaying(keepPlaying);
        playerInfo.setStartImmediately(startImmediately);
        // Player requests use code 0, and both flags and the Uri are passed through unchanged for
        // the handling state to read.
        sendMessage(0, playerInfo);
    }

    private static class SingletonHolder {
        public static MediaStateManager instance = new MediaStateManager("MediaStateManager");
    }

}
