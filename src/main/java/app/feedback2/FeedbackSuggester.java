/*
 * Collects log files into one archive, logsZip.zip in the log directory, and posts it with an
 * encrypted form describing the device, network, channel and user to the feedback URL. Both
 * sendFeedback overloads and sendLastLogsFile hand work to ScheduledTask with a delay of 100, and
 * every one of these paths ends in sendFeedbackNow. When given no zip path, sendFeedbackNow builds
 * its own archive through collectAndZipLogs, then posts through postFeedbackForm with a
 * SuggestFeedbackCallback. The feedback topic list comes either from the bundled asset
 * json/suggest.json, kept in cachedFeedBackResult once parsed, or from the remote API mapped by
 * FeedbackResultMapper. The constructor runs the inherited start().
 */
package app.feedback2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.galvilio.config.RequestCenter2;
import app.common.AssetReader;
import app.feedback3.FeedbackRequest;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.builder.HttpPostFormRequestBuilder;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.utils.NormalHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.MobservBase;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.common.setting.ISuggestCore;
import com.garvato.common.setting.bean.FeedBackInfo;
import com.garvato.common.setting.bean.FeedBackOption;
import com.garvato.common.setting.bean.FeedBackResult;

import app.config.ApiUrls;
import app.core.CoreManager;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

/**
 * 1.需要确保只有一份日志文件需要上传:所有的日志文件都压缩为:logsZip.zip
 * 2.上传时候如果没有logsZip.zip需要自己进行打包压缩，得到logsZip.zip
 */
public class FeedbackSuggester extends SuggestImpl {

    /**
     * Applied by isSydeDexLog with find(), so the fixed fragment followed by four digits may sit
     * anywhere in the name.
     */
    public static final Pattern logFilePattern = Pattern.compile("(.*)com-duowan-gamevoice_[0-9]{4}(.*)");

    private static final String TAG = "SuggestImpl";

    /**
     * A four-digit group followed by four two-digit groups, all joined by underscores;
     * isAtOrBefore treats the first such run in a file name as its timestamp.
     */
    public static Pattern timestampPattern = Pattern.compile("[0-9]{4}_[0-9]{2}_[0-9]{2}_[0-9]{2}_[0-9]{2}");

    /**
     * Filled by loadLocalFeedBackResult after the first non-null parse of the asset; while it is
     * null, every call reads and parses the asset again.
     */
    public FeedBackResult cachedFeedBackResult;

    public FeedbackSuggester() {
        start();
    }

    /**
     * These static helpers only forward to the instance method on the given suggester, so a null
     * suggester throws NullPointerException.
     */
    public static void markAutoFeedbackSentIn(FeedbackSuggester suggester) {
        suggester.markAutoFeedbackSent();
    }

    public static FeedBackResult localFeedBackResultOf(FeedbackSuggester suggester) {
        return suggester.loadLocalFeedBackResult();
    }

    public static FeedBackResult toFeedBackResultOf(FeedbackSuggester suggester, List<MobservBase.Feedback> feedbackList) {
        return suggester.toFeedBackResult(feedbackList);
    }

    /**
     * 清除失败标记并记录自动反馈时间（秒）
     */
    public final void markAutoFeedbackSent() {
        // The failure flag is cleared first, and the time is stored in whole seconds, not
        // milliseconds; for example, 5,123 ms stores 5.
        CommonPref.instance().remove("FEED_BACK_FAILED");
        CommonPref.instance().putLong("FEED_BACK_AUTO_TIME", System.currentTimeMillis() / 1000L);
    }

    public final FeedBackResult loadLocalFeedBackResult() {
        // A cached result short-circuits the asset read entirely.
        if (cachedFeedBackResult != null) {
            MLog.info(TAG, "cached local feed back result is：%s", cachedFeedBackResult);
            return cachedFeedBackResult;
        }

        String jsonStr = AssetReader.readAssetText(BasicConfig.getInstance().getAppContext(), "json/suggest.json");

        FeedBackResult result = JsonParser.parseJsonObject(jsonStr, FeedBackResult.class);

        MLog.info(TAG, "local feed back result is：%s", result);

        // A null parse is not cached and is returned as is, so the next call retries the asset.
        if (null != result) {
            cachedFeedBackResult = result;
        }

        return result;
    }

    /**
     * topSid_subSid:channelId
     *
     * @return
     */
    public final String getChannelKey() {
        // This default survives when the channel lookup throws, for example if
        // getCurrentMobileChannelInfo() returns null and the field access fails inside the try.
        String key = "0_0:";
        try {
            MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
            // For example, topSid 10, subSid 20 and channel id 30 give 10_20:30.
            key = mobileChannelInfo.topSid + "_" + mobileChannelInfo.subSid + ":" + mobileChannelInfo.getChannelId();
        } catch (Exception e) {
        }
        return key;
    }

    /**
     * 日志目录下的 logsZip.zip 路径
     *
     * @return 日志目录/logsZip.zip
     */
    public final String getLogsZipPath() {
        // The file name is fixed, so every archive written through zipFiles replaces the same
        // file.
        return new StringBuilder().append(BasicConfig.getInstance().getLogDir().getAbsolutePath()).append(File.separator).append("logsZip.zip").toString();
    }

    /**
     * 获取本地反馈列表
     *
     * @return
     */
    @Override
    public Maybe<FeedBackResult> loadLocalFeedBackInfo() {
        // The asset is read on the io scheduler and the result is delivered on the Android main
        // thread; a null result from the callable makes the Maybe complete empty rather than emit.
        return Maybe.fromCallable(this::loadLocalFeedBackResult)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取服务器反馈列表
     *
     * @return
     */
    @Override
    public Maybe<FeedBackResult> requestFeedBackInfo() {
        // The SuggestRemoteApiProvider instance comes from RequestCenter2, and its protobuf
        // response is converted by a FeedbackResultMapper built with this suggester.
        return RequestCenter2.getInstance().getApi(SuggestRemoteApiProvider.class)
            .queryFeedBackInfo()
            .map(new FeedbackResultMapper(FeedbackSuggester.this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public void sendFeedback(final String mainTitle, final String contactInfo, final String zipPath,
                             final String logPath, final ISuggestCore.SuggestCallback callback) {
        // Returns at once; the send runs later from ScheduledTask with no extra log list and
        // uploadLog4 false.
        ScheduledTask.getInstance().scheduledDelayed(() -> sendFeedbackNow(mainTitle, contactInfo, zipPath, logPath, callback, null, false), 100L);
    }

    /**
     * 收集时间不晚于 endTime 的最多 num 个日志文件，打包后上传
     */
    @Override
    public void sendLastLogsFile(int num, String endTime, String mainTitle) {
        MLog.debug(TAG, "sendLastLogsFile[] endTime :" + endTime + ",num = " + num);
        try {
            // A non-positive count or an empty endTime returns without zipping or sending
            // anything.
            if (num <= 0) {
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                return;
            }
            // Files are gathered inside the callback passed to MLog.flush, then zipped and sent
            // from a second scheduled task.
            MLog.flush(() -> {
                List<File> files = new ArrayList<>();
                File[] array = MLog.getLogFiles();
                int getNum = 0;
                // Walks MLog.getLogFiles() in the order the array gives and stops after num
                // matches, so that order decides which files are picked; a file counts only if it
                // has the required name prefix and its timestamp is at or before endTime.
                for (File file : array) {
                    if (getNum >= num) {
                        break;
                    }
                    String curName = file.getName();
                    if (isAtOrBefore(curName, endTime) && curName.startsWith("KLog__com-duowan-sydedex_")) {
                        files.add(file);
                        getNum++;
                    }
                }

                ScheduledTask.getInstance().scheduledDelayed(() -> {
                    // An empty selection makes zipFiles return null, which is passed on as the zip
                    // path; the send uses an empty contact and a null callback, so no result
                    // reaches a caller.
                    String logsZipPath = FeedbackSuggester.this.zipFiles(files);
                    sendFeedbackNow("主动拉取日志:" + mainTitle, "", logsZipPath, null, null, null, false);
                }, 100L);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文件名中的时间戳等于 endTime 或早于 endTime 时返回 true，没有时间戳时返回 false
     */
    public static boolean isAtOrBefore(String fileName, String endTime) {
        // For example, a name holding 1234_05_06_07_08 with endTime 1234_05_06_07_09 differs first
        // in the last part, 08 < 09, so compareVersions gives -1 and the result is true; a name
        // with no match gives false.
        Matcher matcher = timestampPattern.matcher(fileName);
        boolean result = false;
        if (matcher.find()) {
            String timestamp = matcher.group();
            // Equal strings also compare as 0, so the equals test covers exactly the equal case
            // and compareVersions covers the earlier ones.
            if (timestamp.equals(endTime) || compareVersions(timestamp, endTime) == -1) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
     */
    public static int compareVersions(String version1, String version2) {
        // A null on either side counts as equal.
        if (version1 == null || version2 == null) {
            return 0;
        }

        String regex = "\\_";
        int len = 0;
        // Spaces are removed before splitting, so "1_ 2" and "1_2" compare the same.
        version1 = version1.replace(" ", "");
        version2 = version2.replace(" ", "");

        String[] versionArr1 = version1.split(regex);
        String[] versionArr2 = version2.split(regex);
        if (versionArr1 == null && versionArr2 == null) {
            return 0;
        }
        //转成数字
        int[] intVersion1 = parseVersionParts(versionArr1);
        int[] intVersion2 = parseVersionParts(versionArr2);

        //看下哪个长度大
        int len1 = intVersion1.length;
        int len2 = intVersion2.length;
        int[] intPadVersion1;
        int[] intPadVersion2;
        // The shorter array is copied into a zero-filled array of the longer length, so 1_2 equals
        // 1_2_0 while 1_2 against 1_2_1 gives -1.
        if (len1 > len2) {
            intPadVersion1 = intVersion1;
            intPadVersion2 = new int[len1];
            System.arraycopy(intVersion2, 0, intPadVersion2, 0, intVersion2.length);
        } else if (len1 < len2) {
            intPadVersion1 = new int[len2];
            System.arraycopy(intVersion1, 0, intPadVersion1, 0, intVersion1.length);
            intPadVersion2 = intVersion2;
        } else {
            intPadVersion1 = intVersion1;
            intPadVersion2 = intVersion2;
        }

        len = Math.max(len1, len2);
        // The first differing position decides, and only 1, -1 or 0 is ever returned, which lets
        // isAtOrBefore test for == -1.
        for (int i = 0; i < len; i++) {
            if (intPadVersion1[i] > intPadVersion2[i]) {
                return 1;
            } else if (intPadVersion1[i] < intPadVersion2[i]) {
                return -1;
            }
        }

        return 0;
    }

    //By List<String>
    @Override
    public void sendFeedback(final String mainTitle, final String contactInfo, final String zipPath, final String logPath,
                             final ISuggestCore.SuggestCallback callback, final List<String> files, final boolean uploadLog4) {
        // This overload follows the same delayed dispatch, passing the caller's extra log paths
        // and uploadLog4 through unchanged.
        ScheduledTask.getInstance().scheduledDelayed(() ->
            sendFeedbackNow(mainTitle, contactInfo, zipPath, logPath, callback, files, uploadLog4), 100L);
    }

    /**
     * mainTitle  反馈主标题
     * contactInfo 联系方式
     */
    public final void sendFeedbackNow(final String mainTitle, final String contactInfo, final String zipPath, final String logPath,
                                      final ISuggestCore.SuggestCallback callback, final List<String> additionalLogs, boolean uploadLog4) {
        MLog.info(TAG, "createFeedbackParams start:" + mainTitle);
        // MLog is flushed before any log file is read for zipping.
        MLog.flush();

        String logsZipPath = zipPath;
        // A given zip path is uploaded as is and logPath and additionalLogs are ignored; otherwise
        // collectAndZipLogs builds logsZip.zip from recent logs plus those paths.
        if (FP.empty(logsZipPath)) {//如果没有zip包，则自己进行打包
            List<String> files = new ArrayList<>();
            if (additionalLogs != null) {
                files.add(logPath);
                files.addAll(additionalLogs);
            }
            logsZipPath = collectAndZipLogs(additionalLogs, logPath);
        }

        // For example, mainTitle Crash and channel key 10_20:30 give "Crash-" followed by whatever
        // getLastFailedFeedback returns, then a space and 10_20:30.
        String title = mainTitle + "-" + getLastFailedFeedback() + " " + getChannelKey();

        FeedbackRequest request = buildFeedbackRequest(title, contactInfo);
        // This replaces the app id set in buildFeedbackRequest, and it must happen before
        // encryption so the chosen id is inside the encrypted payload.
        request.setAppId(uploadLog4 ? "YOUR_FEEDBACK_AUTO_APP_ID" : "YOUR_FEEDBACK_APP_ID");
        Map<String, String> map = encryptFeedbackParams(request);
        HttpPostFormRequestBuilder formBuilder = HttpManager.getInstance()
            .post()
            .form(map);
        // Without an archive, for example after collectAndZipLogs returned null, the form is
        // posted with no file part; otherwise the part is always named logsZip.zip whatever the
        // local file is called.
        if (!FP.empty(logsZipPath)) {
            formBuilder.formFile("file", "logsZip.zip", new File(logsZipPath));
        }
        String url = ApiUrls.feedbackUrl;
        postFeedbackForm(url, formBuilder, callback, title);

        // The retry task is removed from NormalHandler once execute has been called; the response
        // itself is handled by SuggestFeedbackCallback.
        NormalHandler.INSTANCE.remove(getRetryTask());
    }

    public final void postFeedbackForm(String url, HttpPostFormRequestBuilder formBuilder, ISuggestCore.SuggestCallback callback, String title) {
        // SuggestFeedbackCallback receives this suggester, the built title and the caller's
        // callback, which is null on the sendLastLogsFile path.
        formBuilder.url(url)
            .build()
            .execute(new SuggestFeedbackCallback(this, title, callback));
    }

    public static FeedbackRequest buildFeedbackRequest(String title, String contactInfo) {
        Context appContext = BasicConfig.getInstance().getAppContext();

        FeedbackRequest request = new FeedbackRequest();

        // maxMemory is converted from bytes to whole megabytes, so 268,435,456 bytes gives 256 and
        // sdkInfo reads cpu:<abi>|apk:<abi>|heap:256M.
        long heap = Runtime.getRuntime().maxMemory() / 1024 / 1024;
        String sdkInfo = String.format("cpu:%s|apk:%s|heap:%sM", CommonUtils.cpuAbi(), CommonUtils.getApkAbi(), heap);
        request.setAppId("YOUR_FEEDBACK_APP_ID");
        FeedbackRequest.FeedbackPayload payload = request.getData();
        payload.setContactInfo(contactInfo);
        // sdkInfo is prepended to the title with no separator between them.
        payload.setFeedback(sdkInfo + title);
        // guid is the MD5 of a fresh random UUID, so every request carries a new one.
        payload.setGuid(MD5Utils.getMD5String(UUID.randomUUID().toString()));
        payload.setMarketChannel(AppMetaDataUtil.getChannelID(appContext));
        payload.setOsVer(Build.VERSION.RELEASE);
        payload.setPhoneType(Build.MODEL);
        payload.setProductVer(VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).feedbackVersionName());
        payload.setReportType("UFB");
        // The cached network state is turned into text by concatenation with an empty string.
        payload.setNetworkState(NetworkUtils.getCacheNet() + "");
        payload.setServiceProvider(NetworkUtils.getCacheOperator());
        payload.setUid(String.valueOf(CoreManager.getAuthCore().getUserId()));
        return request;
    }

    public static Map<String, String> encryptFeedbackParams(FeedbackRequest request) {
        // The whole request is serialized to JSON, and its bytes, in the platform default charset,
        // go to encryptForFeedback with the AES/CBC/PKCS5Padding transformation, a key and an IV;
        // the form then carries only the single field nyy.
        String nyy = CommonUtils.encryptForFeedback("AES/CBC/PKCS5Padding", "YOUR_FEEDBACK_AES_KEY", "0123456789ABCDEF", JsonParser.toJson(request).getBytes());
        Map<String, String> params = new HashMap<>();
        params.put("nyy", nyy);
        return params;
    }

    /**
     * 文件名是否符合游戏语音日志的命名格式
     */
    public static boolean isSydeDexLog(String name) {
        return logFilePattern.matcher(name).find();
    }

    /**
     * 展开成数字
     */
    public static int[] parseVersionParts(String[] arr) {
        // Empty pieces keep the default 0 and leading zeros are dropped, so ["05", "", "3"] gives
        // [5, 0, 3].
        int[] intArr = new int[arr.length];
        for (int i = 0; i < intArr.length; i++) {
            String thisStr = arr[i];
            if (TextUtils.isEmpty(thisStr)) {
                continue;
            }
            intArr[i] = Integer.valueOf(thisStr);
        }
        return intArr;
    }

    public String collectAndZipLogs(final List<String> additionalLogs, final String logFile) {
        try {
            // Internal and MLog files are sorted by name in descending order, so among names that
            // differ only by a zero-padded timestamp the newer ones come first.
            List<File> logFiles = new ArrayList<>(Utils.internalLogFiles());
            logFiles.addAll(Arrays.asList(MLog.getLogFiles()));
            Collections.sort(logFiles, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    String filename1 = file1.getName();
                    String filename2 = file2.getName();
                    return filename2.compareTo(filename1);
                }
            });

            List<File> files = new ArrayList<>();

            // Copies the per-fragment limits from getChannelPriorities() and resets each value to
            // 0, so the map counts how many files have been picked for each name fragment.
            Map<String, Integer> channelKey = new HashMap<>(getChannelPriorities());
            for (String key : channelKey.keySet()) {
                channelKey.put(key, 0);
            }

            // For each file in sorted order, every fragment its name contains adds it while that
            // fragment is under its limit; with limit 2 for fragment A, the first two names
            // containing A are picked. A file matching two fragments is listed twice, and
            // zipFilesTo writes it only once.
            for (File file : logFiles) {
                for (String channel : channelKey.keySet()) {
                    int limit = getCountOrZero(channelKey, channel);
                    if (file.getName().contains(channel) && getCountOrZero(getChannelPriorities(), channel) > limit) {
                        files.add(file);
                        channelKey.put(channel, limit + 1);
                    }
                }
            }
            // Extra paths come after the selected logs, and empty strings are skipped.
            if (!FP.empty(additionalLogs)) {
                for (String p : additionalLogs) {
                    if (!StringUtils.isEmpty(p)) {
                        files.add(new File(p));
                    }
                }
            }
            if (!TextUtils.isEmpty(logFile)) {
                files.add(new File(logFile));
            }

            return zipFiles(files);
        } catch (Exception e) {
            MLog.error(TAG, "compress logs file error = " + e);
        }
        return null;
    }

    public final int getCountOrZero(Map<String, Integer> channelKey, String channel) {
        // A missing key counts as 0.
        Integer key = channelKey.get(channel);
        return key == null ? 0 : key;
    }

    public final FeedBackResult toFeedBackResult(List<MobservBase.Feedback> feedbackList) {
        // Ids, descriptions, titles and each option's id and content are copied in their original
        // order; a null list throws NullPointerException.
        List<FeedBackInfo> infos = new ArrayList<>();
        for (MobservBase.Feedback feedback : feedbackList) {
            FeedBackInfo info = new FeedBackInfo();
            info.setId(feedback.getId());
            info.setDesc(feedback.getDesc());
            info.setTitle(feedback.getTitle());

            List<FeedBackOption> options = new ArrayList<>();
            for (MobservBase.FeedbackOption option : feedback.getOptionsList()) {
                FeedBackOption feedbackOption = new FeedBackOption();
                feedbackOption.setContent(option.getContent());
                feedbackOption.setId(option.getId());
                options.add(feedbackOption);
            }
            info.setOptions(options);
            infos.add(info);
        }

        FeedBackResult result = new FeedBackResult();
        result.setFeedback(infos);
        return result;
    }

    public final String zipFiles(List<File> files) {
        return zipFilesTo(files, getLogsZipPath());
    }

    public static String zipFilesTo(List<File> files, String logsZipPath) {
        // An empty list returns null without touching any existing archive.
        if (files.size() <= 0) {
            return null;
        }
        byte[] buffer = new byte[4096];
        FileOutputStream fos = null;
        ZipOutputStream zos = null;

        try {
            MLog.info(TAG, "zipPath = " + logsZipPath);
            File zipFile = new File(logsZipPath);
            // Any earlier archive is deleted first, so entries never carry over from a previous
            // call.
            if (zipFile.exists()) {
                zipFile.delete();
            }
            zipFile.createNewFile();
            fos = new FileOutputStream(logsZipPath);
            zos = new ZipOutputStream(fos);
            // Keyed by absolute path, so the same file listed twice is written once.
            Map<String, String> addedFiles = new HashMap<>();
            for (int i = 0; i < files.size(); i++) {
                // Null entries and files that no longer exist are skipped without logging.
                if (files.get(i) != null && files.get(i).exists()) {
                    String name = files.get(i).getAbsolutePath();
                    if (!addedFiles.containsKey(name)) {
                        // Entries use only the bare file name, so a second file with the same name
                        // from another directory makes putNextEntry throw ZipException, and that
                        // file is skipped.
                        ZipEntry ze = new ZipEntry(files.get(i).getName());
                        try {
                            //同名条目已存在时会抛出 ZipException
                            zos.putNextEntry(ze);
                        } catch (ZipException e) {
                            MLog.error(TAG, "zip err", e);
                            continue;
                        }
                        // The contents are copied in chunks through the shared 4096-byte buffer.
                        FileInputStream in = new FileInputStream(files.get(i));
                        try {
                            int len;
                            while ((len = in.read(buffer)) > 0) {
                                zos.write(buffer, 0, len);
                            }
                        } finally {
                            in.close();
                        }
                        addedFiles.put(name, name);
                    } else {
                        MLog.info(TAG, "ignore duplicate file:" + name);
                    }
                }
            }
            // If no entry was written, for example because none of the files existed, close throws
            // ZipException, which is logged and returns null.
            zos.closeEntry();
            zos.close();
            return zipFile.getAbsolutePath();
        } catch (Exception e) {
            MLog.error(TAG, "compress logs file error = " + e.getMessage());
        } finally {
            // Both streams are closed again here so they are released even after an exception.
            closeQuietly(zos);
            closeQuietly(fos);
        }
        return null;
    }

    /**
     * Ignores a null argument and swallows IOException, so cleanup cannot replace the method's
     * result.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

}
