/*
 * Callback with no arguments and no result, run for its side effect.
 */
package app.animation;

public interface Action2 {
    void invoke();
}
