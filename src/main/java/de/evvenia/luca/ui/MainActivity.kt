package de.evvenia.luca.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.databinding.ActivityMainBinding
import de.evvenia.luca.ui.myluca.voucher.VoucherBottomSheetFragment
import de.evvenia.luca.util.LucaUrlUtil

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            processDeeplink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processDeeplink(intent)
    }

    /**
     * Keeps the deeplink for the screen that processes it, and opens that screen.
     */
    private fun processDeeplink(intent: Intent) {
        val deeplink = intent.dataString ?: return
        (application as LucaApplication).deeplink = deeplink
        if (LucaUrlUtil.isVoucher(deeplink)) {
            VoucherBottomSheetFragment.newInstance().show(supportFragmentManager, VoucherBottomSheetFragment.TAG)
        }
    }
}
