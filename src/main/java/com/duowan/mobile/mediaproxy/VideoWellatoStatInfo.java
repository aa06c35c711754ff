/*
 * Gathers video stat fields into static maps and returns them as "&key=value" strings sorted by
 * key, in an anchor form and an audience form. Decoder ids and render frame rates are stored per
 * id by instance setters. getAudienceStatData copies them into the audience map, together with
 * battery, brightness, OS version and fluency. The singleton registers itself with
 * PlayerExceptionDataStat when it is built, so onPushExceptionForWellato can add the stored
 * decoder id to pushed exception data. The maps are static and never cleared, so a value written
 * for one id stays in the audience map for later ids until it is overwritten.
 */
package com.duowan.mobile.mediaproxy;

import android.os.Build;

import com.duowan.mobile.utils.LogUtil;
import com.norletix.video.YYPowerService;
import com.yy.videoplayer.stat.PlayerDataStatCallback;
import com.yy.videoplayer.stat.PlayerExceptionDataStat;
import com.yy.videoplayer.stat.VideoDataStatHelper;
import com.yy.videoplayer.utils.YMFLog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoWellatoStatInfo
  implements PlayerDataStatCallback
{
  private static final String AB = "yy_android_723_wellatoFlow";
  private static final String TAG = "VideoWellatoStatInfo";
  private static YYPowerService mYYPowerService = null;
  private static VideoWellatoStatInfo mInstance;
  private static IGetVideoWellatoStatInfo mIGetVideoWellatoStatInfo = null;
  private static LinkedHashMap<String, Object> mAudienceHashMap = new LinkedHashMap();
  private static LinkedHashMap<String, Object> mAnchorHashMap = new LinkedHashMap();
  private static HashMap<Long, Object> mDecodeIdHashMap = new HashMap();
  private static HashMap<Long, Object> mRenderHashMap = new HashMap();
  private static VideoStatHelper videoStatHelper = new VideoStatHelper();
  private int mBatteryState = 0;
  private int mScreenBrightness = 0;
  private Object syncObj = new Object();

  static
  {
    mInstance = null;
  }

  /**
   * Double-checked lock; the first call also wires this instance into PlayerExceptionDataStat
   * through the constructor.
   */
  public static VideoWellatoStatInfo getInstance()
  {
    if (mInstance == null)
      synchronized (VideoWellatoStatInfo.class)
      {
        if (mInstance == null)
          mInstance = new VideoWellatoStatInfo();
      }
    return mInstance;
  }

  private VideoWellatoStatInfo()
  {
    PlayerExceptionDataStat.getInstance().setPlayerDataStatCallback(this);
  }

  /**
   * Installs the default VideoStatHelper only when no provider is set, so one set earlier is kept.
   */
  public static void initVideoHelper()
  {
    if (mIGetVideoWellatoStatInfo == null)
    {
      LogUtil.debug("VideoWellatoStatInfo", " setmIGetVideoWellatoStatInfo " + videoStatHelper);
      setmIGetVideoWellatoStatInfo(videoStatHelper);
    }
  }

  public static IGetVideoWellatoStatInfo getmIGetVideoWellatoStatInfo()
  {
    return mIGetVideoWellatoStatInfo;
  }

  public static void setmIGetVideoWellatoStatInfo(IGetVideoWellatoStatInfo statInfo)
  {
    mIGetVideoWellatoStatInfo = statInfo;
  }

  public static String getAnchorStatData(long id)
  {
    initVideoHelper();
    String helperInfo = "";
    if (mIGetVideoWellatoStatInfo != null)
      helperInfo = mIGetVideoWellatoStatInfo.onGetVideoAnchorStatInfo(id);
    putAnchorPowerInfo();
    // Helper text comes first and the sorted map after it, unlike the audience form.
    return helperInfo + getParamsOrderByKey(mAnchorHashMap);
  }

  public static String getAudienceStatData(long id)
  {
    initVideoHelper();
    String helperInfo = "";
    if (mIGetVideoWellatoStatInfo != null)
      helperInfo = mIGetVideoWellatoStatInfo.onGetVideoAudienceStatInfo(id);
    Object decodeId = mDecodeIdHashMap.get(id);
    // When no entry exists for this id, any dr1 from an earlier id stays in the map.
    if (decodeId != null)
      mAudienceHashMap.put("dr1", decodeId);
    Object renderFrameRate = mRenderHashMap.get(id);
    if (renderFrameRate != null)
      mAudienceHashMap.put("dr2", renderFrameRate);
    putAudiencePowerInfo();
    putAndroidInfo();
    getFluencyToStat(id);
    // The map comes first and the helper text after it.
    return getParamsOrderByKey(mAudienceHashMap) + helperInfo;
  }

  // Builds "&key=value" pairs sorted by key
  private static String getParamsOrderByKey(Map<String, Object> params)
  {
    String query = "";
    if (params != null)
    {
      List<String> keys = new ArrayList<String>(params.size());
      keys.addAll(params.keySet());
      Collections.sort(keys);
      for (String key : keys)
        query = query + "&" + key + "=" + params.get(key);
    }
    return query;
  }

  public void putVideoDecodeIdToStat(long id, int decodeId)
  {
    YMFLog.info(this, "putAudiencePowerInfo putVideoDecodeIdToStat:" + this);
    // The long id is boxed to a Long key, the same way the lookups box it.
    mDecodeIdHashMap.put(id, decodeId);
  }

  public void putRenderFrameRateToStat(long id, int frameRate)
  {
    mRenderHashMap.put(id, frameRate);
  }

  public static void getFluencyToStat(long id)
  {
    int fluency = VideoWellatoStatUtil.getFluency(id);
    // -1 means no fluency value, and any earlier dr7 entry is kept.
    if (fluency != -1)
      mAudienceHashMap.put("dr7", fluency);
  }

  public void putDpiToStat(String dpi)
  {
    mAudienceHashMap.put("dr8", dpi);
  }

  private static void putAndroidInfo()
  {
    // The label contains non-ASCII text, so the value is URL-encoded before it is stored.
    String systemVersion = "系统版本:" + Build.VERSION.RELEASE;
    mAudienceHashMap.put("dr6", toURLEncoded(systemVersion));
  }

  public void setYYPowerService(YYPowerService powerService)
  {
    YMFLog.info("VideoWellatoStatInfo", "putAudiencePowerInfo putAudiencePowerInfo:" + powerService + " " + this);
    mYYPowerService = powerService;
  }

  private static void putAudiencePowerInfo()
  {
    if (mYYPowerService != null)
    {
      mAudienceHashMap.put("dr39", mYYPowerService.getCurrentBatteryState());
      mAudienceHashMap.put("dr40", mYYPowerService.getSystemBrightness());
    }
  }

  private static void putAnchorPowerInfo()
  {
    if (mYYPowerService != null)
    {
      mAnchorHashMap.put("dr39", mYYPowerService.getCurrentBatteryState());
      mAnchorHashMap.put("dr40", mYYPowerService.getSystemBrightness());
    }
  }

  /**
   * Null or empty input gives an empty string. The text's bytes in the default charset are rebuilt
   * as a UTF-8 string and then URL-encoded; any exception also gives an empty string.
   */
  public static String toURLEncoded(String text)
  {
    String encoded = "";
    if ((text == null) || (text.equals("")))
      return encoded;
    try
    {
      String utf8Text = new String(text.getBytes(), "UTF-8");
      encoded = URLEncoder.encode(utf8Text, "UTF-8");
    }
    catch (Exception e)
    {
      YMFLog.error("VideoWellatoStatInfo", "Exception: " + e.toString());
      encoded = "";
    }
    return encoded;
  }

  @Override
  public void onPushExceptionForWellato(long id, String statKey, HashMap<String, Object> statData)
  {
    // The stored decoder id for this id is written into the caller's map as dr4 before sending.
    Object decodeId = mDecodeIdHashMap.get(id);
    String decodeInfo = (String)mDecodeIdHashMap.get("dr3");
    if (decodeId != null)
      statData.put("dr4", decodeId);
    // Ordered by VideoDataStatHelper's helper, not by getParamsOrderByKey in this class.
    PushDataToWellatoStat.nativePushDataToWellatoStat(statKey, VideoDataStatHelper.getParamsOrderByKey(statData));
  }

  private static abstract interface AnchorWellatoStatInfoKey
  {
    public static final String BatteryState = "dr39";
    public static final String ScreenBrightness = "dr40";
  }

  private static abstract interface AudienceWellatoStatInfoKey
  {
    public static final String BatteryState = "dr39";
    public static final String DPI = "dr8";
    public static final String Fluency = "dr7";
    public static final String OperationSystemInfo = "dr6";
    public static final String RenderFrameRate = "dr2";
    public static final String ScreenBrightness = "dr40";
    public static final String VideoDecodeId = "dr1";
  }

  /**
   * Even codes are soft decoders and odd codes are hard ones; 0 and 1 are H264, 2 and 3 are H265,
   * and -1 is the default.
   */
  public static abstract interface DecoderType
  {
    public static final int DEFAULT = -1;
    public static final int HARD_DECODER_H264 = 1;
    public static final int HARD_DECODER_H265 = 3;
    public static final int SOFT_DECODER_H264 = 0;
    public static final int SOFT_DECODER_H265 = 2;
  }
}
