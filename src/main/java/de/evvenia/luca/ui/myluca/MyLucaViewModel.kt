package de.evvenia.luca.ui.myluca

import timber.log.Timber
import de.evvenia.luca.consumer.ConsumerNoArgAction
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.contentcards.ContentCard
import de.evvenia.luca.location.HotLocationsSection
import de.evvenia.luca.payment.points.PointsBalanceData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.magiclink.MagicLinkViewModel
import de.evvenia.luca.ui.marketing.MarketingOptInViewModel
import de.evvenia.luca.util.getMessagesFromThrowableAndCauses
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class MyLucaViewModel(application: Application) : BaseViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager
    private val contentCardsManager = lucaApplication.contentCardsManager

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableContentCards = MutableLiveData<List<ContentCard>>(emptyList())
    val contentCards: LiveData<List<ContentCard>> = mutableContentCards

    private val mutableIsRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = mutableIsRefreshing

    private val mutableAccountActivationRequests = MutableLiveData<ViewEvent<Unit>>()
    val accountActivationRequests: LiveData<ViewEvent<Unit>> = mutableAccountActivationRequests

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(consumerManager.initialize(application))
            .andThen(paymentManager.initialize(application))
            .andThen(contentCardsManager.initialize(application))
            .andThen(locationsManager.initialize(application))
            .doOnComplete { invokeAndSubscribe(lucaApplication.geofenceManager.initialize(application).andThen(lucaApplication.geofenceManager.updateGeofences())) }
    }

    /**
     * Refreshes whenever the screen starts, so that it shows points added meanwhile.
     */
    override fun keepDataUpdated(): Completable = super.keepDataUpdated().andThen(refresh())

    /**
     * Refreshes when the voucher sheet closes, as a voucher may have added points, and when the
     * account sheets close, as the account may have been activated. A voucher that needs an
     * activated account leads to the activation.
     */
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        return super.processResults(fragmentResultProvider)
            .andThen(Observable.merge(
                fragmentResultProvider.getFragmentResults("VoucherBottomSheetFragment")
                    .doOnNext { if (it.getBoolean("activateAccountResultKey")) mutableAccountActivationRequests.value = ViewEvent(Unit) },
                fragmentResultProvider.getFragmentResults(MagicLinkViewModel.REQUEST_KEY),
                fragmentResultProvider.getFragmentResults(MarketingOptInViewModel.REQUEST_KEY)
            ))
            .flatMapCompletable { refresh() }
    }

    fun onRefresh() {
        invokeAndSubscribe(refresh())
    }

    private fun refresh(): Completable {
        return Completable.mergeArrayDelayError(updateViewState(), updateContentCards(), updateHotLocations())
            .doOnSubscribe { mutableIsRefreshing.postValue(true) }
            .doOnComplete(ConsumerNoArgAction(4))
            .doFinally { mutableIsRefreshing.postValue(false) }
    }

    private fun updateViewState(): Completable {
        return Single.zip(consumerManager.isEmailConfirmed(), paymentManager.fetchPointsBalance()) { isEmailConfirmed, pointsBalance ->
            if (isEmailConfirmed) ViewState.Active(pointsBalance) else ViewState.Inactive(pointsBalance)
        }
            .onErrorReturn { ViewState.Error(it.getMessagesFromThrowableAndCauses() ?: application.getString(R.string.unknown)) }
            .doOnSuccess { mutableViewState.postValue(it) }
            .ignoreElement()
    }

    private fun updateContentCards(): Completable {
        return contentCardsManager.fetchContentCards()
            .toList()
            .doOnSuccess { mutableContentCards.postValue(it) }
            .ignoreElement()
    }

    // Hot locations

    private val locationsManager = lucaApplication.locationsManager

    private val mutableHotLocationSections = MutableLiveData<List<HotLocationsSection>>(emptyList())
    val hotLocationSections: LiveData<List<HotLocationsSection>> = mutableHotLocationSections

    /**
     * The sections come twice where the device's location is known, once for it (with distances)
     * and once without, in the order of the responses: a section replaces the one of the same
     * title, unless that one is for the location and the new one is not.
     */
    private fun updateHotLocations(): Completable = Completable.defer {
        val sections = LinkedHashMap<String, HotLocationsSection>()
        fun HotLocationsSection?.isLocated() = this?.locations?.any { it.distance != null } == true
        locationsManager.fetchHotLocations()
            .filter { section -> section.isLocated() || !sections[section.title].isLocated() }
            .doOnNext { section ->
                sections[section.title] = section
                mutableHotLocationSections.postValue(sections.values.toList())
            }
            .ignoreElements()
    }

    /**
     * The header: the points of an active account, the points of an account still to be activated,
     * or why they could not be loaded.
     */
    sealed class ViewState {
        data class Active(val pointsBalance: PointsBalanceData) : ViewState()
        data class Inactive(val pointsBalance: PointsBalanceData) : ViewState()
        data class Error(val message: String) : ViewState()
    }

    companion object {

        @JvmStatic
        fun onMyLucaRefreshed() {
            Timber.d("My app refreshed: points, content cards and hot locations")
        }
    }
}
