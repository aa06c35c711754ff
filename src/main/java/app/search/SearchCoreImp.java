/*
 * Keeps the recent search keywords and resolves a search text to a channel id. The keywords live
 * in an in-memory queue of at most ten entries, mirrored to SearchHistoryPref after every change.
 * That store is read only when the queue is empty, so after the first load the queue is the source
 * of truth. findChannelStr and isDirectJoin classify typed text locally. reqTopSidBySearchKey
 * hands the remote lookup to whatever ISearchApi RequestCenter2 returns for SearchRemoteApi.
 */
package app.search;

import app.core.CoreBase;
import app.core.CoreManager;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.queue.LimitQueue;
import com.garvato.business.search.ISearchApi;
import com.garvato.business.search.ISearchClient;
import com.garvato.business.search.ISearchCore;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchCoreImp extends CoreBase implements ISearchCore {

    /**
     * Matches the first run of 4 to 11 digits; for "123456789012345" find() yields "12345678901",
     * and "abc123" gives no match.
     */
    public static Pattern digitPattern = Pattern.compile("\\d{4,11}");

    /**
     * Ordered oldest first, since saveSearchKey appends new keys at the tail.
     */
    public Queue<String> historyKeys = new LimitQueue<>(10);

    public SearchHistoryPref historyStore;

    public SearchCoreImp() {
        historyStore = SearchHistoryPref.instance();
        CoreManager.addClient(this);
    }

    @Override
    public void clearHisSearchKeys() {
        // Both layers are cleared so the next getHisSearchKeys does not reload stale keys from
        // storage.
        historyKeys.clear();
        historyStore.clear();
    }

    @Override
    public void deleteSearchKey(String name) {
        if (name == null || name.isEmpty()) {
            return;
        }
        if (historyKeys.contains(name)) {
            historyKeys.remove(name);
        }
        // The whole remaining list is rewritten; SearchHistoryPref stores a smaller count, so
        // leftover higher slots are ignored on load.
        List<String> keyList = new ArrayList<>();
        keyList.addAll(historyKeys);
        historyStore.saveKeys(keyList);
    }

    @Override
    public String findChannelStr(String content) {
        if (FP.empty(content)) {
            return null;
        } else if (isDirectJoin(content)) {
            return null;
        } else {
            Matcher matcher = digitPattern.matcher(content);
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return null;
    }

    @Override
    public void getHisSearchKeys() {
        if (historyKeys.isEmpty()) {
            List<String> keyList = historyStore.loadKeys();
            // Only the first ten stored keys are taken, matching the queue's capacity of 10.
            List<String> temps = FP.size(keyList) > 10 ? keyList.subList(0, 10) : keyList;
            historyKeys.addAll(temps);
        }
        // A fresh list goes to clients, so later edits to the queue do not change what they
        // received.
        List<String> keyList = new ArrayList<>();
        keyList.addAll(historyKeys);
        notifyCoreClients(ISearchClient.class, "onGetHisSearchKeys", keyList);
    }

    @Override
    public boolean isDirectJoin(String searchContent) {
        if (searchContent != null && (searchContent.startsWith("m") || searchContent.startsWith("M"))) {
            // A leading "m" or "M" is skipped, so "m888" is judged on "888".
            return StringUtils.isAllDigits(searchContent.substring(1, searchContent.length()));
        } else {
            return StringUtils.isAllDigits(searchContent);
        }
    }

    @Override
    public Maybe<String> reqTopSidBySearchKey(String key, int searchType) {
        ISearchApi api = RequestCenter2.getInstance().getApi(SearchRemoteApi.class);
        return api.reqTopSidBySearchKey(key, searchType);
    }

    @Override
    public void saveSearchKey(String name) {
        if (name == null || name.isEmpty()) {
            return;
        }
        // Removing an existing copy first moves a repeated key to the newest position instead of
        // storing it twice.
        if (historyKeys.contains(name)) {
            historyKeys.remove(name);
        }
        historyKeys.offer(name);
        List<String> keyList = new ArrayList<>();
        keyList.addAll(historyKeys);
        historyStore.saveKeys(keyList);
    }
}
