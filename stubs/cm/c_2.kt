package cm

/**
 * Stand-in for FastAdapter's EventHook (com.mikepenz:fastadapter, not in this build) under the
 * obfuscated name the code uses: a hook on the events of a list's rows.
 */
interface c_2
