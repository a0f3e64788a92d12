package zl

/** Stand-in for FastAdapter's adapter (not in this build) under the obfuscated name the code uses; type only. */
interface b_2
