package de.evvenia.luca.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.evvenia.luca.ui.MainActivity

/**
 * The launcher: hands the launch intent's data (a deeplink, if any) on to [MainActivity].
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).setData(intent.data))
        finish()
    }
}
