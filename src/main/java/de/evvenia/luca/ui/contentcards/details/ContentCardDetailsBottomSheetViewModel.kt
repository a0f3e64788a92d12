/*
 * Holds the content card passed as the required argument ARGUMENT_CONTENT_CARD and publishes it as
 * contentCard for the sheet.
 */
package de.evvenia.luca.ui.contentcards.details

import de.evvenia.luca.preference.PreferenceDispatchAction
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.authentication.AuthenticationRequestAction
import de.evvenia.luca.contentcards.ContentCard
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.core.Completable

class ContentCardDetailsBottomSheetViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val mutableContentCard = MutableLiveData<ContentCard>()
    val contentCard: LiveData<ContentCard> = mutableContentCard

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processArgument<ContentCard>(arguments, ARGUMENT_CONTENT_CARD, true) {
                // postValue delivers the card on the main thread later, so contentCard may still
                // be empty right after processArguments completes.
                Completable.fromAction { mutableContentCard.postValue(it) }
            })
    }

    /** Opens the card's URL, if it has one, and closes the sheet. */
    fun onPrimaryActionClicked() {
        // With no card yet, or a card without a URL, the sheet only closes.
        contentCard.value?.url?.let { PreferenceDispatchAction(3, it, this).run() } ?: dismissBottomSheet()
    }

    companion object {

        /** The card's URL opens, and the sheet closes. */
        @JvmStatic
        fun runAction(url: String, viewModel: ContentCardDetailsBottomSheetViewModel) {
            AuthenticationRequestAction(2, url, viewModel).run()
            viewModel.dismissBottomSheet()
        }

        /**
         * The key under which the fragment's arguments hold the card.
         */
        const val ARGUMENT_CONTENT_CARD = "content_card"
    }
}
