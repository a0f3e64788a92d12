package de.evvenia.luca.archive

import de.evvenia.luca.preference.PreferencesManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * Keeps entries (such as the ids of the push messages shown) in the app's preferences, each for
 * as long as it was archived for: entries past their age are dropped whenever the archive is read.
 * Newest first.
 */
class Archiver(private val preferencesManager: PreferencesManager, private val key: String) {

    data class Entry(val id: String, val archivedAt: Long, val keepUntil: Long)

    private class Entries(val entries: List<Entry>)

    /** The entries within their age, newest first; those past it are dropped from the archive. */
    fun getEntries(): Single<List<Entry>> {
        return Single.defer(ArchiveSupplier(this, 0) as Supplier<Single<List<Entry>>>)
            .flatMap { entries -> persist(entries).andThen(Single.just(entries)) }
    }

    fun contains(id: String): Single<Boolean> = getEntries().map { entries -> entries.any { it.id == id } }

    /** Keeps [id] for [maxAge] milliseconds from now. */
    fun archive(id: String, maxAge: Long): Completable {
        return getEntries().flatMapCompletable { entries ->
            val now = System.currentTimeMillis()
            persist(listOf(Entry(id, now, now + maxAge)) + entries.filterNot { it.id == id })
        }
    }

    private fun persist(entries: List<Entry>): Completable = preferencesManager.persist(key, Entries(entries))

    companion object {

        /** The archived entries, without those past their age, newest first. */
        @JvmStatic
        fun supplyArchiverSource(archiver: Archiver): Single<List<Entry>> {
            return archiver.preferencesManager.restoreIfAvailable(archiver.key, Entries::class.java)
                .map { it.entries.toMutableList() }
                .defaultIfEmpty(mutableListOf())
                .map { entries ->
                    entries.removeIf(ArchivePredicate())
                    entries.sortedWith(ArchiveComparator({ first: Entry, second: Entry -> second.archivedAt.compareTo(first.archivedAt) }, 0))
                }
        }

        /** Whether the entry is past its age. */
        @JvmStatic
        fun testArchivable(entry: Any?): Boolean = (entry as Entry).keepUntil < System.currentTimeMillis()

        @JvmStatic
        fun compareArchived(comparison: Function2<Any?, Any?, Int>, first: Any?, second: Any?): Int = comparison(first, second)
    }
}
