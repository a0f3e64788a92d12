package de.evvenia.luca.permissions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional

/**
 * Follows which of the app's activities is resumed, for the services that ask the user on the
 * screen shown: permission requests and errors, authentication prompts and consent sheets.
 */
class ResumedActivityTracker : Application.ActivityLifecycleCallbacks {

    private val resumedActivity = BehaviorSubject.createDefault(Optional.empty<FragmentActivity>())

    /** The resumed activity, once there is one, on the main thread. */
    fun awaitResumedActivity(): Single<FragmentActivity> {
        return resumedActivity.filter { it.isPresent }.map { it.get() }.firstOrError().observeOn(AndroidSchedulers.mainThread())
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity) resumedActivity.onNext(Optional.of(activity))
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedActivity.value?.orElse(null) === activity) resumedActivity.onNext(Optional.empty())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
