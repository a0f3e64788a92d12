/*
 * Maps the analytics level of a c7.b_2 configuration onto an i7.c_2 level, kept as an immutable
 * value compared by level.
 */
package app.analytics;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsParams {
    public final i7.c_2 level;

    public AnalyticsParams(c7.b_2 paymentConfig) {
        // A null configuration and a null field a both lead to ALL below.
        c7.c_2 analyticsLevel = paymentConfig != null ? paymentConfig.a : null;

        i7.c_2 level = null;
        if (analyticsLevel != null) {
            // Ordinal 0 gives ALL and 1 gives NONE; any further constant throws
            // NoWhenBranchMatchedException, so a new c7.c_2 constant needs a branch here.
            int ordinal = analyticsLevel.ordinal();
            if (ordinal == 0) {
                level = i7.c_2.ALL;
            } else if (ordinal == 1) {
                level = i7.c_2.NONE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            level = i7.c_2.ALL;
        }
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyticsParams)) return false;
        AnalyticsParams that = (AnalyticsParams) other;
        return this.level == that.level;
    }

    @Override
    public int hashCode() {
        // level is never null after construction, so this cannot throw.
        return this.level.hashCode();
    }

    @Override
    public String toString() {
        return "AnalyticsParams(level=" + this.level + ')';
    }
}
