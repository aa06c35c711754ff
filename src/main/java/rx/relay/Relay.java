package rx.relay;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

/**
 * Represents an observable that is also a consumer of values.
 *
 * @param <T>
 *            the value type
 */
public abstract class Relay<T> extends Observable<T> implements Consumer<T> {
	/**
	 * Wraps this Relay and serializes the calls to its actual {@link #accept}
	 * method via an {@code AppendOnlyLinkedArrayList}.
	 * 
	 * @return the new Relay instance with serialized consumer method
	 */
	public final Relay<T> toSerialized() {
		// Already serialized: returns this rather than wrapping it a second time.
		if (this instanceof SerializedRelay) {
			return this;
		}
		return new SerializedRelay<T>(this);
	}

	/**
	 * Subclasses receive values here; SerializedRelay relies on this being the only entry point.
	 */
	@Override
	public abstract void accept(T value);
}
