/*
 * Immutable pair of remaining milliseconds and a progress value, compared by both fields.
 */
package app.analytics;

public final class TimerData {
    public final long millisUntilFinished;
    public final int progress;

    /**
     * Arguments come as progress, then milliseconds, the reverse of the toString order.
     */
    public TimerData(int progress, long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
        this.progress = progress;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimerData)) return false;
        TimerData that = (TimerData) other;
        if (!(millisUntilFinished == that.millisUntilFinished)) return false;
        if (!(progress == that.progress)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the 64-bit value into an int the way Long.hashCode does, then mixes in progress
        // with the usual 31 multiplier.
        int result = (int) (millisUntilFinished ^ (millisUntilFinished >>> 32));
        result = (31 * result) + progress;
        return result;
    }

    public String toString() {
        return "TimerData(millisUntilFinished=" + millisUntilFinished + ", progress=" + progress + ')';
    }
}
