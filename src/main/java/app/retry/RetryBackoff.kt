package app.retry

import kotlin.time.Duration

/**
 * The computed backoff delay based on options parameters.
 */
public class RetryBackoff(private val retryManagerOptions: RetryOptions) {
  private var attempts = 0
  private var delay: Duration = retryManagerOptions.initialDelay

  public fun increaseDelay() {
    attempts++
    // Doubles the delay; an infinite delay stays as it is.
    delay *= 2
  }

  /**
   * With maxAttempts 4 this stays true until increaseDelay has run five times.
   */
  public fun hasAttemptsLeft(): Boolean = attempts <= retryManagerOptions.maxAttempts
}
