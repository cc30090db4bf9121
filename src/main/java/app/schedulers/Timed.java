/*
 * Immutable pairing of a value, which may be null, with a time and a non-null TimeUnit. Equality
 * and hashing cover all three fields, so the same value at two times, or in two units, is unequal.
 */
package app.schedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.ObjectHelper;

public final class Timed<T> {

    final T value;
    final long time;
    final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // A null unit makes the constructor throw NullPointerException with the message "unit is
        // null".
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    /**
     * Returns the stored time value.
     * @return the stored time value
     */
    public long getTime() {
        return time;
    }

    /**
     * Returns the wrapped value.
     * @return the wrapped value
     */
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Timed) {
            Timed<?> other = (Timed<?>)o;
            // ObjectHelper.equals treats two null values as equal.
            return ObjectHelper.equals(value, other.value)
                    && time == other.time
                    && ObjectHelper.equals(unit, other.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        T v = value;
        int result = v != null ? v.hashCode() : 0;
        long t = time;
        result = 31 * result + (int)(t ^ (t >>> 31));
        // unit needs no null check because the constructor rejects null.
        result = 31 * result + unit.hashCode();
        return result;

    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
