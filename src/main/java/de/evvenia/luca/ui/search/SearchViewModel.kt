package de.evvenia.luca.ui.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.BaseViewModel

/** Searching the places the app knows by name: [query] among [names]. */
class SearchViewModel(application: Application) : BaseViewModel(application) {

    val query = MutableLiveData("")
    val names = MutableLiveData<List<String>>(emptyList())

    companion object {

        /** The names that hold the query, ignoring case, in their order. */
        @JvmStatic
        fun runSearchTask(viewModel: SearchViewModel): List<String> {
            val query = viewModel.query.value.orEmpty().trim()
            return viewModel.names.value.orEmpty().filter { it.contains(query, ignoreCase = true) }
        }
    }
}
