package de.evvenia.luca.ui.onboarding.start

import android.app.Application
import android.os.Bundle
import de.evvenia.luca.R
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable

/** The start of the app for a new consumer, see [OnboardingStartFragment]: the consumer is registered meanwhile. */
class OnboardingStartViewModel(application: Application) : BaseViewModel(application) {

    override fun initialize(): Completable {
        return super.initialize().andThen(lucaApplication.consumerManager.initialize(application).compose(showLoadingIndicator()))
    }

    /** The account is activated with the email address (or Google account) in the activation sheet. */
    fun onActivateAccountClicked() = navigateFromNavigationController(R.id.magicLinkBottomSheetFragment, Bundle())
}
