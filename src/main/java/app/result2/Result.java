/*
 * Either a Success holding a value or a Failure holding an Exception; neither defines equals, so
 * comparison is by identity.
 */
package app.result2;

public interface Result<T> {
    final class Success<T> implements Result<T> {
        public final T value;
        public Success(T value) {
            this.value = value;
        }
    }

    final class Failure<T> implements Result<T> {
        public final Exception exception;
        public Failure(Exception exception) {
            this.exception = exception;
        }
    }
}
