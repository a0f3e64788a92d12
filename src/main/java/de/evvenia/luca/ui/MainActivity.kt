/*
 * Hosts the navigation graph in a NavHostFragment, ties the bottom navigation to it, and shows the
 * application's errors as dialogs. A link that starts the activity, or reaches it while running,
 * is stored as the LucaApplication's deeplink before BarcodeDispatchAction runs. runAction later
 * maps that stored link to a destination through getDestinationId and navigates there. Errors from
 * the application's LiveData are shown at most once per activity instance. Each is then removed
 * from the application either at once or when its dialog is dismissed, depending on
 * removeWhenShown.
 */
package de.evvenia.luca.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.R
import de.evvenia.luca.databinding.ActivityMainBinding
import de.evvenia.luca.ui.base.CanShowErrorDialog
import de.evvenia.luca.ui.base.ErrorDialogClickListener
import de.evvenia.luca.util.LucaUrlUtil

/**
 * Hosts the app's screens, as destinations of the navigation graph, with the bottom navigation.
 */
class MainActivity : BaseActivity(), CanShowErrorDialog {

    /**
     * Set in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Looked up on every access. The cast fails unless the container already holds a
     * NavHostFragment, so this is only usable once onCreate has committed or restored one.
     */
    val navigationController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomNavigationView.inflateMenu(R.menu.bottom_navigation)
        // Only on a fresh start. After recreation the fragment manager restores the host itself,
        // and the launch intent's link is not processed a second time.
        if (savedInstanceState == null) {
            val navigationHost = NavHostFragment.create(R.xml.main_navigation)
            // commitNow adds the host synchronously, so the navigationController lookups later in
            // this same onCreate can find it.
            supportFragmentManager.beginTransaction()
                .replace(R.id.navigationHostFragment, navigationHost)
                .setPrimaryNavigationFragment(navigationHost)
                .commitNow()
            // Runs after the host exists, so whatever the link triggers has a navigation
            // controller to use.
            processDeeplink(intent)
        }
        binding.bottomNavigationView.setupWithNavController(navigationController)
        (application as LucaApplication).errors.observe(this) { errors -> errors.forEach(::showError) }
    }

    /**
     * A link delivered to the running activity takes the same path as the launch link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processDeeplink(intent)
    }

    /**
     * Keeps the deeplink for the screen that processes it, and opens that screen.
     */
    private fun processDeeplink(intent: Intent) {
        // Intents without data, such as a plain launcher start, stop here and leave any stored
        // deeplink unchanged.
        val deeplink = intent.dataString ?: return
        (application as LucaApplication).deeplink = deeplink
        BarcodeDispatchAction(this, 2).run()
    }

    // Errors shown above the screens (LucaApplication.showError)

    private val shownErrors = mutableSetOf<ViewError>()

    /**
     * ViewError does not override equals, so the set compares by identity. A repeated LiveData
     * emission of the same error objects opens no second dialog.
     */
    private fun showError(error: ViewError) {
        if (!shownErrors.add(error)) return
        val lucaApplication = application as LucaApplication
        // The retry button is added only when the error carries a retry action.
        MaterialAlertDialogBuilder(this)
            .setTitle(error.title)
            .setMessage(error.description)
            .setPositiveButton(android.R.string.ok, ErrorDialogClickListener(error, this))
            .setOnDismissListener { if (!error.removeWhenShown) lucaApplication.removeError(error) }
            .apply { error.retry?.let { retry -> setNegativeButton(R.string.error_retry) { _, _ -> retry() } } }
            .show()
        // Errors with removeWhenShown leave the application as soon as their dialog opens; the
        // others leave only through the dismiss listener.
        if (error.removeWhenShown) lucaApplication.removeError(error)
    }

    /**
     * Part of CanShowErrorDialog; it delegates to the application's error list.
     */
    override fun removeError(error: ViewError) = (application as LucaApplication).removeError(error)

    companion object {

        /** The screen that processes the app's link [link], if it is one. */
        @JvmStatic
        fun getDestinationId(link: String): Int? = when {
            // The first matching check wins, so a link that is both a voucher and a payment link
            // opens the voucher sheet. A link that matches none gives null.
            LucaUrlUtil.isVoucher(link) -> R.id.voucherBottomSheetFragment
            LucaUrlUtil.isPayment(link) -> R.id.locationPaymentFlowBottomSheetFragment
            LucaUrlUtil.isMagicLink(link) -> R.id.magicLinkBottomSheetFragment
            LucaUrlUtil.isMarketingOptIn(link) -> R.id.marketingOptInBottomSheetFragment
            LucaUrlUtil.isTestResult(link) -> R.id.myDocumentsFragment
            else -> null
        }

        /**
         * A screen is to write to shared storage: below Android 10 that takes the storage permission,
         * which is asked for (a refusal shows the permission error).
         */
        @JvmStatic
        fun setExternalStorageWritePermission(activity: MainActivity, isRequired: Boolean?) {
            // Returns unless isRequired is exactly true, so null counts as not required. It also
            // returns on Android 10 and later. onErrorComplete turns a failed request into
            // completion, so the subscription has no error to handle.
            if (isRequired != true || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return
            (activity.application as LucaApplication).permissionManager.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onErrorComplete()
                .subscribe()
        }

        /** The screen of the link the app was opened with opens, and processes it. */
        @JvmStatic
        fun runAction(activity: MainActivity) {
            (activity.application as LucaApplication).deeplink?.let(::getDestinationId)?.let(activity.navigationController::navigate)
        }
    }
}
