package app.animation;

/**
 * Listener receiving a single result.
 *
 * @param <T> type of the result
 */
public interface ResultListener<T> {
    /**
     * A listener may be called at once, inside the call that adds it, if the task already has a
     * result.
     */
    void onResult(final T result);
}
