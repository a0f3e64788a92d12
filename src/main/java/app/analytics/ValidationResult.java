/*
 * Outcome of a validation: either the stateless Valid instance or an Invalid value carrying an int
 * reason and whether its error may show while the user is still editing.
 */
package app.analytics;

public abstract class ValidationResult {
    public static final class Invalid extends ValidationResult {
        public final boolean showErrorWhileEditing;
        public final int reason;

        /**
         * The reason comes first; equality uses both fields, so two Invalid values with the same
         * reason but different flags are not equal.
         */
        public Invalid(int reason, boolean showErrorWhileEditing) {
            this.reason = reason;
            this.showErrorWhileEditing = showErrorWhileEditing;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Invalid)) return false;
            Invalid that = (Invalid) other;
            if (!(reason == that.reason)) return false;
            if (!(showErrorWhileEditing == that.showErrorWhileEditing)) return false;
            return true;
        }

        public int hashCode() {
            int result = reason;
            result = (31 * result) + (showErrorWhileEditing ? 1 : 0);
            return result;
        }

        public String toString() {
            return "Invalid(reason=" + reason + ", showErrorWhileEditing=" + showErrorWhileEditing + ')';
        }
    }

    public static final class Valid extends ValidationResult {
        /**
         * Valid does not override equals, so equality is identity; use this instance rather than
         * new ones.
         */
        public static final Valid INSTANCE = new Valid();
    }
}
