/*
 * Defines the fixed set of analytics events as a sealed hierarchy: actions within the payment flow
 * and screen views, each carrying only the values to report. Callers build an instance and hand it
 * to trackEvent, and AnalyticsManager logs it through its string form.
 */
package de.evvenia.luca.analytics

import android.content.Context
import de.evvenia.luca.payment.PaymentManager.Companion.PaymentProvider

/**
 * The events the app reports to analytics, see [de.evvenia.luca.LucaApplication.trackEvent].
 */
sealed class AnalyticsEvent {

    sealed class Action : AnalyticsEvent() {

        /** Paying an open bill at a location. Amounts are in cents. */
        sealed class PaymentFlow : Action() {
            data class Started(val locationId: String) : PaymentFlow()
            data class Finished(val locationId: String) : PaymentFlow()
            data class Canceled(val locationId: String) : PaymentFlow()
            data class DiscountApplied(val campaignName: String) : PaymentFlow()
            data class UsePointsEnabled(val pointsValue: Int) : PaymentFlow()
            /**
             * Plain classes such as this one, unlike the data classes, compare by identity, so two
             * separate instances are never equal.
             */
            class UsePointsDisabled : PaymentFlow()
            data class InvoiceTypeChanged(val invoiceType: String) : PaymentFlow()
            class PayWithProviderClicked(val paymentProvider: PaymentProvider, context: Context) : PaymentFlow()
            class PayWithGoogleClicked : PaymentFlow()

            /**
             * The confirmed amount in cents; the subclass tells whether the user or the operator
             * initiated it.
             */
            sealed class AmountConfirmed(val amount: Int) : PaymentFlow() {
                class UserInitiated(amount: Int) : AmountConfirmed(amount)
                class PartialOperatorInitiated(amount: Int) : AmountConfirmed(amount)
                class RemainingOperatorInitiated(amount: Int) : AmountConfirmed(amount)
                class FullOperatorInitiated(amount: Int) : AmountConfirmed(amount)
            }

            sealed class Split : PaymentFlow() {
                data class Confirmed(val amount: Int) : Split()
            }

            /**
             * value is in cents for the Amount subclasses and a percentage for the Percentage
             * ones, so its unit depends on the subclass.
             */
            sealed class Tip(val value: Int) : PaymentFlow() {
                class AmountCustomConfirmed(amount: Int) : Tip(amount)
                class PercentageChoiceConfirmed(percentage: Int) : Tip(percentage)
                class AmountChoiceConfirmed(amount: Int) : Tip(amount)
                class PercentageChoicePreSelected(percentage: Int) : Tip(percentage)
                class AmountChoicePreSelected(amount: Int) : Tip(amount)
                class PercentageChoiceClicked(percentage: Int) : Tip(percentage)
                class AmountChoiceClicked(amount: Int) : Tip(amount)
            }
        }
    }

    /** A screen, or a page of a flow, that was shown. */
    sealed class ScreenView : AnalyticsEvent() {
        class AmountPaymentFlowPage : ScreenView()
        class ProcessPaymentFlowPage : ScreenView()
        class WebAppPaymentFlowPage : ScreenView()
        class ResultPaymentFlowPage : ScreenView()
        class EarnedPointsPaymentFlowPage : ScreenView()
        class ReservationSlotSelectionPage : ScreenView()
        class ReservationDetailsPage : ScreenView()
        class ReservationResultPage : ScreenView()
    }

    /**
     * Only the plain classes use this, since data classes generate their own toString. The JVM
     * name of a nested class joins its outer classes with '$', so UsePointsDisabled gives
     * AnalyticsEvent$Action$PaymentFlow$UsePointsDisabled.
     */
    override fun toString(): String = javaClass.name.substringAfterLast('.')
}
