/*
 * Dispatches media SDK messages by message.what, casting message.obj to the matching MediaVideoMsg
 * payload type. Volume, stop-mic and capture-error messages go to ISydeDexClient listeners through
 * mediaCore.notifyClients. Play-audio-state messages go to the ImAudioCore looked up from
 * CoreManager. Channel audio state, speaker info, play state and link info are passed to
 * MediaCoreImpl's access methods. Any unhandled what value returns at once. Most payload-carrying
 * cases skip null payloads; the exceptions are 206, which only logs the payload, and 222.
 */
package com.garvato.core.media;

import android.os.Looper;
import android.os.Message;

import com.norletix.video.MediaVideoMsg;
import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.util.log.Logger;
import app.core.CoreManager;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.SpeakingUserInfo;
import com.garvato.core.im.ImAudioCore;

class MediaCoreImpl$5 extends BaseEventHandler
{
  final MediaCoreImpl mediaCore;

  MediaCoreImpl$5(MediaCoreImpl mediaCore, Looper looper)
  {
    super(looper);
    this.mediaCore = mediaCore;
  }

  @Override
  public void handleMessage(Message message)
  {
    // The default label comes first, but switch matching does not depend on case order, so only
    // values without a case take it.
    switch (message.what)
    {
    default:
      return;
    case 206:
      Logger.verbose("MediaCore", "onPlayAudioStateNotify playAudioStateInfo = " + (MediaVideoMsg.PlayAudioStateInfo)message.obj);
      // The core is looked up twice, and the notify call is skipped when CoreManager returns null.
      // The payload itself is only logged.
      if (CoreManager.getCore(ImAudioCore.class) != null)
        ((ImAudioCore)CoreManager.getCore(ImAudioCore.class)).onPlayAudioStateNotify();
      return;
    case 204:
      MediaVideoMsg.AudioVolumeInfo audioVolumeInfo = (MediaVideoMsg.AudioVolumeInfo)message.obj;
      if (audioVolumeInfo == null)
      {
        Logger.info("MediaCore", "--------> AudioVolume AudioVolumeInfo is null!");
        return;
      }
      Logger.debug("MediaCore", "--------> AudioVolume AudioVolumeInfo uid=" + audioVolumeInfo.uid + ", volume=" + audioVolumeInfo.volume);
      // Only positive volumes count as speaking. For example, volume 0 sends nothing, and uid 7
      // with volume 35 sends SpeakingUserInfo(7, 35).
      if (audioVolumeInfo.volume > 0)
        this.mediaCore.notifyClients(ISydeDexClient.class, "onGetSpeakingUsers", new Object[] { new SpeakingUserInfo(audioVolumeInfo.uid, audioVolumeInfo.volume) });
      return;
    case 222:
      MediaVideoMsg.AudioRenderVolumeInfo audioRenderVolumeInfo = (MediaVideoMsg.AudioRenderVolumeInfo)message.obj;
      Logger.debug("MediaCore", "onAudioRenderVolume: " + audioRenderVolumeInfo.uid + ";" + audioRenderVolumeInfo.volume);
      // Unlike message 204, there is no null or volume check here, so a render volume of 0 is
      // still reported as speaking.
      this.mediaCore.notifyClients(ISydeDexClient.class, "onGetSpeakingUsers", new Object[] { new SpeakingUserInfo(audioRenderVolumeInfo.uid, audioRenderVolumeInfo.volume) });
      return;
    case 207:
      Logger.info("MediaCore", "handleMessage onAudioSpeakerStopMicNotify");
      MediaVideoMsg.AudioSpeakerStopMic audioSpeakerStopMic = (MediaVideoMsg.AudioSpeakerStopMic)message.obj;
      if (audioSpeakerStopMic != null)
      {
        Logger.info("MediaCore", "handleMessage stopSpeakerInfo != null");
        this.mediaCore.notifyClients(ISydeDexClient.class, "onSpeakerShutUp", new Object[] { Long.valueOf(audioSpeakerStopMic.uid) });
      }
      return;
    case 208:
      Logger.error("MediaCore", "onAudioCaptureErrorNotify open mic failed!!!!");
      this.mediaCore.notifyClients(ISydeDexClient.class, "onAudioCaptureErrorNotify", new Object[0]);
      return;
    case 205:
      MediaVideoMsg.ChannelAudioStateInfo channelAudioStateInfo = (MediaVideoMsg.ChannelAudioStateInfo)message.obj;
      // The flag only records, for the log, whether a payload arrived. The payload contents are
      // not logged.
      boolean hasChannelAudioState = false;
      if (channelAudioStateInfo != null)
        hasChannelAudioState = true;
      Logger.info("MediaCore", "onChannelAudioStateNotify channelAudioStateInfo = %b", new Object[] { Boolean.valueOf(hasChannelAudioState) });
      if (channelAudioStateInfo != null)
        MediaCoreImpl.access$2800(this.mediaCore, channelAudioStateInfo);
      return;
    case 202:
      Logger.info("MediaCore", "handleMessage onAudioSpeakerInfoNotify");
      MediaVideoMsg.AudioSpeakerInfo audioSpeakerInfo = (MediaVideoMsg.AudioSpeakerInfo)message.obj;
      Logger.info("MediaCore", "handleMessage  speakerInfo=" + audioSpeakerInfo);
      if (audioSpeakerInfo != null)
      {
        Logger.info("MediaCore", "speaker handleMessage speakerInfo != null");
        MediaCoreImpl.access$2700(this.mediaCore, audioSpeakerInfo);
      }
      return;
    case 209:
      MediaVideoMsg.AudioPlayStateNotify audioPlayStateNotify = (MediaVideoMsg.AudioPlayStateNotify)message.obj;
      boolean hasAudioPlayState = false;
      if (audioPlayStateNotify != null)
        hasAudioPlayState = true;
      Logger.info("MediaCore", "onAudioPlayStateNotify audioPlayStateNotify = %b", new Object[] { Boolean.valueOf(hasAudioPlayState) });
      if (audioPlayStateNotify != null)
        MediaCoreImpl.access$2600(this.mediaCore, audioPlayStateNotify);
      return;
    // Case 201 has an empty body, so it falls off the end of the switch. Every other case returns,
    // which makes the code after the switch the 201 handler.
    case 201:
    }
    // Like the other payload cases, a null link info is logged as false and not forwarded.
    MediaVideoMsg.MediaLinkInfo mediaLinkInfo = (MediaVideoMsg.MediaLinkInfo)message.obj;
    boolean hasMediaLinkInfo = false;
    if (mediaLinkInfo != null)
      hasMediaLinkInfo = true;
    Logger.info("MediaCore", "onAudioLinkInfoNotity mediaLinkInfo = %b", new Object[] { Boolean.valueOf(hasMediaLinkInfo) });
    if (mediaLinkInfo != null)
      MediaCoreImpl.access$2900(this.mediaCore, mediaLinkInfo);
  }
}
