/*
 * Holds a value where null means absent. ifPresent, map and orElse act only on a non-null value.
 * The public final field gives the same value as getValue.
 */
package app.common;

import java.util.function.Consumer;
import java.util.function.Function;

public final class OptionalValue<T> {

    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public T getValue() {
        return value;
    }

    public void ifPresent(Consumer<? super T> action) {
        if (value != null) {
            action.accept(value);
        }
    }

    public <S> OptionalValue<S> map(Function<? super T, ? extends S> mapper) {
        // A mapper returning null also gives an empty result, so later maps do nothing.
        return new OptionalValue<S>(value == null ? null : mapper.apply(value));
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
