/*
 * Holds either a loaded composition or the Throwable of a failed load, with the other side null.
 */
package app.animation;

import com.airbnb.lottie.LottieComposition;

import java.util.Arrays;

public final class LottieResult<V> {

    public final V value;
    public final Throwable exception;

    /**
     * The composition is stored as V without a check, so a mismatched V fails only where the value
     * is read.
     */
    public LottieResult(LottieComposition value) {
        this.value = (V) value;
        exception = null;
    }

    public LottieResult(Throwable exception) {
        this.exception = exception;
        value = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LottieResult)) return false;
        LottieResult that = (LottieResult<?>) o;
        // Equal when values are equal or else when both exceptions have the same toString; two
        // results with null value and null exception are equal only if they are the same object.
        if (value != null && value.equals(that.value)) {
            return true;
        } else {
            return exception != null && that.exception != null && exception.toString().equals(that.exception.toString());
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {value, exception == null ? null : exception.toString()});
    }
}
