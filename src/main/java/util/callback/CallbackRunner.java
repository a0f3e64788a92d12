/*
 * Lets callers hand a value-returning Task to an implementation and get its result back.
 */
package util.callback;

public interface CallbackRunner {
    <T> T execute(Task<T> task);

    interface Task<T> {
        T run();
    }
}
