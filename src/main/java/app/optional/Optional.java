/*
 * Wraps a value that may be null and treats null as absent. isPresent checks for null, get throws
 * NoSuchElementException instead of returning null, and hashCode and toString give 0 and a fixed
 * text when empty.
 */
package app.optional;

import java.util.NoSuchElementException;

/**
 * 可以使用{@link Optional#of(Object)}进行构造，此对象可以存放一个{@code null}对象，
 * 并可通过{@link Optional#isPresent()}判断是否有值，通过{@link Optional#get()}获取存放的值。
 * 注意，当对象内的值为{@code null}时，调用{@link Optional#get()}
 * 并不会返回{@code null}，而是直接抛出{@link NoSuchElementException}异常，因此如果
 * 使用此对象将{@code null}当做合法值时，请慎重。
 */
public final class Optional<T> {
    /**
     * Public and not final, so the value can be replaced after construction.
     */
    public T value;

    public Optional(T value) {
        this.value = value;
    }

    public T get() throws NoSuchElementException {
        if (!this.isPresent()) {
            throw new NoSuchElementException("Optional is not present.");
        } else {
            return this.value;
        }
    }

    public boolean isPresent() {
        return this.value != null;
    }

    /**
     * equals is not overridden, so two wrappers compare by identity even when their hash codes
     * match.
     */
    public int hashCode() {
        return this.isPresent()?this.value.hashCode():0;
    }

    public String toString() {
        return this.isPresent()?this.value.toString():"Empty optional";
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }
}
