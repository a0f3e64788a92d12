/*
 * Joins the flow's payment result, booking data and slot booking response into one view-data
 * object for the result page, and handles that page's retry and close buttons. A value is emitted
 * only once both the booking data and the slot booking response are set. A missing payment result
 * still yields a page, shown as successful with no earned points.
 */
package de.evvenia.luca.ui.discover.experiences.payment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import de.evvenia.luca.ui.payment.PaymentResultViewModel
import de.evvenia.luca.util.addSources

class ExperiencePaymentResultViewModel(application: Application) : PaymentResultViewModel<ExperiencePaymentFlowViewModel>(application) {

    val paymentResult: LiveData<ExperiencePaymentViewData> by lazy {
        MediatorLiveData<ExperiencePaymentViewData>().also {
            // Runs on a change of any of the three sources and rereads all three current values,
            // so the output is never built from one source alone.
            it.addSources(sharedViewModel.paymentResult, sharedViewModel.experienceBookingData, sharedViewModel.experienceSlotBookingResponseData) {
                val paymentResult = sharedViewModel.paymentResult.value
                val bookingData = sharedViewModel.experienceBookingData.value ?: return@addSources
                val slotBookingResponseData = sharedViewModel.experienceSlotBookingResponseData.value ?: return@addSources

                it.value = ExperiencePaymentViewData(
                    locationName = bookingData.locationName,
                    experienceCode = slotBookingResponseData.reservationShortId,
                    dataAndTime = bookingData.timestamp,
                    numberGuests = bookingData.guestCount,
                    amountPaid = bookingData.invoiceAmount,
                    earnedPoints = paymentResult?.pointsEarned,
                    earnedPointsValue = paymentResult?.pointsEarnedValue,
                    isSuccessful = paymentResult?.isSuccessful ?: true,
                    errorCode = paymentResult?.errorCode,
                )
            }
        }
    }

    data class ExperiencePaymentViewData(
        val locationName: String,
        val experienceCode: String,
        val dataAndTime: Long,
        val numberGuests: Int,
        val amountPaid: Int,
        val earnedPoints: Int?,
        val earnedPointsValue: Int?,
        val isSuccessful: Boolean,
        val errorCode: String? = null,
    ) {
        /**
         * An invoice amount of 0 gives false and 1500 gives true, so free bookings can be told
         * apart from paid ones.
         */
        val hasPayment get() = amountPaid > 0
    }

    // The result page's buttons

    /** Goes back to the confirmation to pay the booking's pre-payment again; the booking is kept. */
    fun onRetryClicked() {
        // The result is cleared before navigating, so the mediator above recomputes with a null
        // result instead of keeping the failed one.
        sharedViewModel.paymentResult.value = null
        sharedViewModel.navigateToPage(ExperienceFlowPage.ConfirmPage)
    }

    fun onCloseClicked() {
        sharedViewModel.onFinishFlow()
    }
}
