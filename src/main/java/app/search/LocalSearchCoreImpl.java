package app.search;

import com.yy.mobile.util.FP;
import com.garvato.business.search.local.LocalSearchClient;
import com.garvato.business.search.local.LocalSearchCore;
import com.garvato.business.search.local.LocalSearchable;
import com.garvato.business.search.local.SearchIndexProvider;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import app.core.CoreBase;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

/**
 * In-memory local search: each searchable is indexed under the texts its provider adds, and a
 * search keeps, in the collection's order, the searchables with an indexed text that contains the
 * key (case-insensitive). search() tells the LocalSearchClients, searchAsync() emits the matches.
 */
public class LocalSearchCoreImpl extends CoreBase implements LocalSearchCore {

    private Map<LocalSearchable, List<String>> index;
    private boolean built;

    @Override
    public synchronized void init() {
        index = new IdentityHashMap<>();
        built = false;
    }

    @Override
    public synchronized void unInit() {
        index = null;
        built = false;
    }

    /**
     * Inits the core if it was not, or was uninited; true when it had to.
     */
    @Override
    public synchronized boolean wakeUp() {
        if (index != null) {
            return false;
        }
        init();
        return true;
    }

    @Override
    public synchronized boolean isBuilt() {
        return built;
    }

    @Override
    public synchronized void addStringIndex(String key, LocalSearchable searchable) {
        if (FP.empty(key) || searchable == null) {
            return;
        }
        wakeUp();
        List<String> keys = index.get(searchable);
        if (keys == null) {
            keys = new ArrayList<>();
            index.put(searchable, keys);
        }
        keys.add(key.toLowerCase(Locale.getDefault()));
    }

    @Override
    public void addNumberIndex(long key, LocalSearchable searchable) {
        addStringIndex(String.valueOf(key), searchable);
    }

    @Override
    public void buildSearchIndex(List<LocalSearchable> list, SearchIndexProvider provider) {
        synchronized (this) {
            wakeUp();
            index.clear();
        }
        if (list != null && provider != null) {
            for (LocalSearchable searchable : new ArrayList<>(list)) {
                if (searchable != null) {
                    provider.onBuildSearchIndex(searchable, this);
                }
            }
        }
        synchronized (this) {
            built = true;
        }
    }

    @Override
    public void search(List<LocalSearchable> collection, String searchKey) {
        notifyCoreClients(LocalSearchClient.class, "onSearchFinish", match(collection, searchKey));
    }

    @Override
    public Maybe<List<LocalSearchable>> searchAsync(final List<LocalSearchable> list, final String searchKey) {
        return Maybe.fromCallable(new Callable<List<LocalSearchable>>() {
            @Override
            public List<LocalSearchable> call() {
                return match(list, searchKey);
            }
        }).subscribeOn(Schedulers.computation());
    }

    final synchronized List<LocalSearchable> match(List<LocalSearchable> collection, String searchKey) {
        List<LocalSearchable> result = new ArrayList<>();
        if (collection == null || index == null || searchKey == null) {
            return result;
        }
        String key = searchKey.toLowerCase(Locale.getDefault());
        for (LocalSearchable searchable : collection) {
            List<String> keys = searchable == null ? null : index.get(searchable);
            if (keys != null) {
                for (String text : keys) {
                    if (text.contains(key)) {
                        result.add(searchable);
                        break;
                    }
                }
            }
        }
        return result;
    }
}
