package de.evvenia.luca.ui.myluca.seasongreeting

import de.evvenia.luca.consumer.ConsumerSimpleAction
import android.app.Application
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.rollout.RolloutManager
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * The season's greeting on My app: shown once, while the backend rolls it out (in its season).
 */
class SeasonGreetingViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private var isShown = false

    fun onGreetingConfirmed() = dismissBottomSheet()

    /** The greeting was seen: it is not shown again. */
    override fun onBottomSheetDismissed() {
        if (isShown) return
        isShown = true
        application.applicationDisposable.add(preferencesManager.persist(KEY_GREETING_SHOWN, true).subscribe(ConsumerSimpleAction(1)))
    }

    companion object {

        const val KEY_GREETING_SHOWN = "season_greeting_shown"

        /** Whether the greeting is rolled out to this consumer and wasn't shown yet. */
        fun isGreetingDue(application: LucaApplication): Single<Boolean> {
            val rolloutManager = application.rolloutManager
            val preferencesManager = application.preferencesManager
            return rolloutManager.initialize(application)
                .andThen(rolloutManager.isFeatureEnabled(RolloutManager.FEATURE_SEASON_GREETING))
                .flatMap { isEnabled ->
                    preferencesManager.restoreIfAvailable(KEY_GREETING_SHOWN, Boolean::class.javaObjectType).defaultIfEmpty(false).map { isShown -> isEnabled && !isShown }
                }
        }

        @JvmStatic
        fun onGreetingShown() {
            Timber.i("Season greeting shown")
        }
    }
}
