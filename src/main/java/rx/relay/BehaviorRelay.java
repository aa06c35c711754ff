/*
 * Relay that keeps the latest accepted value and replays it to each new subscriber before passing
 * on later values. Subscribers are held in a copy-on-write array swapped by compareAndSet. The
 * current value and a version counter change together under a write lock. Each BehaviorDisposable
 * reads the value and version as a pair under the read lock when it subscribes. It then drops any
 * emitNext carrying that same version, and queues values that arrive while its first emission is
 * running. After the first direct emission, it switches to a lock-free fast path.
 */
package rx.relay;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Relay that remembers the latest value it accepted and emits it to each new
 * subscriber, followed by all subsequent values.
 *
 * @param <T>
 *            the value type
 */
public final class BehaviorRelay<T> extends Relay<T> {

	public static final Object[] EMPTY_ARRAY = new Object[0];
	public static final BehaviorDisposable[] EMPTY_SUBSCRIBERS = new BehaviorDisposable[0];

	public final Lock readLock;
	public final Lock writeLock;

	public final AtomicReference<BehaviorDisposable<T>[]> subscribers;

	public final AtomicReference<T> value;

	/**
	 * Counts accepted values. It is written under writeLock, and subscribers read it together with
	 * value under readLock.
	 */
	public long version;

	/**
	 * Constructs an empty BehaviorRelay.
	 */
	public BehaviorRelay() {
		ReadWriteLock lock = new ReentrantReadWriteLock();
		this.readLock = lock.readLock();
		this.writeLock = lock.writeLock();
		this.subscribers = new AtomicReference<BehaviorDisposable<T>[]>(EMPTY_SUBSCRIBERS);
		this.value = new AtomicReference<T>();
	}

	/**
	 * Creates a BehaviorRelay without a default item.
	 *
	 * @param <T>
	 *            the type of item the Relay will emit
	 * @return the constructed BehaviorRelay
	 */
	public static <T> BehaviorRelay<T> create() {
		return new BehaviorRelay<T>();
	}

	@Override
	public void subscribeActual(Observer<? super T> observer) {
		BehaviorDisposable<T> bs = new BehaviorDisposable<T>(observer, this);
		observer.onSubscribe(bs);

		// The subscriber is added before the first emission, so values accepted from then on reach
		// it through emitNext or its queue.
		add(bs);

		// The observer may dispose during onSubscribe, before add. Its own remove call then found
		// nothing, so it is removed here.
		if (bs.isDisposed()) {
			remove(bs);
		} else {
			bs.emitFirst();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void accept(T value) {
		if (value == null) {
			throw new NullPointerException("value == null");
		}

		// The value is stored and versioned before the loop, so a subscriber emitting its first
		// value at the same time sees either this version or an earlier one.
		setValue(value);

		for (BehaviorDisposable<T> bs : subscribers.get()) {
			// Iterates over a snapshot array, so subscribers added or removed during the loop do
			// not affect it.
			bs.emitNext(value, version);
		}
	}

	/**
	 * Removes the given subscriber, if present.
	 * 
	 * @param consumer
	 *            the subscriber to remove
	 */
	public void remove(BehaviorDisposable<T> consumer) {
		// Copy-on-write removal. For example, removing index 1 from a length-3 array copies a[0]
		// to b[0] and a[2] to b[1]. If another thread changed the array in the meantime,
		// compareAndSet fails and the loop retries on the fresh array. A subscriber not present
		// returns without a change.
		for (;;) {

			BehaviorDisposable<T>[] a = subscribers.get();
			int len = a.length;

			if (len == 0) {
				return;
			}

			int j = -1;

			for (int i = 0; i < len; i++) {
				if (a[i] == consumer) {
					j = i;
					break;
				}
			}

			if (j < 0) {
				return;
			}

			BehaviorDisposable<T>[] b;

			if (len == 1) {
				b = EMPTY_SUBSCRIBERS;
			} else {
				b = new BehaviorDisposable[len - 1];
				System.arraycopy(a, 0, b, 0, j);
				System.arraycopy(a, j + 1, b, j, len - j - 1);
			}

			if (subscribers.compareAndSet(a, b)) {
				return;
			}
		}
	}

	/**
	 * Adds the given subscriber.
	 * 
	 * @param consumer
	 *            the subscriber to add
	 */
	@SuppressWarnings("unchecked")
	public void add(BehaviorDisposable<T> consumer) {
		for (;;) {
			BehaviorDisposable<T>[] a = subscribers.get();
			int len = a.length;

			// Builds a new array one longer with the consumer last. compareAndSet fails if another
			// add or remove raced, and the copy is then rebuilt.
			BehaviorDisposable<T>[] b = new BehaviorDisposable[len + 1];
			System.arraycopy(a, 0, b, 0, len);
			b[len] = consumer;

			if (subscribers.compareAndSet(a, b)) {
				break;
			}
		}
	}

	public void setValue(T value) {
		writeLock.lock();
		// The version bump and value write happen under the write lock, so a reader holding the
		// read lock never sees one without the other.
		version++;
		this.value.lazySet(value);
		writeLock.unlock();
	}

	static final class BehaviorDisposable<T> implements Disposable, AppendOnlyLinkedArrayList.NonThrowingPredicate<T> {

		public final Observer<? super T> downstream;
		public final BehaviorRelay<T> state;

		public boolean fastPath;
		public boolean emitting;
		public boolean hasValue;
		public AppendOnlyLinkedArrayList<T> queue;

		public volatile boolean disposed;

		public long index;

		public BehaviorDisposable(Observer<? super T> downstream, BehaviorRelay<T> state) {
			this.downstream = downstream;
			this.state = state;
		}

		public void emitFirst() {
			if (disposed) {
				return;
			}
			Object v;
			synchronized (this) {
				if (disposed) {
					return;
				}
				if (emitting) {
					return;
				}

				BehaviorRelay<T> b = this.state;
				Lock lock = b.readLock;

				lock.lock();
				// Records the version that goes with the value read, so emitNext can skip a call
				// for the same value.
				index = b.version;
				v = b.value.get();
				lock.unlock();

				// hasValue stays true while the first value is being delivered. During that time,
				// emitNext queues values instead of emitting them alongside it.
				hasValue = v != null;
				emitting = true;
			}

			if (v != null) {
				test((T)v);
				drainLoop();
			}
		}

		public void drainLoop() {
			for (;;) {
				if (disposed) {
					return;
				}
				AppendOnlyLinkedArrayList<T> q;
				synchronized (this) {
					q = queue;
					if (q == null) {
						hasValue = false;
						return;
					}
					queue = null;
				}

				// test always returns false, so forEachWhile goes through every queued value. The
				// loop then checks again for values queued in the meantime.
				q.forEachWhile(this);
			}
		}

		@Override
		public void dispose() {
			if (!disposed) {
				disposed = true;
				state.remove(this);
			}
		}

		@Override
		public boolean isDisposed() {
			return disposed;
		}

		@Override
		public boolean test(T o) {
			if (!disposed) {
				downstream.onNext(o);
			}
			// Returning false tells forEachWhile to keep going.
			return false;
		}

		public void emitNext(T value, long version) {
			if (disposed) {
				return;
			}
			if (!fastPath) {
				synchronized (this) {
					if (disposed) {
						return;
					}
					// A matching version means emitFirst already read and delivers this value, so
					// it is not sent twice.
					if (index == version) {
						return;
					}
					if (hasValue) {
						AppendOnlyLinkedArrayList<T> q = queue;
						if (q == null) {
							q = new AppendOnlyLinkedArrayList<T>(4);
							queue = q;
						}
						q.add(value);
						return;
					}
					emitting = true;
				}
				// Once one value has gone directly downstream, the synchronized checks are skipped
				// for later calls.
				fastPath = true;
			}

			test(value);
		}
	}
}
