package de.evvenia.luca.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import de.evvenia.luca.consent.ConsentAction
import de.evvenia.luca.ui.MainActivity

/**
 * The launcher: starts the app's services and hands the launch intent's data (a deeplink, if any)
 * on to [MainActivity].
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConsentAction(4, ViewModelProvider(this)[SplashViewModel::class.java], this).run()
    }

    companion object {

        @JvmStatic
        fun runWithSplashViewModel(viewModel: SplashViewModel, activity: SplashActivity) {
            viewModel.startServices()
            activity.startActivity(Intent(activity, MainActivity::class.java).setData(activity.intent.data))
            activity.finish()
        }
    }
}
