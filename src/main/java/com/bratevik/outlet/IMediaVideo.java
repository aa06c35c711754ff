/*
 * Declares, without implementation, the contract of a media layer: joining and leaving channels,
 * per-sid/uid video, live encoding setup and teardown, audio effects and devices, render targets
 * and message handlers, plus entry points named on... and notify... that take incoming events.
 * videoLivePrepare, videoLiveStart and videoLiveStop share an int stream-type parameter. Besides
 * return values, the only outbound channels the signatures show are the callback, listener and
 * Handler objects passed in.
 */
package com.bratevik.outlet;

import android.os.Handler;

import com.duowan.mobile.Constant;
import com.duowan.mobile.media.FileRecorder.IRecordLocalFileListener;
import com.duowan.mobile.media.SpeechMsgPlayer;
import com.duowan.mobile.media.SpeechMsgRecorder;
import com.duowan.mobile.mediaproxy.MediaInvoke.ChannelMetaData;
import com.duowan.mobile.mediaproxy.MediaInvoke.VideoRenderNotify;
import com.duowan.mobile.mediaproxy.RenderFrameBuffer;
import com.duowan.mobile.mediaproxy.SelfDiagnoseNotify;
import com.duowan.mobile.mediaproxy.YSpVideoView;
import com.duowan.mobile.mediaproxy.YVideoView;
import com.norletix.video.FrameNode;
import com.norletix.video.IChannelSessionCallback;
import com.norletix.video.IVideoLiveCallback;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import yy.co.cyberagent.android.gpuimage.c;

/**
 * @Title: IMediaVideo
 * @Description: 视频外层接口定义
 */
public interface IMediaVideo { 
	/**
	 * 初始化并切入频道
	 * @param channel
	 * @param portrait
	 */
    public void join(long channel, long portrait);

    /**
     * 退出频道
     */
    public void leave();

    /**
     * 初始化音频模块，不加入音视频云
     */
    public void joinMedia();

    /**
     * 开启某个用户的视频
     * @param sid
     * @param uid
     */
    public void startVideo(long sid, long uid);

    
    /**
     * 关闭某个用户的视频
     * @param sid
     * @param uid
     */
    public void stopVideo(long sid, long uid);

    /**
     * 对某个sid /uid是否要转发
     * @param targetType 转发对象类型定义
     * @param sid 转发到的频道
     * @param uid 请求转发的uid
     * @param bVideo 转发音视频
     * @param bBothChannel
     */
    public void sidForward(int targetType, long sid, long uid, int bVideo, boolean bBothChannel);

    /**
     * 开启视频直播
     */
    public void videoLiveStart(int iStreamType);

    /**
     *停止视频直播 
     */
    public void videoLiveStop(int iStreamType);

    /**
     *关闭视频直播模块 
     */
    public void videoLiveClose();
    
    /**
     * 改变频道 
     * @param channel
     * @param subSid
     */
    public void changeVideoBroadCastGroup(int channel, long subSid);
    
    /**
     * 设置是否自动校正电平
     * @param enable
     */
    public void SetVADEnable(boolean enable);
    
    /**
	 * 設置回音消除
	 * 
	 * @param enable
	 */
	public void switchVoice(boolean enable);
	
	/**
	  * 設置采集音量放大率
	  * 
	  * @param semitone
	  */
	 public boolean SetVirtualMicVolume(int semitone);
	 
	 /**
	  * 設置播放音量放大率
	  * 
	  * @param semitone
	  */
	 public boolean SetVirtualSpeakerVolume(int semitone);
    
	/**
	 * Returns a plain int; this signature does not fix its unit.
	 */
	public int getTickCount();
	
	/**
	 * 设置流编码码率, 单位 bit
	 * 
	 * @param streamId 流ID
	 * @param bitrate  流码率
	 */
	public void changeCodeRate(int streamId, int bitrate);
	
	/**
	 * Unlike changeCodeRate, it names no stream and returns an int, whose meaning is left to the
	 * implementation.
	 */
	public int setBitRate(int bitrate);
	
	/**
	 * 暂停编码模块
	 *
	 */
	public boolean pauseEncode();
	
	/**
	 * 重启编码模块
	 *
	 */
	public boolean resumeEncode();

	/**
	 * 检测实际帧率和码率
	 */
	public int getActuallyFps();

	/**
	 * Companion of getActuallyFps, covered by the comment above that method; it reports the
	 * measured bitrate as an int.
	 */
	public int getActuallyBitrate();
	
	/**
	 * Returns void, so the outcome of the audio diagnosis for the given sample rate is not visible
	 * from this call.
	 */
	public void diagnoseAudio(int iSampleRate);
	
	/**
	 * Paired by name with SetVoiceChangeSemitone below.
	 */
	public void EnableVoiceChanger(boolean bEnable);
	
	public void SetVoiceChangeSemitone(int semitone);
	
	/**
	 * The Ex switch and semitone pair has the same signatures as the pair above but is declared as
	 * a separate method pair.
	 */
	public void EnableVoiceChangerEx(boolean bEnable);
	
	public void SetVoiceChangeSemitoneEx(int semitone);
	
	/**
	 * Paired by name with SetReverbMode. EnableReverbEx and SetReverbExMode form a parallel pair
	 * further down, and setReverbParameter and setReverbExParameter take float settings.
	 */
	public void EnableReverb(boolean bEnable);
	
	/**
	 * The mode is an int, and its valid values are not defined here.
	 */
	public void SetReverbMode(int mode);
	
	/**
	 * 设置推流相关参数
	 * @param type
	 * @param param
	 */
	public void setConfigs(int type, Map<Integer, Integer> param);
	
	/**
     * 初始化编码模块
     * @param iStreamType
     */
    public void videoLivePrepare(int iStreamType);
    
    /**
	 * 设置扩展meta数据
	 * @param extraMetaData 扩展的meta数据
	 */
	public void setExtraMetaData(Map<Byte, Integer> extraMetaData);
	
	/**
	 * 通知网络状态码
	 * @param nAction 网络状态码
	 */
	public void onNetworkStateChange(int nAction);
	
	/**
	 * 设置频道信息
	 * @param subCid 小channel Id
	 * @param channelMetaData 频道属性
	 */
	public void setChannelMetaData(int subCid, Map<Long, ChannelMetaData> channelMetaData);
	
	/**
	 * 设置媒体属性
	 * @param mapIntegerAdditionData
	 * @param mapStringAdditionData
	 */
	public void setExtraAnchorBroadcastData(Map<Integer, Integer> mapIntegerAdditionData, Map<Integer, String> mapStringAdditionData);
	
	/**
	 * 设置水印
	 * @param data
	 * @param width
	 * @param height
	 * @return true 设置成功
	 */
	public boolean setVideoWaterMark(byte[] data, int width, int height);
	
	/**
	 * 设置水印
	 * @param data
	 * @param width
	 * @param height
	 * @param widthAspect
	 * @param heightAspect
	 * @param origin
	 * @return true 设置成功
	 */
	public boolean setVideoWaterMarkWithOrigin(byte[] data, int width, int height, int widthAspect, int heightAspect, Constant.WaterMarkOrigin origin);
	
	/**
     * 初始化视频编码模块(自定义参数)
     * @param iWidth 编码分辨率宽
     * @param iHeight 编码分辨率高
     * @param iFrameRate 帧率
     * @param iBitRate 码率
     * @param iGop GOP
     * @param cameraType
     * @param rotationAngle
     * @param iStreamType
     */
    public void videoLivePrepareCustom(int iWidth, int iHeight, int iFrameRate, int iBitRate, int iGop, Constant.CameraType cameraType, Constant.RotationAngle rotationAngle, int iStreamType);
    
    /**
     * 设置视频属性，支持混流
     */
    public void setForwardChannelMetaData(int iStreamType, long channelId, long subchannelId, Map<Long, ChannelMetaData> channelMetaData);

    
    /**
     * 开始在线录制
     */
    public void startVideoServerRecord(int recordType, int roomType, String path, Set<Long> cids);
    
    
    /**
     * 停止在线录制
     */
    public void stopVideoServerRecord(int recordType);
    
    /**
     * 设置是否使用gpu渲染
     */
    public void switchGpuRender(boolean enable);
    
    /**
     * Has the same signature as switchGpuRender above, so an implementation must provide both.
     */
    public void enableGpuRender(boolean enable);
    
    /**
     * Registers a YVideoView; removeVideoView takes the same type, and the YSpVideoView pair below
     * repeats this for a separate view class.
     */
    public void addVideoView(YVideoView view);
    
    public void removeVideoView(YVideoView view);
    
    public void addSpVideoView(YSpVideoView view);
    
    public void removeSpVideoView(YSpVideoView view);
    
    /**
     * A single boolean chooses mix mode when true.
     */
    public void setAudioMode(boolean bMixMode);

    /**
     * Capture-side and render-side volume display have separate switches.
     */
    public void EnableCaptureVolumeDisplay(boolean bEnable);
    
    public void EnableRenderVolumeDisplay(boolean bEnable);

    /**
     * Takes the same RenderFrameBuffer type as removeRenderFrameBuffer.
     */
    public void addRenderFrameBuffer(RenderFrameBuffer renderBuffer);
    
    public void removeRenderFrameBuffer(RenderFrameBuffer renderBuffer);
    
    /**
     * Receives a signal event id, a media event id and a raw byte payload whose layout is not
     * defined here.
     */
    public void onSignal2MediaEvent(int eSignalId, int eMediaId, byte[] pData);
    
    /**
     * Delivers a whole list of render notifications in one call.
     */
    public void onVideoRenderNotify(ArrayList<VideoRenderNotify> notifyInfo);

    
    public void setGPUImageFilter(c rhsFilter);

    
    /**
     * Start and stop both return void; the SelfDiagnoseNotify passed to
     * setAVDeviceSelfDiagnoseCallback is the only result channel their signatures show.
     */
    public void startAVDeviceSelfDiagnoseTest();
    
    public void stopAVDeviceSelfDiagnoseTest();
    
    public void setAVDeviceSelfDiagnoseCallback(SelfDiagnoseNotify diagnoseNotify);
    
    /**
     * fCOV is a coefficient of variation, the standard deviation over the mean. For intervals
     * averaging 40 with a standard deviation of 4, it is 0.1.
     */
    public void onCoefficientOfVariationOfRenderInterval(long nMaxRenderInterval, long nMinRenderInterval, long nInterval_AVG, double fCOV);
    
    /**
     * Identifies the first rendered frame by uid, sid, cid and an int chId, and gives its render
     * time as a long.
     */
    public void onFirstFrameRenderNotify(long renderTime, long uid, long sid, long cid, int chId);
    
    
    /**
     * SetBeatTrackDelay below takes its delay in milliseconds.
     */
    public void EnableBeatTrackCallBack(boolean bSwitch);
    
    
    public void closeMic();
    
    
    public void openMic();
    
    /**
     * Returns void, so the mic state does not come back from this call.
     */
    public void queryMicState();
    
    /**
     * mute is an int, not a boolean, so the type itself does not limit it to two values.
     */
    public void muteAudioByUid(long uid, int mute);

	public void EnableReverbEx(boolean enable);
	
	public void SetReverbExMode(int mode);
	
	public void SetBeatTrackDelay(int millisecond);
	
	public void onViewPlayEventNotify(long viewUid, long viewSid, int event, long timeDur);
	
	/**
	 * removeMsgHandler takes the same Handler type.
	 */
	public void addMsgHandler(Handler handler);
	
	public void removeMsgHandler(Handler handler);
	
	/**
	 * 判断是否开启免提
	 * @return 状态
	 */
	public boolean getLoudspeakerStatus();
    
    /**
	 * 开启/关闭免提
	 * @param on  是否免提
	 * @return  设置状态
	 */
	public boolean setLoudspeakerStatus(boolean on);
	
	/**
	 * updateByAppGround below also takes a single background flag.
	 */
	public void onAppBackground(boolean isBackground);

	 /**
	    *开始编码模块推flv音频流
	    */
	    public void startEncodedAudioLive(int iSampleRate, int iChannels);
	   /**
	     * 初始化视频编码模块
	     * @param iStreamType
	     * @param iWidth
	     * @param iHeight
	     * @param iFrameRate
	     * @param iBitRate
	     * @param iGop
	     */
	    public void startEncodedVideoLive(int iStreamType, int iWidth, int iHeight, int iFrameRate, int iBitRate, int iGop);


	    /**
	     * nSize is passed apart from data.length, so it may count fewer bytes than the array
	     * holds. pushPcmAudioData has the same parameter list.
	     */
	    public void pushEncodedAudioData(byte[] data, int nSize, int nTimeStamp, int packetNum);

	    /**
	     * Video frames arrive wrapped in a FrameNode rather than as a byte array.
	     */
	    public void pushEncodedVideoData(FrameNode fn);

	    public void pushPcmAudioData(byte[] data, int nSize, int nTimeStamp, int packetNum);

	    /**
	     * extraData is a String with its byte length passed separately in extraDataByteLen.
	     */
	    public void setFlvParam(int audio, long video, int samplingrate, int channel, String extraData, int extraDataByteLen, int mediaType);

	    public void stopEncodedAudioLive();

	    /**
	     * Takes an int isAll, not the stream type that startEncodedVideoLive takes.
	     */
	    public void stopEncodedVideoLive(int isAll);
	    	    
	    /**
	     * 播放光速招呼
	     * @param sPath
	     */
	    public void startPlaySpeechMsg(String sPath, SpeechMsgPlayer.SpeechMsgPlayerNotify listener);
	    
	    public void stopPlaySpeechMsg();
	    
	    /**
	     * 录制光速招呼
	     * @param sPath
	     */
	    public void startRecordSpeechMsg(String sPath, SpeechMsgRecorder.SpeechMsgRecorderNotify listener);
	    
	    public void stopRecordSpeechMsg();
	    
	    public void startPlayAudio(String sPath);
	    
	    public void stopPlayAudio();
	    
	    /**
	     * Overloaded: this form adds an IRecordLocalFileListener, and the stop call is keyed by
	     * the same path.
	     */
	    public void startRecorderAudio(String sPath, IRecordLocalFileListener listener);
	    
	    public void startRecorderAudio(String sPath);
	    
	    public void stopRecorderAudio(String sPath);
	    
	    /**
	     * encodeType tells the implementation how the pushed bytes are encoded.
	     */
	    public void PushOuterAudioData(byte[] data, int size, int nTimeStamp, int encodeType);
	    
	    public void updateByAppGround(boolean iIsBackground);
	    
	    public void startRtmpPublish(int type, String urlStr, String urlPublish);
	    
	    /**
	     * isLocalCamera is a boxed Boolean, so unlike a boolean it can be passed as null.
	     */
	    public void setPublishRtmpParam(Boolean isLocalCamera, String urlStr, String urlPublish);
	    
	    /**
	     * The torch mode is an int, and the boolean return reports the call's result.
	     */
	    public boolean setCameraTorchMode(int value);
	    
	    /**
	     * getConfig and getRunningData both look up a value by an int key.
	     */
	    public int getConfig(int iKey);
	    
	    public int getRunningData(int iKey);
	    
	    public void setVideoLiveCallback(IVideoLiveCallback callback);

	    /**
	     * Returns the time of the file at filePath as a long.
	     */
	    public long getRecordedFileTime(String filePath);
	    
	    public void setChannelSessionCallback(IChannelSessionCallback callback);

	    public boolean switchCamera(int nWhichCameraId);
	    
	    
	    /**
	     * Takes the same width, height, frame rate, bitrate and GOP values as
	     * videoLivePrepareCustom, without camera, rotation or stream type.
	     */
	    public void updateEncoderInfo(int width, int height, int fps, int bitrate, int gop);
	    
	    /**
	     * Derives an int bitrate from the width and height alone.
	     */
	    public int getPublishInitialBitRate(int width, int height);

	    public void setReverbParameter(float roomSize, float fWet, float fDry, float fDamping, float fLevel, float fWidth, float fMode);

		/**
		 * Takes nine float settings, more than setReverbParameter, and has no separate mode value.
		 */
		public void setReverbExParameter(float fWet, float fDry, float fDamping, float fLevel, float fPreDelay, float diffusion, float fBassMult,  float fBassFreq, float fRoomSize);
		
        /**
         * 通知硬件编解码是否配置成功
         *
         * @param iEncodeResluts
         * @param iDecodeResults
         * @param isEncode
         * @param isDecode
         */
        void notifyHardwareCodecConfigured(boolean iEncodeResluts, boolean iDecodeResults, boolean isEncode, boolean isDecode);

        /**
         * 通知编码慢
         *
         */
        void notifyEncodeSlow(float actualFps);

        /**
         * 通知推流状态值
         */
        void notifyPlayStatus(long iPublishType, long iNetStatus, int iPublishServerIP);

        /**
         * rtmp转发
         */
        void notifyRtmpStream(int iPublishType, boolean isStartPublish, Map<String, String> params);
}
