package de.evvenia.luca.ui.account

import de.evvenia.luca.consumer.ConsumerObjectAction
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.R
import de.evvenia.luca.consumer.MembershipData
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.preference.PreferencesManager
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.splash.SplashActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.io.File

/**
 * The account tab: the consumer's profile and activation, the way to the other settings, support
 * and resetting the app.
 */
class SettingsViewModel(application: Application) : BaseViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager

    private val mutableConsumer = MutableLiveData<ConsumerResponseData>()
    val consumer: LiveData<ConsumerResponseData> = mutableConsumer

    private val mutableMemberships = MutableLiveData<List<MembershipData>>()
    /** The consumer's memberships, such as those unlocked by vouchers. */
    val memberships: LiveData<List<MembershipData>> = mutableMemberships

    private val mutableAppVersion = MutableLiveData<String>()
    val appVersion: LiveData<String> = mutableAppVersion

    private fun updateMemberships(): Completable {
        return lucaApplication.membershipsManager.initialize(application)
            .andThen(lucaApplication.membershipsManager.fetchMemberships().toList())
            .flatMapCompletable { update(mutableMemberships, it) }
            .onErrorComplete()
    }

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(consumerManager.initialize(application))
            .andThen(Completable.fromAction {
                val versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName
                mutableAppVersion.postValue(application.getString(R.string.settings_app_version, versionName))
            })
    }

    /** Follows the consumer's data, as the account sheets and screens change it. */
    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated()
            .andThen(consumerManager.refreshConsumerData())
            .andThen(consumerManager.consumerDataAndChanges)
            .flatMapCompletable { Completable.fromAction { mutableConsumer.postValue(it) } }
            .mergeWith(updateMemberships())
    }

    /** A mail to the app's support, in the mail app the user picks. */
    fun onSupportClicked() {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + application.getString(R.string.support_email)))
        application.startActivity(Intent.createChooser(mail, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun onResetAppConfirmed() {
        invokeAndSubscribe(resetApp(application)
            .compose(showLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(ConsumerObjectAction(this, 5)))
    }

    companion object {

        /**
         * Clears the app's data: its preferences, databases and files. The device then continues
         * as a new consumer, as after installing the app.
         */
        @JvmStatic
        fun resetApp(application: LucaApplication): Completable {
            return Completable.fromAction {
                application.getSharedPreferences(PreferencesManager.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
                application.databaseList().forEach(application::deleteDatabase)
                listOf(application.filesDir, application.cacheDir).forEach { directory -> directory.listFiles()?.forEach(File::deleteRecursively) }
            }.andThen(application.consumerManager.logout())
        }

        /** Starts the app again at its launcher, in place of the screens shown so far. */
        @JvmStatic
        fun restartApp(application: LucaApplication) {
            application.startActivity(Intent(application, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /** The app's data was reset: it starts again. */
        @JvmStatic
        fun onSettingsUpdated(viewModel: SettingsViewModel) {
            restartApp(viewModel.application)
        }
    }
}
