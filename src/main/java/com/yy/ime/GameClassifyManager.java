package com.yy.ime;

import android.text.TextUtils;

import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.pref.CommonPref;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game keyboards of the quick-phrase IME: the built-in classifies of RemoteDataSource.DEFAULT
 * (source 0), the keyboards the user makes (source 1, kept in the "custom_kb" preference) and the
 * recent sentences of each (RecentDataSource). Each classify's pages are its recent category
 * first, then its own categories.
 */
public class GameClassifyManager {
    private static final String KEY_CUSTOM = "custom_kb";
    private static final String KEY_CURRENT = "current_kb_category";

    private static final GameClassifyManager INSTANCE = new GameClassifyManager();

    private final RemoteDataSource remote = RemoteDataSource.DEFAULT;
    private final List<LocalClassify> locals;
    private final PublishSubject<ClassifyChangeEvent> changes = PublishSubject.create();
    private RecentDataSource recent;
    private Category current;

    public static GameClassifyManager getInstance() {
        return INSTANCE;
    }

    private GameClassifyManager() {
        List<LocalClassify> saved = JsonParser.parseJsonList(CommonPref.instance().get(KEY_CUSTOM), LocalClassify.class);
        locals = saved != null ? new ArrayList<>(saved) : new ArrayList<LocalClassify>();
        CurrentCategory saveCurrent = JsonParser.parseJsonObject(CommonPref.instance().get(KEY_CURRENT), CurrentCategory.class);
        if (saveCurrent != null && saveCurrent.classify != null && saveCurrent.category != null) {
            current = new Category(saveCurrent.category, saveCurrent.categorySource,
                    new GameClassify(saveCurrent.classify, saveCurrent.classifySource));
        }
    }

    // Made on first use: its constructor reads getGameClassifies() back from this manager.
    private synchronized RecentDataSource recent() {
        if (recent == null) {
            recent = new RecentDataSource();
        }
        return recent;
    }

    /**
     * The built-in classifies, then the user's ones in their saved order.
     */
    public synchronized List<GameClassify> getGameClassifies() {
        List<GameClassify> list = new ArrayList<>(remote.getGameClassify());
        List<GameClassify> own = new ArrayList<>(locals.size());
        for (LocalClassify local : locals) {
            GameClassify classify = new GameClassify(local.title, 1);
            classify.position = local.position;
            own.add(classify);
        }
        Collections.sort(own, new GameClassify.PositionComparator());
        list.addAll(own);
        return list;
    }

    /**
     * Number of keyboards the user made.
     */
    public synchronized int getClassifyCount() {
        return locals.size();
    }

    public synchronized boolean hasClassifyTitle(String title) {
        for (GameClassify classify : getGameClassifies()) {
            if (classify.getTitle() != null && classify.getTitle().equals(title)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a keyboard the user made is named so.
     */
    public synchronized boolean containsClassify(String title) {
        return findLocal(title) != null;
    }

    public boolean isDefaultClassify(GameClassify classify) {
        return classify != null && GameClassify.DEFAULT_TITLE.equals(classify.getTitle());
    }

    public synchronized List<Category> getCategories(GameClassify classify) {
        List<Category> list = new ArrayList<>();
        if (classify == null) {
            return list;
        }
        list.add(recent().getRecentCategory(classify));
        if (classify.getDataSource() == 1) {
            LocalClassify local = findLocal(classify.getTitle());
            if (local != null && local.categories != null && !local.categories.isEmpty()) {
                for (String title : local.categories) {
                    list.add(new Category(title, 1, classify));
                }
            } else {
                list.add(new Category(Category.DEFAULT_TITLE, 1, classify));
            }
        } else {
            list.addAll(remote.getSecondaryList(classify));
        }
        return list;
    }

    public synchronized List<Sentence> getSentences(Category category) {
        List<Sentence> list = new ArrayList<>();
        if (category == null || category.mParent == null) {
            return list;
        }
        if (category.getDataSource() == 2) {
            List<Sentence> recentList = recent().getRecent(category.mParent);
            if (recentList != null) {
                list.addAll(recentList);
            }
        } else if (category.getDataSource() == 1) {
            LocalClassify local = findLocal(category.mParent.getTitle());
            List<String> titles = local != null && local.sentences != null ? local.sentences.get(category.getTitle()) : null;
            if (titles != null) {
                for (String title : titles) {
                    list.add(new Sentence(title, 1, category));
                }
            }
        } else {
            list.addAll(remote.getValues(category));
        }
        return list;
    }

    /**
     * Records the sentence as the newest recent one of its classify and emits that classify's
     * recent list.
     */
    public Observable<List<Sentence>> addRecentSentence(Sentence sentence) {
        return recent().addRecent(sentence.mParent.mParent, sentence);
    }

    public synchronized Category getCurrentCategory() {
        return current;
    }

    public synchronized void setCurrentCategory(Category category) {
        current = category;
        CurrentCategory save = new CurrentCategory();
        save.category = category.getTitle();
        save.categorySource = category.getDataSource();
        save.classify = category.mParent.getTitle();
        save.classifySource = category.mParent.getDataSource();
        CommonPref.instance().put(KEY_CURRENT, JsonParser.toJson(save));
    }

    /**
     * Stores the order of the user's keyboards as shown in the list.
     */
    public synchronized void updateClassifyOrder(List<GameClassify> classifies) {
        for (int i = 0; i < classifies.size(); i++) {
            GameClassify classify = classifies.get(i);
            LocalClassify local = classify != null && classify.getDataSource() == 1 ? findLocal(classify.getTitle()) : null;
            if (local != null) {
                local.position = i;
            }
        }
        saveLocals();
    }

    public synchronized void addClassify(String title) {
        if (TextUtils.isEmpty(title) || findLocal(title) != null) {
            return;
        }
        LocalClassify local = new LocalClassify();
        local.title = title;
        for (LocalClassify item : locals) {
            local.position = Math.max(local.position, item.position + 1);
        }
        locals.add(local);
        saveLocals();
        notifyChanged(title);
    }

    public synchronized void renameClassify(GameClassify classify, String title) {
        LocalClassify local = classify != null ? findLocal(classify.getTitle()) : null;
        if (local == null || TextUtils.isEmpty(title) || findLocal(title) != null) {
            return;
        }
        local.title = title;
        saveLocals();
        recent().renameRecent(classify, title);
        if (current != null && classify.equals(current.mParent)) {
            setCurrentCategory(new Category(current.getTitle(), current.getDataSource(), new GameClassify(title, 1)));
        }
        notifyChanged(title);
    }

    public synchronized void deleteClassify(GameClassify classify) {
        LocalClassify local = classify != null ? findLocal(classify.getTitle()) : null;
        if (local == null) {
            return;
        }
        locals.remove(local);
        saveLocals();
        recent().removeRecent(classify);
        if (current != null && classify.equals(current.mParent)) {
            current = null;
            CommonPref.instance().put(KEY_CURRENT, "");
        }
        changes.onNext(new ClassifyChangeEvent(0, getGameClassifies()));
    }

    /**
     * Keeps the given categories of the user's keyboard, in this order (the recent page is not
     * one of them), and drops the sentences of the others.
     */
    public synchronized void saveCategories(String classify, List<String> categories) {
        LocalClassify local = findLocal(classify);
        if (local == null) {
            return;
        }
        String recentTitle = recent().getRecentCategory(new GameClassify(classify, 1)).getTitle();
        local.categories = new ArrayList<>();
        for (String category : categories) {
            if (category != null && !category.equals(recentTitle) && !local.categories.contains(category)) {
                local.categories.add(category);
            }
        }
        if (local.sentences != null) {
            local.sentences.keySet().retainAll(local.categories);
        }
        saveLocals();
        notifyChanged(classify);
    }

    public synchronized void saveSentences(String classify, Map<String, List<String>> sentences) {
        LocalClassify local = findLocal(classify);
        if (local == null) {
            return;
        }
        local.sentences = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : sentences.entrySet()) {
            boolean known = local.categories != null && !local.categories.isEmpty()
                    ? local.categories.contains(entry.getKey())
                    : Category.DEFAULT_TITLE.equals(entry.getKey());
            if (known && entry.getValue() != null) {
                local.sentences.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        saveLocals();
        notifyChanged(classify);
    }

    public Observable<ClassifyChangeEvent> observeClassifyChanges() {
        return changes.hide();
    }

    private void notifyChanged(String title) {
        List<GameClassify> classifies = getGameClassifies();
        changes.onNext(new ClassifyChangeEvent(Math.max(0, classifies.indexOf(new GameClassify(title, 1))), classifies));
    }

    private LocalClassify findLocal(String title) {
        for (LocalClassify local : locals) {
            if (local.title != null && local.title.equals(title)) {
                return local;
            }
        }
        return null;
    }

    private void saveLocals() {
        CommonPref.instance().put(KEY_CUSTOM, JsonParser.toJson(locals));
    }

    /**
     * A keyboard the user made, as saved: its name, its place in the list, its category names in
     * order and the sentences of each category.
     */
    private static final class LocalClassify {
        String title;
        int position;
        List<String> categories;
        Map<String, List<String>> sentences;
    }

    private static final class CurrentCategory {
        String classify;
        int classifySource;
        String category;
        int categorySource;
    }
}
