/*
 * Mutable box whose one public field holds the current Target, null until assigned.
 */
package wrappers;

public final class Holder {
    public Target current;
}
