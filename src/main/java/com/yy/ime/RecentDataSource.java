/*
 * Keeps per-classify lists of recently used sentences and saves the whole map as JSON under the
 * recent_kb_v2 preference. The constructor migrates any legacy ime preference into the cache and
 * then merges the saved JSON. Order matters here, because migration rewrites recent_kb_v2 before
 * loadSaved reads it. Each mutating public method changes the cache under its lock and saves the
 * full map straight away. Lists are keyed by GameClassify.getKey, so a classify's source decides
 * which list it reaches.
 */
package com.yy.ime;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecentDataSource {

    /**
     * The public methods use this under synchronized(cache), but the constructor fills it without
     * the lock.
     */
    private CacheMap cache = new CacheMap();

    public RecentDataSource() {
        migrateLegacy();
        loadSaved();
    }

    // Converts the old "ime" preference into the "recent_kb_v2" format and drops the old entry.
    private void migrateLegacy() {
        if (CommonPref.instance().contain("ime")) {
            String content = CommonPref.instance().get("ime");
            if (!TextUtils.isEmpty(content)) {
                try {
                    ImeRecentData recentData = JsonParser.parseJsonObject(content, ImeRecentData.class);
                    if (null != recentData && !recentData.isEmpty()) {
                        for (Map.Entry<String, List<ImeValue>> next : recentData.entrySet()) {
                            // Null entries are skipped. A list whose key matches no current
                            // classify is still stored, but it is empty after toSentences.
                            if (next == null || next.getKey() == null || next.getValue() == null) {
                                continue;
                            }
                            String key = next.getKey();
                            List<Sentence> sentences = toSentences(key, next.getValue());
                            cache.put(key, sentences);

                        }
                    }
                } catch (Exception e) {
                    MLog.error("ime", "loadRecent", e);
                }
            }
            // Runs whether or not parsing succeeded, so a later construction skips migration.
            // recent_kb_v2 is replaced by whatever the cache holds, which may be an empty map.
            CommonPref.instance().remove("ime");
            CommonPref.instance().put("recent_kb_v2", JsonParser.toJson(cache));
        }
    }

    private void loadSaved() {
        String content = CommonPref.instance().get("recent_kb_v2");
        if (!TextUtils.isEmpty(content)) {
            // Merged rather than assigned, so migrated lists keep their order and saved sentences
            // are added only when contains reports them absent.
            CacheMap old = JsonParser.parseJsonObject(content, CacheMap.class);
            cache.merge(old);
        }
    }

    private List<Sentence> toSentences(String key, List<ImeValue> value) {
        List<Sentence> res = new ArrayList<>(value.size());
        for (ImeValue imeValue : value) {
            if (imeValue != null) {
                Sentence sentence = createSentence(imeValue, key);
                // Null when no classify has this key, so such values are dropped.
                if (null != sentence) {
                    res.add(sentence);
                }
            }
        }
        return res;
    }

    private Sentence createSentence(ImeValue imeValue, String key) {
        Category category = findCategory(key);
        return category != null ? new Sentence(imeValue, category) : null;
    }

    private Category findCategory(String key) {
        List<GameClassify> classifyList = GameClassifyManager.getInstance().getGameClassifies();
        if (classifyList == null || classifyList.isEmpty()) {
            return null;
        }
        for(GameClassify item : classifyList){
            // The first classify with a matching key gives a new Category with the fixed recent
            // title and source 0.
            if (item != null && item.getKey().equals(key)) {
                return new Category("最近", item);
            }
        }
        return null;

    }


    public Observable<List<Sentence>> addRecent(final GameClassify classify, final Sentence sentence) {
        // Nothing runs until subscription, and each subscription repeats the add and the save on
        // the io scheduler.
        return Observable.create(new ObservableOnSubscribe<List<Sentence>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Sentence>> emitter) throws Exception {
                final List<Sentence> snapshot;
                synchronized (cache) {
                    cache.addRecent(classify.getKey(), sentence);
                    CommonPref.instance().put("recent_kb_v2", JsonParser.toJson(cache));
                    snapshot = new ArrayList<>(cache.get(classify.getKey()));
                }
                // This emits a copy of the cache's list, so later changes to the cache do not
                // show up in the list subscribers received.
                emitter.onNext(snapshot);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public void removeRecent(GameClassify classify) {
        // A null classify is ignored.
        if (classify != null) {
            synchronized (cache) {
                cache.remove(classify.getKey());
                CommonPref.instance().put("recent_kb_v2", JsonParser.toJson(cache));
            }
        }
    }

    public void renameRecent(GameClassify classify, String name) {
        synchronized (cache) {
            List<Sentence> recent = cache.get(classify.getKey());
            if (recent != null) {
                // With source 1 the key takes the _local form, so name B becomes B__local. The
                // list object is shared, so the old and new keys point at the same list.
                GameClassify newClassify = new GameClassify(name, 1);
                cache.put(newClassify.getKey(), recent);
                CommonPref.instance().put("recent_kb_v2", JsonParser.toJson(cache));
            }
        }
    }

    public List<Sentence> getRecent(GameClassify classify) {
        synchronized (cache) {
            // Returns a copy, or null when the classify has no entry; classify must not be null.
            List<Sentence> recent = cache.get(classify.getKey());
            return recent != null ? new ArrayList<>(recent) : null;
        }
    }

    public Category getRecentCategory(GameClassify classify) {
        // Source 2 makes getPosition return the position field, and it makes this Category unequal
        // to the source-0 ones from findCategory.
        return new Category("最近", 2, classify);
    }

    private static final class CacheMap extends ArrayMap<String, List<Sentence>> {


        public void merge(CacheMap old) {
            if (old != null) {
                for (final Map.Entry<String, List<Sentence>> oldEntry : old.entrySet()) {
                    List<Sentence> list = get(oldEntry.getKey());
                    if (list == null) {
                        put(oldEntry.getKey(), oldEntry.getValue());
                        continue;
                    }
                    for (Sentence item : oldEntry.getValue()) {
                        if (!list.contains(item)) {
                            list.add(item);
                        }
                    }
                }
            }
        }

        // Moves the sentence to the front and keeps at most 30 entries.
        public void addRecent(String key, Sentence imeValue) {
            Sentence sentence = imeValue.genRecentSentence();
            List<Sentence> list = get(key);
            if (list == null) {
                list = new ArrayList<>();
                put(key, list);
            } else {
                list.remove(sentence);
            }
            list.add(0, sentence);
            // Inserting a new sentence into 30 entries gives 31, and removing index 30 drops the
            // oldest.
            if (list.size() > 30) {
                list.remove(30);
            }
        }
    }
}
