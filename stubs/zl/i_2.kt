package zl

/** Stand-in for FastAdapter's list item, IItem (not in this build), under the obfuscated name the code uses; type only. */
interface i_2
