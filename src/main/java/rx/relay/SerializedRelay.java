/*
 * Wraps a Relay so that accept calls reach it one at a time. The first caller sets emitting and
 * forwards its value. Callers that arrive while emitting only append to the queue. The emitting
 * caller then drains queued values in order until the queue is empty, and only then clears
 * emitting. Subscriptions go straight to the wrapped relay.
 */
package rx.relay;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import io.reactivex.Observer;

/**
 * Serializes calls to an actual Relay via an AppendOnlyLinkedArrayList.
 *
 * @param <T>
 *            the value type
 */
public final class SerializedRelay<T> extends Relay<T> {
	public final Relay<T> relay;

	public boolean emitting;
	public AppendOnlyLinkedArrayList<T> queue;

	public SerializedRelay(Relay<T> actual) {
		this.relay = actual;
	}

	@Override
	public void subscribeActual(Observer<? super T> observer) {
		relay.subscribe(observer);
	}

	@Override
	public void accept(T t) {
		synchronized (this) {
			if (emitting) {
				AppendOnlyLinkedArrayList<T> q = queue;
				if (q == null) {
					q = new AppendOnlyLinkedArrayList<T>(4);
					queue = q;
				}
				q.add(t);
				return;
			}
			emitting = true;
		}

		relay.accept(t);

		drainQueue();
	}

	public final void drainQueue() {
		for (;;) {
			AppendOnlyLinkedArrayList<T> q;
			synchronized (this) {
				q = queue;
				if (q == null) {
					emitting = false;
					return;
				}
				queue = null;
			}

			// The lambda returns false so every value in the batch is forwarded. More values can
			// be queued while this runs, and the outer loop picks them up.
			q.forEachWhile(v -> { relay.accept(v); return false; });
		}
	}
}
