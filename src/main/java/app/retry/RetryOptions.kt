package app.retry

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Models the parameters available in the exponential backoff algorithm.
 */
public class RetryOptions {
    /**
     * The maximum number of attempts.
     */
    public val maxAttempts: Int = 4
    /**
     * The initial delay of retry operation.
     */
    public val initialDelay: Duration = 1.0.seconds
}
