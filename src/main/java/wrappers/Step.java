/*
 * Declares one operation, execute, typed to return an int; IndexedConsumer calls it for kind 0.
 */
package wrappers;

public final class Step {
    public final int execute() {
        throw null;
    }
}
