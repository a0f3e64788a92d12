package de.evvenia.luca.ui.payment

import androidx.fragment.app.Fragment
import backend.BackendStandIn
import de.evvenia.luca.AppHost
import de.evvenia.luca.network.pojo.payment.OpenPaymentRequestResponseData
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentWebAppFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LocationPaymentTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun tablesBillIsPaidWithTipInTheWebAppAndEarnsPoints() {
        val activity = AppHost.launch("https://app.example/pay/$CAFE/12")
        val process = page<LocationPaymentProcessFragment>(activity)
        // 28,50 € less the first payment's 10 % discount, plus the preselected tip of 15 %
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 29,93 €" }
        assertEquals("Café Lindenblatt", process.binding.bottomSheetTitleTextView.text.toString())

        process.binding.primaryActionButton.performClick()
        val webApp = page<LocationPaymentWebAppFragment>(activity)
        AppHost.idleUntil { shadowOf(webApp.binding.webView).lastLoadedUrl != null }
        payOnCheckoutPage(shadowOf(webApp.binding.webView).lastLoadedUrl)

        val success = page<LocationPaymentResultFragment>(activity).binding.paymentSuccessBottomSheetRootView
        AppHost.idleUntil { success.root.isShown && success.sumValueTextView.text.isNotEmpty() }
        assertEquals("29,93 €", success.sumValueTextView.text.toString())
        assertEquals("You collected 29 points worth 0,29 €", success.lucaPointsEarnedLayout.findTextView().text.toString())
        val paymentManager = AppHost.application.paymentManager
        val bill = paymentManager.fetchOpenPaymentRequestIfAvailable(CAFE, "12").blockingGet()!!
        assertEquals(OpenPaymentRequestResponseData.Status.CLOSED, bill.status)
        assertEquals(0, BigDecimal.ZERO.compareTo(bill.openAmount))
        assertEquals(29, paymentManager.fetchPointsBalanceResponse().blockingGet().availableBalance)
    }

    private inline fun <reified T : Fragment> page(activity: MainActivity): T {
        var page: T? = null
        AppHost.idleUntil {
            page = AppHost.screen<LocationPaymentFlowBottomSheetFragment>(activity)?.childFragmentManager?.fragments
                ?.filterIsInstance<T>()?.firstOrNull { it.isResumed }
            page != null
        }
        return page!!
    }

    /** Pays on the web app's checkout page as a user would: opens it and submits its form with "Pay". */
    private fun payOnCheckoutPage(url: String) {
        val page = URL(url).readText()
        assertTrue(page, page.contains("Pay 29,93 €"))
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val connection = URL(action).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("action=pay".toByteArray()) }
        assertTrue(connection.inputStream.reader().readText().contains("Payment complete"))
    }

    private fun android.view.View.findTextView(): android.widget.TextView {
        return this as? android.widget.TextView ?: (this as android.view.ViewGroup).let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf { runCatching { it.findTextView() }.getOrNull() }
        }
    }

    companion object {
        private const val CAFE = "7d3b8f0e-2c41-4a57-9a8e-5b1f0c2d6e11"
    }
}
