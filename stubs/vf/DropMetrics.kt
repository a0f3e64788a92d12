package vf

/**
 * Stand-in for the Firebase transport's count of dropped events (LogEventDropped, internal to
 * transport-runtime, which is not in this build) under the obfuscated name the code uses: why
 * events were dropped.
 */
class DropMetrics {
    enum class Reason { MESSAGE_TOO_OLD }
}
