package wd

/**
 * Stand-in for Chucker's recorded error (RecordedThrowable, internal to the chucker library, which
 * is not in this build) under the obfuscated name the code uses; [date] in milliseconds.
 */
class ThrowableRecord(val date: Long, val tag: String?, val className: String?, val message: String?, val content: String?)
