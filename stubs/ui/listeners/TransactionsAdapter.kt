package ui.listeners

import android.content.Context

/**
 * Stand-in for AboutLibraries' LibraryItem (com.mikepenz:aboutlibraries, not served by the
 * registry) under the name the code uses: a list row of one library ([entry]: its website, or its
 * [Entry.link]) and the list's [settings]. [showDetails] stands for the library's details dialog, which does not exist here.
 */
class TransactionsAdapter(val entry: Entry, val settings: Any?) {
    class Entry(val website: String?, val link: Link? = null)

    class Link(val url: String?)

    companion object {
        fun showDetails(context: Context, settings: Any?, entry: Entry) {}
    }
}
