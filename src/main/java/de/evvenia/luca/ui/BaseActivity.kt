package de.evvenia.luca.ui

import de.evvenia.luca.preference.PreferenceDispatchAction
import de.evvenia.luca.consumer.ConsumerNoArgAction
import android.content.Intent
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

/**
 * Base of the app's activities: the display stays on while a screen scans with the camera, and the
 * result of an activity started for one is handed on to the screen that waits for it.
 */
abstract class BaseActivity : AppCompatActivity() {

    private val activityResults = PublishSubject.create<ActivityResult>()
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        PreferenceDispatchAction(1, this, it).run()
        ConsumerNoArgAction(2).run()
    }

    /** Starts the activity of [intent] (or asks for permissions); its result comes when the user is back. */
    fun startForResult(intent: Intent): Single<ActivityResult> {
        return activityResults.firstOrError().doOnSubscribe { activityResultLauncher.launch(intent) }
    }

    companion object {

        /** The display stays on, as while the camera scans. */
        @JvmStatic
        fun runAction(activity: BaseActivity) = activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        /** The display may turn off again. */
        @JvmStatic
        fun runFollowUpAction(activity: BaseActivity) = activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        @JvmStatic
        fun runWithResult(activity: BaseActivity, result: ActivityResult) = activity.activityResults.onNext(result)

        /** An activity started for a result has come back, and its result is handed on. */
        @JvmStatic
        fun onActivityActionCompleted() {
            Timber.d("Activity result handed on")
        }
    }
}
