/*
 * Keeps one in-memory medal set per uid and pushes changes to RxJava subscribers. Writers replace,
 * add or remove sets under mWriteMedalsLock and then call notifyByUid, which hands a (uid, set)
 * pair to every live per-uid emitter; each stream from getMedalFlowable filters those pairs down
 * to its own uid. The map form of setMedals also passes its batch to whole-map emitters through
 * notifyAll. New subscribers first get what is cached and are then registered.
 */
package com.garvato.core.medals;

import android.util.LongSparseArray;
import android.util.Pair;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.common.core.CoreError;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum MedalStore {

    INSTANCE;

    private static final String TAG = "MedalStore";

    /**
     * Maps uid to medal set; read and written under mWriteMedalsLock.
     */
    private LongSparseArray<Set<GmMedal>> userMedals = new LongSparseArray<>();

    /**
     * Per-uid stream emitters; each receives pairs for every uid and filters downstream, with its
     * uid kept in mPartEmitterUids.
     */
    private List<FlowableEmitter> mPartEmitters = new ArrayList<>(10);
    private List<FlowableEmitter> mTotalEmitters = new ArrayList<>(10);
    // The uid each part emitter watches, so an error reaches only that uid's subscribers.
    private Map<FlowableEmitter, Long> mPartEmitterUids = new HashMap<>(10);

    private Object mWriteMedalsLock = new Object();

    /**
     * Returns the cached set itself, or null for an unknown uid.
     */
    public Set<GmMedal> getMedals(final long uid) {
        synchronized (mWriteMedalsLock) {
            return userMedals.get(uid);
        }
    }

    public LongSparseArray<Set<GmMedal>> getUsersMedals(final List<Long> uids) {
        LongSparseArray<Set<GmMedal>> result;
        if (StringUtils.isEmpty(uids)) {
            result = new LongSparseArray<>(0);
        } else {
            final int nsize = uids.size();
            result = new LongSparseArray<>(nsize);
            for (Long aLong : uids) {
                // Null uids are skipped; a uid with nothing cached maps to null here, whereas
                // getMedalsFlowable leaves it out.
                if (aLong != null) {
                    result.put(aLong, getMedals(aLong));
                }
            }
        }
        return result;
    }

    public boolean setMedals(long uid, final List<GmMedal> gmMedals) {
        // The list must be non-null; its order becomes each medal's position, e.g. [a, b, c] gets
        // 0, 1, 2, so c sorts first.
        final int nsize = gmMedals.size();
        for (int index = 0; index < nsize; index++) {
            final GmMedal medal = gmMedals.get(index);
            medal.order = index;
        }
        // Built only after positions are set, because order feeds hashCode and equals.
        final Set<GmMedal> medalSet = new HashSet<>(gmMedals);
        if (medalSet != null) {
            synchronized (mWriteMedalsLock) {
                // Only a set that differs from the cached one is stored and announced; an equal
                // set, with the same medals at the same positions, emits nothing.
                if (!medalSet.equals(userMedals.get(uid))) {
                    userMedals.put(uid, new HashSet<>(gmMedals));
                    // Runs inside the lock, so subscriber onNext callbacks run while it is held.
                    notifyByUid(uid);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public void setMedals(final Map<Long, List<GmMedal>> medalsMap) {
        if (medalsMap == null) {
            return;
        }
        LongSparseArray<Set<GmMedal>> newMedals = new LongSparseArray<>(medalsMap.size());
        for (final Map.Entry<Long, List<GmMedal>> entry : medalsMap.entrySet()) {
            if (entry != null) {
                // Keys and values must be non-null: the key is unboxed and setMedals reads the
                // list size.
                final long key = entry.getKey();
                // setMedals returns true whenever it completes, so every non-null entry joins the
                // batch, changed or not.
                if (setMedals(key, entry.getValue())) {
                    newMedals.put(key, getMedals(key));
                }
            }
        }
        // Each whole-map subscriber gets the full batch, whatever uids it asked for; an empty
        // batch sends nothing.
        notifyAll(newMedals);
    }

    /**
     * The error reaches only the part subscribers that watch this uid. Iterating backwards keeps
     * removal from skipping entries.
     */
    public void setMedalsError(long uid, CoreError e) {
        final int nsize = mPartEmitters.size();
        for (int index = nsize - 1; index >= 0; index--) {
            final FlowableEmitter emitter = mPartEmitters.get(index);
            if (emitter != null && !emitter.isCancelled()) {
                // Compares by value against the boxed uid; an emitter with no recorded uid gives
                // null and is skipped.
                if (Long.valueOf(uid).equals(mPartEmitterUids.get(emitter))) {
                    // onError ends that subscriber's stream; the CoreError travels in the
                    // exception's error field.
                    emitter.onError(new MedalsException(e));
                }
            } else {
                mPartEmitters.remove(emitter);
                mPartEmitterUids.remove(emitter);
            }
        }
    }

    public Flowable<Set<GmMedal>> getMedalFlowable(final long uid) {
        return Flowable.create(new FlowableOnSubscribe<Pair<Long, Set<GmMedal>>>() {
            @Override
            public void subscribe(final FlowableEmitter<Pair<Long, Set<GmMedal>>> emitter) {
                // The cached set, if any, goes out before the emitter is registered for later
                // changes.
                final Set<GmMedal> gmMedals = getMedals(uid);
                if (gmMedals != null) {
                    emitter.onNext(new Pair<Long, Set<GmMedal>>(uid, gmMedals));
                }
                synchronized (mWriteMedalsLock) {
                    mPartEmitters.add(emitter);
                    mPartEmitterUids.put(emitter, uid);
                }
            }
        }, BackpressureStrategy.DROP).filter(new Predicate<Pair<Long, Set<GmMedal>>>() {
            @Override
            public boolean test(Pair<Long, Set<GmMedal>> val) {
                // Needed because notifyByUid sends every uid's pair to every part emitter: a
                // stream for uid 7 ignores a pair for uid 9.
                return val.first == uid;
            }
        }).flatMap(new Function<Pair<Long, Set<GmMedal>>, Publisher<Set<GmMedal>>>() {
            @Override
            public Publisher<Set<GmMedal>> apply(Pair<Long, Set<GmMedal>> pair) {
                return Flowable.just(pair.second);
            }
        });
    }

    public Flowable<LongSparseArray<Set<GmMedal>>> getMedalsFlowable(final List<Long> uids) {
        return Flowable.create(new FlowableOnSubscribe<LongSparseArray<Set<GmMedal>>>() {
            @Override
            public void subscribe(final FlowableEmitter<LongSparseArray<Set<GmMedal>>> emitter) {
                // uids must be non-null; only uids with a cached set are included, and nothing is
                // sent if none are.
                final LongSparseArray<Set<GmMedal>> parcels = new LongSparseArray<>(uids.size());
                for (Long aLong : uids) {
                    if (aLong != null) {
                        Set<GmMedal> medals = getMedals(aLong);
                        if (medals != null) {
                            parcels.put(aLong, medals);
                        }
                    }
                }
                if (parcels.size() > 0) {
                    emitter.onNext(parcels);
                }
                // Registered without the lock; from here it receives every later batch from
                // notifyAll.
                mTotalEmitters.add(emitter);
            }
        }, BackpressureStrategy.DROP);
    }

    private void notifyByUid(long uid) {
        final int nsize = mPartEmitters.size();
        for (int index = nsize - 1; index >= 0; index--) {
            final FlowableEmitter emitter = mPartEmitters.get(index);
            if (emitter == null || emitter.isCancelled()) {
                // Cancelled or null emitters are dropped from both the list and the uid map.
                mPartEmitters.remove(emitter);
                mPartEmitterUids.remove(emitter);
            } else {
                // Every live emitter gets the pair; the uid filter in getMedalFlowable discards
                // the ones for other uids.
                Set<GmMedal> medals = userMedals.get(uid);
                if (medals != null) {
                    emitter.onNext(new Pair<Long, Set<GmMedal>>(uid, medals));
                }
            }
        }
        Logger2.debug(TAG, "notifyByUid emitters size:%d", mPartEmitters.size());
    }

    private void notifyAll(final LongSparseArray<Set<GmMedal>> newMedals) {
        if (newMedals.size() > 0) {
            final int nsize = mTotalEmitters.size();
            for (int index = nsize - 1; index >= 0; index--) {
                final FlowableEmitter emitter = mTotalEmitters.get(index);
                if (emitter == null || emitter.isCancelled()) {
                    mTotalEmitters.remove(emitter);
                } else {
                    emitter.onNext(newMedals);
                }
            }
        }
    }

    //客户端自己添加一枚勋章
    public void addMedal(final long uid, final GmMedal gmMedal) {
        if (gmMedal != null) {
            // 999 marks a client-added medal; since order is part of equals, a copy of a server
            // medal at position 0 counts as a new medal and both are kept.
            gmMedal.order = 999;
            synchronized (mWriteMedalsLock) {
                // Re-entering the lock inside getMedals works because Java monitors are reentrant;
                // the cached set is changed in place.
                Set<GmMedal> gmMedals = getMedals(uid);
                if (gmMedals == null) {
                    gmMedals = new HashSet<>(1);
                    gmMedals.add(gmMedal);
                    userMedals.put(uid, gmMedals);
                    notifyByUid(uid);
                } else if (!gmMedals.contains(gmMedal)) {
                    gmMedals.add(gmMedal);
                    notifyByUid(uid);
                }
            }
        }
    }

    public void removeMedal(final long uid, final GmMedal gmMedal) {
        if (gmMedal != null) {
            // Removal matches on equals, so gmMedal must carry the same order as the stored one,
            // for example 999 if it came through addMedal.
            Set<GmMedal> gmMedals = getMedals(uid);
            synchronized (mWriteMedalsLock) {
                if (gmMedals != null) {
                    if (gmMedals.contains(gmMedal)) {
                        gmMedals.remove(gmMedal);
                        notifyByUid(uid);
                    }
                }
            }

        }
    }

}
