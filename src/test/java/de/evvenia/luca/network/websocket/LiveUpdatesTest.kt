/*
 * Checks that an open payment page follows its bill while a counter payment arrives, once over a
 * web socket and once, with sockets refused by the backend, by polling. Both tests open the pay
 * page for table 12 of the same venue through a deep link, wait for the first amount on the
 * primary button, pay 1000 cents at the counter and wait for the lowered amount.
 */
package de.evvenia.luca.network.websocket

import backend.offerWebSockets
import backend.payAtTheCounter
import backend.webSocketSubscribers
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.ui.payment.LocationPaymentFlowBottomSheetFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest : AppHostTestBase() {

    @Test
    fun billPaidInPartAtTheCounterReachesTheOpenPaymentPageOverTheSocket() {
        val activity = AppHost.launch("https://app.example/pay/$CAFE/12")
        // page finds the process fragment inside the payment flow's bottom sheet.
        val process = AppHost.page<LocationPaymentProcessFragment, LocationPaymentFlowBottomSheetFragment>(activity)
        // 29,93 € fits the rule stated below with 28,50 € open: 2850 − 285 + 428 = 2993 cents.
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 29,93 €" }
        // (apps of earlier tests may follow the table too, once their stand-in's port is this one's)
        AppHost.idleUntil { backend.webSocketSubscribers("$CAFE-12") >= 1 }

        // Amounts go to the backend in cents: 1000 is 10,00 €.
        backend.payAtTheCounter(CAFE, "12", 1000)

        // 18,50 € left, less the first payment's 10 %, plus the tip of 4,28 € chosen
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 20,93 €" }
        // openAmount is in cents: 2850 less the 1000 paid gives 1850.
        assertEquals(1850, process.viewModel.paymentAmounts.value!!.openAmount)
        // the socket stayed open: the page never fell back to polling
        assertTrue(backend.webSocketSubscribers("$CAFE-12") >= 1)
    }

    @Test
    fun withoutAWebSocketThePageFollowsItsBillByPolling() {
        // Sockets are refused before launch, so the page has none and must poll to see the counter
        // payment.
        backend.offerWebSockets(false)
        val activity = AppHost.launch("https://app.example/pay/$CAFE/12")
        val process = AppHost.page<LocationPaymentProcessFragment, LocationPaymentFlowBottomSheetFragment>(activity)
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 29,93 €" }

        backend.payAtTheCounter(CAFE, "12", 1000)

        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 20,93 €" }
    }

    private companion object {
        const val CAFE = "7d3b8f0e-2c41-4a57-9a8e-5b1f0c2d6e11"
    }
}
