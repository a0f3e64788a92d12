package fo

/**
 * Stand-in for Kotlin's EnumEntries (kotlin.enums.EnumEntries) under the obfuscated name that
 * app/enums/EnumEntryList uses; the real interface is sealed to the standard library.
 */
interface a_2<E> : List<E>
