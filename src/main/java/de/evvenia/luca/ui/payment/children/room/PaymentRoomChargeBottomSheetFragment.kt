/*
 * Asks for a room number and a last name and returns both as the fragment result for REQUEST_KEY.
 * The button trims both inputs and builds an error when either one is empty. It passes both to
 * PaymentSheetViewModel.onInputConfirmed, which stores the error in errorText and sets the result
 * and closes the sheet only when the error is null. The observer shows that error on the room
 * number field.
 */
package de.evvenia.luca.ui.payment.children.room

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetPayBookToRoomBinding
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.payment.children.PaymentSheetViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Enters the hotel room to charge the payment to; room number and last name are the result.
 */
class PaymentRoomChargeBottomSheetFragment : BaseBottomSheetDialogFragment<PaymentSheetViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentSheetViewModel::class.java
    override val binding: BottomSheetPayBookToRoomBinding by ViewBindingDelegate(this, BottomSheetPayBookToRoomBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.roomNumberInputLayout.hint = getString(R.string.pay_room_number)
        binding.nameInputLayout.hint = getString(R.string.pay_room_last_name)
        binding.reservationButton.setText(R.string.pay_room_action)
        binding.reservationButton.setOnClickListener {
            val roomNumber = binding.roomNumberEditText.text.toString().trim()
            val lastName = binding.nameEditText.text.toString().trim()
            // Because the inputs are trimmed first, input made only of spaces counts as missing.
            // The single error covers both fields, even when only the last name is empty.
            val error = if (roomNumber.isEmpty() || lastName.isEmpty()) getString(R.string.pay_room_missing) else null
            // The Bundle is built lazily, only when the error is null. A null error also clears
            // any error shown before through the errorText observer.
            viewModel.onInputConfirmed(REQUEST_KEY, error) { bundleOf(RESULT_ROOM_NUMBER to roomNumber, RESULT_LAST_NAME to lastName) }
        }
        // A null value removes the error from the field.
        viewModel.errorText.observe(viewLifecycleOwner) { binding.roomNumberInputLayout.error = it }
    }

    companion object {
        const val REQUEST_KEY = "PaymentRoomChargeBottomSheetFragment"
        const val RESULT_ROOM_NUMBER = "room_number"
        const val RESULT_LAST_NAME = "last_name"
    }
}
