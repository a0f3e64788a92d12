package s0;

import java.util.HashSet;

/**
 * Stand-in for androidx.collection's ArraySet under the obfuscated name that
 * app/animation/PerformanceTracker uses. The real ArraySet is final, so this is a plain set.
 */
public class d_2<E> extends HashSet<E> {
}
