/*
 * Keeps two server-supplied sensitive-word lists and answers whether text contains entries from
 * either. Construction schedules a delayed fetch, or waits for onConnectivityChange when offline.
 * querySensitiveWords then reads a JSON index naming two list URLs, saves them in CommonPref and
 * fetches each list, falling back to saved or built-in URLs on failure. The high list is loaded
 * into the shared AhoCorasick dictionary, while the finance list is parsed from XML into
 * FinanceSensitiveWord rules held in financeWordList. Both rebuilds and both contain checks
 * synchronize on this instance, so a check never sees a list half replaced.
 */
package com.garvato.business.sensitivewords;

import android.util.Base64;
import android.util.Log;

import com.yy.dict.AhoCorasick;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.AppUrls;
import app.core.CoreBase;
import app.core.CoreManager;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Call;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SensitiveWordsCoreImpl extends CoreBase implements SensitiveWordsListener, IConnectivityClient {

    /**
     * Compiled once in the constructor and reused by every finance check; each is applied with
     * find(), so a match anywhere in the text counts.
     */
    private Pattern numberPattern;
    private Pattern emailPattern;
    private Pattern mobilePattern;

    /**
     * Parsed finance rules, replaced as a whole by queryFinanceSensitiveWords; being a
     * CopyOnWriteArrayList, iteration in containFinanceSensitiveWord walks a snapshot.
     */
    private List<FinanceSensitiveWord> financeWordList = new CopyOnWriteArrayList<FinanceSensitiveWord>();

    public SensitiveWordsCoreImpl() {

        numberPattern = Pattern.compile("[0-9]+");
        emailPattern = Pattern.compile("[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+\\.[a-zA-Z0-9_-]");
        mobilePattern = Pattern.compile("[1][3-8]+\\d{9}");

        // The first fetch runs through ScheduledTask after a delay of 3000 rather than inline;
        // without a strictly available network, this object registers as a core client and
        // onConnectivityChange does the fetch later.
        ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetworkStrictlyAvailable(getContext())) {
                    querySensitiveWords();
                } else {
                    MLog.info("SensitiveWordsCoreImpl", "no network available, listen net state change, query after network ok");
                    CoreManager.addClient(SensitiveWordsCoreImpl.this);
                }
            }
        }, 3000);
    }

    /**
     * Only reached while registered from the constructor. On the first state other than
     * NetworkUnavailable, it unregisters before querying, so later changes trigger no further
     * fetches.
     */
    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        if (newState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            MLog.info("SensitiveWordsCoreImpl", "network is " + newState.name() + ", remove listener and query");
            CoreManager.removeClient(SensitiveWordsCoreImpl.this);
            querySensitiveWords();
        }
    }


    /**
     * 查询所有敏感词
     * 首先，查询敏感词列表的url，主要存储高敏感词列表的url和金融贴吧敏感词的url
     * 其次，把url中的数据获取到，并把数据存到缓存中，这两份缓存都是动态更新的
     */
    private void querySensitiveWords() {
        MLog.info("SensitiveWordsCoreImpl", "querySensitiveWords");

        // The index request only yields list URLs; on error the index is skipped and the URLs come
        // from preferences instead.
        HttpManager.getInstance().get()
                .url(AppUrls.SENSITIVE_WORDS_URL)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String response) {
                        MLog.info("SensitiveWordsCoreImpl", "querySensitiveWords onResponse length:" + FP.size(response));
                        parseSensitiveWords(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error("SensitiveWordsCoreImpl", "querySensitiveWords onErrorResponse " + e);
                        loadDefaultSensitiveWords();
                    }
                });
    }

    /**
     * Expects JSON with highKWord and financeKWord string fields. A non-empty value is saved to
     * CommonPref and used; an empty or missing one is replaced by the last saved value, or the
     * built-in default if none was saved.
     */
    private void parseSensitiveWords(String response) {
        MLog.info("SensitiveWordsCoreImpl", "parseSensitiveWord");
        // A null or empty index and any parse error both end in loadDefaultSensitiveWords, so the
        // two lists are still requested.
        if (response == null || response.length() == 0) {
            loadDefaultSensitiveWords();
            return;
        }
        try {
            JSONObject jRes = new JSONObject(response);
            String highKWordUrl = jRes.optString("highKWord");
            String financeKwordUrl = jRes.optString("financeKWord");

            if (FP.empty(highKWordUrl)) {
                highKWordUrl = CommonPref.instance().getString("PREF_HIGH_KWORD_LIST_URL", "http://kword.example/HighKWordlist.txt");
            } else {
                CommonPref.instance().put("PREF_HIGH_KWORD_LIST_URL", highKWordUrl);
            }
            if (FP.empty(financeKwordUrl)) {
                financeKwordUrl = CommonPref.instance().getString("PREF_FINANCE_KWORD_LIST_URL", "http://kword.example/financekwordlist");
            } else {
                CommonPref.instance().put("PREF_FINANCE_KWORD_LIST_URL", financeKwordUrl);
            }
            // The two lists are requested independently; one failing does not stop the other.
            queryHighSensitiveWords(highKWordUrl);
            queryFinanceSensitiveWords(financeKwordUrl);
        } catch (Throwable e) {
            MLog.error("SensitiveWordsCoreImpl", "parseSensitiveWord error!" + e);
            loadDefaultSensitiveWords();
        }
    }

    /**
     * Fallback when the index is unusable: requests both lists from the URLs last saved, or from
     * the defaults if nothing was saved.
     */
    private void loadDefaultSensitiveWords() {
        MLog.info("SensitiveWordsCoreImpl", "onGetSensitiveWordFailed");
        String highKWordUrl = CommonPref.instance().getString("PREF_HIGH_KWORD_LIST_URL", "http://kword.example/HighKWordlist.txt");
        String financeKWordUrl = CommonPref.instance().getString("PREF_FINANCE_KWORD_LIST_URL", "http://kword.example/financekwordlist");
        queryHighSensitiveWords(highKWordUrl);
        queryFinanceSensitiveWords(financeKWordUrl);
    }

    /**
     * Holds the same lock as the dictionary rebuild, so a check waits rather than reading a
     * dictionary that is being destroyed and refilled. Null or empty text returns false without
     * touching the dictionary.
     */
    @Override
    public synchronized boolean containHighSensitiveWord(String content) {
        if (FP.empty(content)) {
            return false;
        }
        return AhoCorasick.containsSensitiveWord(content);
    }

    /**
     * Returns an empty string for null or empty input; otherwise the result comes from
     * AhoCorasick.shieldWord over the current dictionary.
     */
    public String shieldWord(String content) {
        if (FP.empty(content)) {
            return "";
        }
        return AhoCorasick.shieldWord(content);
    }

    /**
     * Returns true at the first rule that matches and false if none does. Rules marked neither
     * combination nor match fall through the loop and are skipped.
     */
    @Override
    public synchronized boolean containFinanceSensitiveWord(String content) {
        if (FP.empty(content)) {
            return false;
        }
        for (FinanceSensitiveWord sw : financeWordList) {
            // A combination rule needs every condition at once. For example, numeric with keywords
            // pay and card matches "pay card 42" but not "pay 42" (missing keyword) or "pay card"
            // (no digit).
            if (sw.combinationType) {
                if (sw.containsNumeric && !numberPattern.matcher(content).find()) {
                    continue;
                }
                if (sw.containsEmail && !emailPattern.matcher(content).find()) {
                    continue;
                }
                if (sw.containsPhoneNumber && !mobilePattern.matcher(content).find()) {
                    continue;
                }
                // With keywords, the rule matches only if each one appears as a substring; every
                // enabled pattern has already been found above.
                if (sw.keywords.size() > 0) {
                    boolean result = true;
                    for (String s : sw.keywords) {
                        if (!content.contains(s)) {
                            result = false;
                            break;
                        }
                    }
                    if (result)
                        return true;
                    continue;
                }
                // Without keywords, the rule matches when at least one pattern flag is set, since
                // all set flags passed above; a rule with no keywords and no flags never matches.
                if (sw.containsNumeric || sw.containsEmail || sw.containsPhoneNumber) {
                    return true;
                }
                continue;
            }
            // A match rule is satisfied by any single condition: one enabled pattern found, or any
            // one keyword present as a substring.
            if (sw.matchType) {
                if (sw.containsNumeric && numberPattern.matcher(content).find()) {
                    return true;
                }
                if (sw.containsEmail && emailPattern.matcher(content).find()) {
                    return true;
                }
                if (sw.containsPhoneNumber && mobilePattern.matcher(content).find()) {
                    return true;
                }
                for (String s : sw.keywords) {
                    if (content.contains(s))
                        return true;
                }
                continue;
            }
        }
        return false;
    }

    /**
     * Fetches the high list from the given URL; an empty body leaves the current dictionary as it
     * was.
     */
    private void queryHighSensitiveWords(final String highKWordUrl) {
        MLog.info("SensitiveWordsCoreImpl", "queryHighSensitiveWords url:" + highKWordUrl);
        HttpManager.getInstance().get()
                .url(highKWordUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String s) {
                        MLog.debug("SensitiveWordsCoreImpl", "queryHighSensitiveWords, onResponse.length:" + FP.size(s));
                        if (s == null || s.length() == 0)
                            return;
                        else {
                            final String data = s;
                            // Decoding and dictionary building are posted to ScheduledTask with
                            // zero delay instead of running inside the HTTP callback.
                            ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The body is Base64 text. The decoded bytes become a
                                        // String through the charset named "unicode", and that
                                        // String is then split into one word per CRLF-separated
                                        // line.
                                        byte[] temp = Base64.decode(data, Base64.DEFAULT);
                                        String rtn = new String(temp, "unicode");
                                        MLog.debug("SensitiveWordsCoreImpl", "queryHighSensitiveWords, data.length:" + rtn.length());
                                        // Debug builds only: a copy of the decoded list is written
                                        // to the config directory.
                                        if (BasicConfig.getInstance().isDebuggable()) {
                                            String file = BasicConfig.getInstance().getConfigDir().getAbsolutePath() + "/HighKWordlist.txt";
                                            YYFileUtils.saveToFile(rtn, file);
                                            MLog.debug("SensitiveWordsCoreImpl", "queryHighSensitiveWords, save file:" + file);
                                        }
                                        String[] words = rtn.split("\r\n");
                                        // destroyDict and the addWord loop run under the lock that
                                        // containHighSensitiveWord holds, so to a checker the old
                                        // dictionary is swapped for the new one in one step. The
                                        // second argument to addWord is true only for the last
                                        // word.
                                        synchronized (SensitiveWordsCoreImpl.this) {
                                            AhoCorasick.destroyDict();
                                            for (int i = 0; i < words.length; i++) {
                                                AhoCorasick.addWord(words[i], i == words.length - 1);
                                            }
                                        }
                                        MLog.debug("SensitiveWordsCoreImpl", "queryHighSensitiveWords, words.length:" + words.length);
                                    } catch (Throwable e) {
                                        // Failures are logged and not retried.
                                        MLog.error("SensitiveWordsCoreImpl", "queryHighSensitiveWords onResponse error! " + Log.getStackTraceString(e));
                                    }
                                }
                            }, 0);
                        }
                    }

                    // Retries with the URL saved in preferences only when it differs from the one
                    // that just failed, so the recursion stops once the two are equal.
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error("SensitiveWordsCoreImpl", "queryHighSensitiveWords, onErrorResponse:" + e);
                        String defaultUrl = CommonPref.instance().getString("PREF_HIGH_KWORD_LIST_URL", "http://kword.example/HighKWordlist.txt");
                        if (!highKWordUrl.equals(defaultUrl)) {
                            queryHighSensitiveWords(defaultUrl);
                        }
                    }
                });
    }

    /**
     * Fetches the finance list, an XML document, and replaces financeWordList with the rules
     * parsed from it; an empty body keeps the current rules.
     */
    private void queryFinanceSensitiveWords(final String financeKWordUrl) {
        MLog.info("SensitiveWordsCoreImpl", "queryFinanceSensitiveWords url:" + financeKWordUrl);
        HttpManager.getInstance().get()
                .url(financeKWordUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(final String s) {
                        MLog.debug("SensitiveWordsCoreImpl", "queryFinanceSensitiveWords, onResponse.length:" + FP.length(s));
                        if (!FP.empty(s)) {
                            ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (BasicConfig.getInstance().isDebuggable()) {
                                            String file = BasicConfig.getInstance().getConfigDir().getAbsolutePath() + "/financeKWordList.txt";
                                            YYFileUtils.saveToFile(s, file);
                                            MLog.debug("SensitiveWordsCoreImpl", "queryHighSensitiveWords, save file:" + file);
                                        }
                                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                                        DocumentBuilder builder = factory.newDocumentBuilder();
                                        // getBytes() encodes with the platform default charset
                                        // before the XML parser reads the bytes.
                                        Document document = builder.parse(new ByteArrayInputStream(s.getBytes()));
                                        Element root = document.getDocumentElement();
                                        // Each element named keyword anywhere under the root
                                        // becomes one rule, including one with no recognised
                                        // children.
                                        NodeList papers = root.getElementsByTagName("keyword");
                                        if (papers != null) {
                                            List<FinanceSensitiveWord> parsed = new ArrayList<FinanceSensitiveWord>();
                                            for (int i = 0; i < papers.getLength(); i++) {
                                                NodeList nodeList = papers.item(i).getChildNodes();
                                                FinanceSensitiveWord word = new FinanceSensitiveWord();

                                                // The type attribute selects combination or match;
                                                // any other value leaves both false, so
                                                // containFinanceSensitiveWord ignores the rule. A
                                                // keyword element without a type attribute throws
                                                // here, and the catch below drops the whole update,
                                                // keeping the previous rules.
                                                if ("combination".equals(papers.item(i).getAttributes().getNamedItem("type").getNodeValue())) {
                                                    word.combinationType = true;
                                                } else if ("match".equals(papers.item(i).getAttributes().getNamedItem("type").getNodeValue())) {
                                                    word.matchType = true;
                                                }

                                                // Only direct children are read. Each text child
                                                // adds its text content as a keyword, and numeric,
                                                // email or mobile_phone_number children set the
                                                // matching flag. Other nodes are ignored, including
                                                // whitespace, whose node name is #text.
                                                for (int j = 0; j < nodeList.getLength(); j++) {
                                                    Node node = nodeList.item(j);
                                                    if ("text".equals(node.getNodeName())) {
                                                        word.keywords.add(node.getTextContent());
                                                    } else if ("numeric".equals(node.getNodeName())) {
                                                        word.containsNumeric = true;
                                                    } else if ("email".equals(node.getNodeName())) {
                                                        word.containsEmail = true;
                                                    } else if ("mobile_phone_number".equals(node.getNodeName())) {
                                                        word.containsPhoneNumber = true;
                                                    }
                                                }
                                                parsed.add(word);
                                            }
                                            // Rules are built in a separate list first, then
                                            // swapped in under the lock that
                                            // containFinanceSensitiveWord holds, so a check never
                                            // runs between clear and addAll.
                                            synchronized (SensitiveWordsCoreImpl.this) {
                                                financeWordList.clear();
                                                financeWordList.addAll(parsed);
                                            }
                                            MLog.debug("SensitiveWordsCoreImpl", "queryFinanceSensitiveWords, words.length:" + financeWordList.size());
                                        }
                                    } catch (Throwable e) {
                                        MLog.error("SensitiveWordsCoreImpl", "queryFinanceSensitiveWords, onResponse error! " + Log.getStackTraceString(e));
                                    }
                                }
                            }, 0);
                        }
                    }

                    // Follows the same single-fallback rule as the high list, using the saved
                    // finance URL.
                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error("SensitiveWordsCoreImpl", "queryFinanceSensitiveWords, onErrorResponse:" + e);
                        String defaultUrl = CommonPref.instance().getString("PREF_FINANCE_KWORD_LIST_URL", "http://kword.example/financekwordlist");
                        if (!financeKWordUrl.equals(defaultUrl)) {
                            queryFinanceSensitiveWords(defaultUrl);
                        }
                    }
                });
    }

    /**
     * One finance rule as read from the XML: a kind flag, three pattern flags and literal
     * keywords. The fields are package-private and start false or empty.
     */
    public class FinanceSensitiveWord {
        public String toString() {
            return "FinanceSensitiveWord{" +
                    "isCombinationType=" + combinationType +
                    ", isMatchType=" + matchType +
                    ", containNumeric=" + containsNumeric +
                    ", containEmail=" + containsEmail +
                    ", containPhoneNumber=" + containsPhoneNumber +
                    ", keywords=" + keywords +
                    '}';
        }

        /**
         * The parser sets at most one of combinationType and matchType. If both were true,
         * containFinanceSensitiveWord would handle the rule as a combination and never reach its
         * match branch.
         */
        boolean combinationType = false;
        boolean matchType = false;
        boolean containsNumeric = false;
        boolean containsEmail = false;
        boolean containsPhoneNumber = false;
        /**
         * Compared with String.contains, so matching is case-sensitive and literal.
         */
        List<String> keywords = new ArrayList<String>();
    }


}
