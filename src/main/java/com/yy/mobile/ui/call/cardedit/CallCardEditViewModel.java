/*
 * Drives the screen for recording, previewing and saving the voice on the user's call card,
 * exposing observable fields for data binding and reporting to a Callback. The constructor loads
 * the current card into mMyCardInfoBuilder, and every later step reads or writes that builder. A
 * recording starts only after a mic-link check, an audio permission check, a phone-binding check
 * and a network check. It writes to a local file while a one-second timer counts its length. A
 * take can then be previewed, or uploaded and saved to the server. Recorder, player and upload
 * callbacks move the shared state forward, and changeRecordState is the only place mCurrentState
 * changes.
 */
package com.yy.mobile.ui.call.cardedit;

import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.core.CoreManager;
import app.media2.RecordVoiceCallback;

import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypCard;
import com.yy.yycloud.bs2.uploader.IUploader;
import com.garvato.business.call.OnPlayVoiceListener;
import com.garvato.business.call.callserver.ICallCore;
import com.garvato.business.findfriend.IFindFriendCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.bs2.IUploadBS2Core;
import com.garvato.common.media.IMediaCore;
import com.garvato.common.utils.IHandlerCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CallCardEditViewModel {
    public static final String TAG = "CallCardEditViewModel";
    /**
     * Preference key set to true after each successful card load; the value it held before that
     * write becomes isFirst.
     */
    public static final String K_HAD_EDIT_CARD = "k_had_edit_card";
    /**
     * Record states 0 to 2, plus RECORD_STATE_PLAYING (3) declared further down, are the values
     * mCurrentState holds. Voice states track whether the card voice is absent, freshly recorded
     * but not yet saved, or saved.
     */
    public static final int RECORD_STATE_BEFORE_RECORD = 0;
    public static final int RECORD_STATE_RECORDING = 1;
    public static final int RECORD_STATE_FINISH_RECORD = 2;
    /**
     * The record timer calls finishRecord when mRecordTime reaches this count; the progress
     * percentage divides by a literal 60.
     */
    public static final int RECORD_MAX_SECONDS = 60;
    public static final int VOICE_STATE_NONE = 0;
    public static final int VOICE_STATE_EDIT = 1;
    public static final int VOICE_STATE_DONE = 2;
    /**
     * Marks the parameter of changeRecordState; it has source retention and lists no allowed
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface RecordState {
    }

    public final ObservableInt mCurrentState = new ObservableInt(RECORD_STATE_BEFORE_RECORD);
    public final ObservableInt mVoiceState = new ObservableInt(VOICE_STATE_NONE);
    /**
     * Starts with the same text that changeRecordState sets for RECORD_STATE_BEFORE_RECORD.
     */
    public final ObservableField<String> describe = new ObservableField<>("请贴近手机下方话筒，点击开始录音");
    public final ObservableBoolean showTimeWarning = new ObservableBoolean(false);
    public static final int RECORD_STATE_PLAYING = 3;
    public Callback callback;
    /**
     * Bound label in mm:ss form showing the elapsed record time, the elapsed preview time or the
     * saved duration, depending on which path set it last.
     */
    public final ObservableField<String> recordDutaion = new ObservableField<>("");
    /**
     * Set once getMyCard answers; finishRecord and finishRecordForce write the duration into it,
     * and a successful save writes the card URL.
     */
    public YypCard.CardInfo.Builder mMyCardInfoBuilder;
    /**
     * Set when a recording starts. It makes startPlayVoice preview the local file instead of the
     * card URL, and is cleared when a forced stop comes before 5 seconds.
     */
    public boolean isAudioEdit;
    /**
     * Download URL from the latest upload; it is sent to saveVoiceCard and copied into the builder
     * once the save succeeds.
     */
    public String mPreSaveVoiceUrl;
    /**
     * Holds only the save request; the two timers are kept in their own fields and bound to the
     * activity lifecycle instead.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public Disposable mTimerDisposable;
    /**
     * Seconds counted by the record timer; the recorder's own length is not read.
     */
    public int mRecordTime = 0;
    public Disposable mPlayTimerDisposable;
    /**
     * Divisor for preview progress, taken from the card duration. timeCount counts elapsed preview
     * seconds and is reset only by stopPlayTimer.
     */
    public int mPlayTime = 0;
    public String mFrom;
    public String mLikeUserId;
    public String enterType;
    public int timeCount = 0;

    /**
     * The card is requested at once. mMyCardInfoBuilder stays null until the request answers; a
     * failed request leaves an empty builder, so later methods can read it without a check.
     */
    public CallCardEditViewModel(Callback callback) {
        this.callback = callback;
        getMyCard();
    }

    /**
     * Disposes the pending save subscription only; timers, recording and playback are left as they
     * are.
     */
    public void clean() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Holds what K_HAD_EDIT_CARD was before this load, because onSuccess reads the flag before
     * writing it true.
     */
    public boolean isFirst;

    /**
     * Asks the find-friend core for the user's card. The answer decides whether the screen opens
     * with a finished recording or an empty recorder.
     */
    private void getMyCard() {
        CoreManager.getCore(IFindFriendCore.class).myCard(new IFindFriendCore.GetMyCardCallBack() {


            @Override
            public void onSuccess(YypCard.CardInfo cardInfo) {
                // The builder carries the server values and becomes the editable copy the rest of
                // the class changes.
                mMyCardInfoBuilder = cardInfo.toBuilder();
                isFirst = CommonPref.instance().getBoolean(K_HAD_EDIT_CARD, false);
                // A card counts as having a voice only with both a non-empty URL and a positive
                // duration; then the saved duration is shown and the voice is marked done.
                if (!StringUtils.isEmpty(mMyCardInfoBuilder.getCardUrl()) && mMyCardInfoBuilder.getDuration() > 0) {
                    recordDutaion.set(getDurationStr(mMyCardInfoBuilder.getDuration()));
                    changeRecordState(RECORD_STATE_FINISH_RECORD);
                    mVoiceState.set(VOICE_STATE_DONE);
                } else {
                    changeRecordState(RECORD_STATE_BEFORE_RECORD);
                    if (isFirst) {
                        if (callback != null) {
                            callback.showFirstTip();
                        }
                    }
                }
                // Written after isFirst was read, so isFirst reflects earlier visits rather than
                // this one.
                CommonPref.instance().putBoolean(K_HAD_EDIT_CARD, true);
            }

            @Override
            public void onError(String error) {
                // A builder from an earlier answer is kept; an empty one is created only when none
                // exists yet.
                if (mMyCardInfoBuilder == null) {
                    mMyCardInfoBuilder = YypCard.CardInfo.newBuilder();
                }
                SingleToastUtil.showToast(error);
            }
        });
    }

    /**
     * 设置打点数据
     *
     * @param from 入口
     * @param uid  被试听用户Id
     */
    public void setBointData(String from, String uid, String enterType) {
        mFrom = from;
        mLikeUserId = uid;
        this.enterType = enterType;
    }

    /**
     * 重录
     */
    public void reRecordClick() {
        // startRecord repeats both the mic-link check and the permission check, so this path
        // checks twice.
        if (CoreManager.getSytaToCore().isMicLinkingWhetherOldOrNew()) {
            // string resource id of the "mic linking" toast
            SingleToastUtil.showToast(2131755286);
        } else {
            AudioUtils.checkAudioPermission(new Runnable() {
                @Override
                public void run() {
                    if (callback != null && callback.needBindPhone()) {
                        MLog.info(TAG, "reRecordClick needBindPhone");
                        return;
                    }
                    // Stopping the preview first stops its timer and sets the state back to
                    // finished before recording switches it to recording.
                    if (mCurrentState.get() == RECORD_STATE_PLAYING) { // 如果在试听录音
                        MLog.info(TAG, "reRecordClick RECORD_STATE_PLAYING");
                        stopPlayVoice(); // 停止试听，再手动开始录音
                    }
                    startRecord();
                }
            });
        }
    }

    /**
     * 开始录音
     */
    public void startRecord() {
        if (CoreManager.getSytaToCore().isMicLinkingWhetherOldOrNew()) {
            // string resource id of the "mic linking" toast
            SingleToastUtil.showToast(2131755286);
        } else {
            AudioUtils.checkAudioPermission(new Runnable() {
                @Override
                public void run() {
                    // Order of guards: phone binding, then network; either one stops the action
                    // before any state changes.
                    if (callback != null && callback.needBindPhone()) {
                        MLog.info(TAG, "startRecord needBindPhone");
                        return;
                    }
                    if (callback != null) {
                        if (!callback.checkNetToast()) {
                            MLog.info(TAG, "startRecord net no available");
                            return;
                        }
                    }
                    CoreManager.getCore(IWellatoStatisticCore.class).reportEditMyCard(1);
                    // State, voice state, timer and isAudioEdit are all set before the recorder
                    // starts, so the UI switches even if the recorder later reports an error.
                    changeRecordState(RECORD_STATE_RECORDING);
                    mVoiceState.set(VOICE_STATE_NONE);
                    startRecordTimer();
                    isAudioEdit = true;

                    final String audioFilePath = CoreManager.getCore(ICallCore.class).getCallCardAudioFilePath();
                    // Any earlier take is deleted and an empty file is created at the same path; a
                    // failure to create it is only logged, and recording is still attempted.
                    File audioFile = new File(audioFilePath);
                    if (audioFile.exists()) {
                        audioFile.delete();
                    }
                    try {
                        audioFile.createNewFile();
                    } catch (Exception e) {
                        MLog.error(TAG, "startRecord ex: %s", e);
                    }

                    // Recorder callbacks may arrive off the main thread, so both stop paths below
                    // are posted to the main thread before they touch the observable fields.
                    CoreManager.getMediaCore().startRecordVoice(audioFilePath, 120, 3, new RecordVoiceCallback() {
                        @Override
                        public void OnAudioRecordError() {
                            super.OnAudioRecordError();
                            MLog.error(TAG, "OnAudioRecordError...");
                        }

                        @Override
                        public void OnAudioVolumeVisual(int volume, int maxVolume) {
                            super.OnAudioVolumeVisual(volume, maxVolume);
                            MLog.info(TAG, "OnAudioVolumeVisual...->" + volume);
                        }

                        @Override
                        public void OnReachMaxDuration(int stopReason, int mType) {
                            super.OnReachMaxDuration(stopReason, mType);
                            MLog.info(TAG, "OnReachMaxDuration...->" + stopReason);
                            // Reaching the recorder's limit goes through finishRecord, which keeps
                            // recording going when fewer than 5 seconds have been counted.
                            CoreManager.getCore(IHandlerCore.class).performInMainThread(() -> finishRecord());
                        }

                        @Override
                        public void OnStopRecordData(int stopReason, int errorCode) {
                            super.OnStopRecordData(stopReason, errorCode);
                            MLog.info(TAG, "OnStopRecordData...->" + stopReason);
                            // A stop reported by the recorder goes through finishRecordForce,
                            // which handles short takes by discarding them.
                            CoreManager.getCore(IHandlerCore.class).performInMainThread(() -> finishRecordForce());
                        }
                    });
                }
            });
        }
    }

    /**
     * Sets the prompt text and warning flag for the new state, then mCurrentState, then tells the
     * callback. For the finished state the text depends on mVoiceState, so it matters whether
     * callers set mVoiceState before or after this call.
     */
    private void changeRecordState(@RecordState int state) {
        MLog.info("sven", "state->" + state);
        if (state == RECORD_STATE_BEFORE_RECORD) {
            describe.set("请贴近手机下方话筒，点击开始录音");
            showTimeWarning.set(false);
            showTimeWarning.set(false);
        } else if (state == RECORD_STATE_RECORDING) {
            describe.set("录音已经开始，不能少于5s哦");
            showTimeWarning.set(true);
        } else if (state == RECORD_STATE_FINISH_RECORD) {
            // Only a take that is recorded but not yet saved (VOICE_STATE_EDIT) gets the preview
            // prompt; otherwise the text is empty.
            describe.set(mVoiceState.get() == VOICE_STATE_EDIT ? "试听" : "");
            showTimeWarning.set(false);
            if (callback != null) {
                callback.hideFirstTip();
            }
        } else if (state == RECORD_STATE_PLAYING) {
            describe.set("");
        }
        mCurrentState.set(state);
        if (callback != null) {
            callback.onChangeState(state);
        }
    }

    /**
     * 录完
     */
    private void finishRecord() {
        // Under 5 counted seconds it only shows a toast: the recorder and the timer keep running
        // and the state stays at recording.
        if (mRecordTime < 5) {
            SingleToastUtil.showToast("录音不能少于5秒哦～");
            return;
        }
        CoreManager.getMediaCore().stopRecordVoice();
        mMyCardInfoBuilder.setDuration(mRecordTime);
        stopRecordTimer();
        // The voice state is set to edit before the state change, so changeRecordState shows the
        // preview prompt.
        mVoiceState.set(VOICE_STATE_EDIT);
        changeRecordState(RECORD_STATE_FINISH_RECORD);
    }

    /**
     * Example: 75 seconds gives m=1, s=15 and returns "01:15"; minutes are not capped, so 6000
     * gives "100:00".
     */
    private String getDurationStr(int time) {
        int s = time % 60;
        int m = time / 60;
        String stuMin = (m > 9 ? "" : "0") + m;
        String stuSec = (s > 9 ? "" : "0") + s;
        return String.format("%s:%s", stuMin, stuSec);
    }

    /**
     * Reached only from a completed upload. It saves the uploaded URL with the builder's duration
     * and, on success, marks the voice done, updates the builder, broadcasts the new voice and
     * closes the screen.
     */
    private void submitRecord() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportEditMyCard(0);
        // A failed network check ends here with nothing saved; the upload handler has already
        // dismissed the progress dialog.
        if (callback.checkNetToast()) {
            mCompositeDisposable.add(CoreManager.getCore(IFindFriendCore.class).saveVoiceCard(mPreSaveVoiceUrl,
                    mMyCardInfoBuilder.getDuration()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    (Consumer<Boolean>) success -> {
                        CoreManager.getWellatoStatisticCore().reportMyVoiceCreareClick(mFrom, mLikeUserId);
                        mVoiceState.set(VOICE_STATE_DONE);
                        changeRecordState(RECORD_STATE_FINISH_RECORD);
                        mMyCardInfoBuilder.setCardUrl(mPreSaveVoiceUrl);
                        // The URL was just copied into the builder, so the type is "2" unless the
                        // uploaded URL is empty or the duration is not positive.
                        String type = StringUtils.isEmpty(mMyCardInfoBuilder.getCardUrl()) || mMyCardInfoBuilder.getDuration() <= 0 ? "1" : "2";
                        CoreManager.getWellatoStatisticCore().reportEvent0506_0036(type, enterType);
                        if (!StringUtils.isEmpty(mPreSaveVoiceUrl) && mMyCardInfoBuilder.getDuration() > 0) {
                            // Listeners on these keys are told only when both a URL and a positive
                            // duration exist.
                            RxUtils.instance().push("key_my_voice_card_updated", new Pair<>(mPreSaveVoiceUrl, mMyCardInfoBuilder.getDuration()));
                            RxUtils.instance().push("k_send_voice_info", true);
                        }
                        callback.finish();
                    }, (Consumer<Throwable>) error -> {
                        callback.dismissDialog();
                        MLog.error("Sven", "error->", error);
                        SingleToastUtil.showToast(error.getMessage());
                    })
            );
        }
    }

    /**
     * 结束录音
     */
    public void stopAction() {
        // In any state other than playing or recording this does nothing.
        if (mCurrentState.get() == RECORD_STATE_PLAYING) { //停止播放
            stopPlayVoice();
        } else if (mCurrentState.get() == RECORD_STATE_RECORDING) { //停止录制
            finishRecord();
        }
    }

    /**
     * 开始试听语音
     */
    public void startPlayVoice() {
        // The playing state and the preview timer are set before playback starts, so the label
        // begins counting at once.
        changeRecordState(RECORD_STATE_PLAYING);
        CoreManager.getCore(IWellatoStatisticCore.class).reportEditMyCard(2);
        startPlayTimer();
        final String filePath = CoreManager.getCore(ICallCore.class).getCallCardAudioFilePath();
        File file = new File(filePath);
        // The local file is previewed only after a recording made on this screen; otherwise the
        // saved card URL is streamed.
        if (isAudioEdit && !StringUtils.isEmpty(filePath) && file.exists()) { // 说明本地有音频录音文件--试听本地音频
            CoreManager.getCore(ICallCore.class).playFile(filePath, onPlayVoiceListener);
        } else {
            CoreManager.getCore(ICallCore.class).playVoice(mMyCardInfoBuilder.getCardUrl(), onPlayVoiceListener);
        }
    }

    /**
     * 停止录音试听
     */
    private void stopPlayVoice() {
        // The guard makes a second call a no-op, for example when onPlayStop arrives after a
        // manual stop.
        if (mCurrentState.get() == RECORD_STATE_PLAYING) {
            CoreManager.getCore(IMediaCore.class).stopPlayVoice();
            callback.updateRecordProgress(0);
            // stopPlayTimer sets the label back to the saved duration and zeroes timeCount for the
            // next preview.
            stopPlayTimer();
            changeRecordState(RECORD_STATE_FINISH_RECORD);
        }
    }

    /**
     * 上传音频文件
     */
    public void uploadAudio() {
        // 判断是否网络可用,并且进度环加载
        if (!callback.checkNetToast()) {
            return;
        }
        // 停止录音试听
        stopPlayVoice();
        callback.showProgressDialog("");
        // The remote name is "callCardAudio_" plus the MD5 of the user id joined with the current
        // milliseconds, plus ".aac", so each upload gets a new name.
        CoreManager.getCore(IUploadBS2Core.class).upload(TAG, CoreManager.getCore(ICallCore.class).getCallCardAudioFilePath(),
                "callCardAudio_" +
                        MD5Utils.getMD5String(String.valueOf(CoreManager.getAuthCore().getUserId()) + System.currentTimeMillis())
                        + ".aac",
                new IUploader.IUploaderEventListener() {
                    @Override
                    public void onStart(IUploader uploader) {
                    }

                    @Override
                    public void onProcess(IUploader uploader, float percent, long transferred, long total) {
                    }

                    @Override
                    public void onComplete(IUploader uploader, String downloadUrl) {
                        MLog.info(TAG, "uploadAudio success...");
                        // The dialog is dismissed before submitRecord runs; a save error dismisses
                        // it again through the callback.
                        callback.dismissDialog();
                        mPreSaveVoiceUrl = downloadUrl;
                        submitRecord();
                    }

                    @Override
                    public void onError(IUploader uploader, int errorCode) {
                        MLog.info(TAG, "uploadAudio error...");
                        callback.dismissDialog();
                        callback.toast("请求超时，请重试");
                    }
                });
    }


    /**
     * Only onPlayStop changes state; it is posted to the main thread because stopPlayVoice updates
     * bound fields and the callback.
     */
    public OnPlayVoiceListener onPlayVoiceListener = new OnPlayVoiceListener() {
        @Override
        public void onStartDownLoad() {
            MLog.info(TAG, "onStartDownLoad...");
        }

        @Override
        public void onPlayStart() {
        }

        @Override
        public void onPlayStop() {
            MLog.info(TAG, "onPlayStop...");
            CoreManager.getCore(IHandlerCore.class).performInMainThread(() -> stopPlayVoice());
        }

        @Override
        public void onPlayError() {
            MLog.error(TAG, "onPalyError...");
        }

        @Override
        public void onDownLoadError() {
            MLog.info(TAG, "onDownLoadError...");
        }

        @Override
        public void onFinishDownLoad() {
            MLog.info(TAG, "onFinishDownLoad...");
        }
    };

    /**
     * 启动录音定时(一分钟)
     */
    private void startRecordTimer() {
        // An earlier record timer is disposed so two timers cannot both count mRecordTime.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        mRecordTime = 0;
        recordDutaion.set(getDurationStr(mRecordTime));
        // The first tick comes after one second. Binding to the activity lifecycle ends the timer
        // with the activity. Example: at 30 seconds progress is 30*100/60 = 50, and at 60 seconds
        // finishRecord runs.
        mTimerDisposable = io.reactivex.Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .compose(callback.getActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) tick -> {
                    mRecordTime++;
                    recordDutaion.set(getDurationStr(mRecordTime));
                    callback.updateRecordProgress((int) (mRecordTime * 100 / 60d));
                    // 最长录制时间60s
                    if (mRecordTime == RECORD_MAX_SECONDS) {
                        finishRecord();
                    }
                }, (Consumer<Throwable>) error -> MLog.info(TAG, "recordTimer error...%s", error.toString()));
    }

    /**
     * 启动播放定时(录音时间)
     */
    private void startPlayTimer() {
        if (mPlayTimerDisposable != null && !mPlayTimerDisposable.isDisposed()) {
            mPlayTimerDisposable.dispose();
        }
        // Example: a 12-second card previewed for 3 ticks shows "00:03" and progress 3*100/12 =
        // 25. The timer does not stop itself at the end; onPlayStop does that.
        mPlayTime = mMyCardInfoBuilder.getDuration();
        recordDutaion.set(getDurationStr(timeCount));
        mPlayTimerDisposable = io.reactivex.Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .compose(callback.getActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) tick -> {
                    timeCount += 1;
                    recordDutaion.set(getDurationStr(timeCount));
                    callback.updateRecordProgress((int) (timeCount * 100 / (double) mPlayTime));
                }, (Consumer<Throwable>) error -> MLog.info(TAG, "recordTimer error...%s", error.toString()));
    }

    /**
     * 停止录音定时
     */
    private void stopRecordTimer() {
        // Progress is reset even when no timer is running.
        callback.updateRecordProgress(0);
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
    }

    /**
     * 停止播放定时
     */
    private void stopPlayTimer() {
        if (mPlayTimerDisposable != null && !mPlayTimerDisposable.isDisposed()) {
            mPlayTimerDisposable.dispose();
            mPlayTimerDisposable = null;
        }
        // The label goes back to the builder's duration, which after a recording is the new take's
        // length.
        recordDutaion.set(getDurationStr(mMyCardInfoBuilder.getDuration()));
        timeCount = 0;
    }

    /**
     * 录完
     */
    private void finishRecordForce() {
        // A stop under 5 seconds discards the take: the timer stops, the local file is no longer
        // previewed, and the screen returns to the saved card or to the empty recorder with the
        // first tip.
        if (mRecordTime < 5) {
            stopRecordTimer();
            isAudioEdit = false;
            if (StringUtils.isEmpty(mMyCardInfoBuilder.getCardUrl()) || mMyCardInfoBuilder.getDuration() <= 0) {
                changeRecordState(RECORD_STATE_BEFORE_RECORD);
                if (callback != null) {
                    callback.showFirstTip();
                }
            } else {
                recordDutaion.set(getDurationStr(mMyCardInfoBuilder.getDuration()));
                changeRecordState(RECORD_STATE_FINISH_RECORD);
                mVoiceState.set(VOICE_STATE_DONE);
            }
        } else {
            // From 5 seconds on it does what finishRecord does, apart from stopping the recorder,
            // which has already stopped.
            mMyCardInfoBuilder.setDuration(mRecordTime);
            stopRecordTimer();
            mVoiceState.set(VOICE_STATE_EDIT);
            changeRecordState(RECORD_STATE_FINISH_RECORD);
        }
    }


    /**
     * Implemented by the screen. getActivity provides the lifecycle that both timers bind to, and
     * a false checkNetToast or a true needBindPhone stops starting or uploading a recording.
     */
    public interface Callback {
        void finish();

        void onChangeState(int state);

        void showLoading();

        void showProgressDialog(String tips);

        void dismissDialog();

        void toast(String msg);

        void updateRecordProgress(int progress);

        RxFragmentActivity getActivity();

        boolean checkNetToast();

        boolean needBindPhone();

        void showPermissionNever(List<String> list);

        void showPermissionCanceled();

        void showFirstTip();

        void hideFirstTip();
    }


}
