/*
 * Edits the guest's name, email, phone and message and hands them to the view model on save. The
 * fields are refilled from personalDetails each time it changes, including right after a save,
 * which stores the entered details there. Name errors and the loading state come from their own
 * LiveData, and both the save button and onPersonalDetailsEditorAction go through save.
 */
package de.evvenia.luca.ui.reservations.details.personaldetails

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import de.evvenia.luca.ui.payment.raffle.PaymentRaffleEditorActionListener
import de.evvenia.luca.databinding.BottomSheetEditReservationPersonalDetailsBinding
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Changes the guest's details of a reservation, see [EditReservationPersonalDetailsViewModel].
 */
class EditReservationPersonalDetailsBottomSheetFragment : BaseBottomSheetDialogFragment<EditReservationPersonalDetailsViewModel>(), HasViewBinding {

    override val viewModelClass = EditReservationPersonalDetailsViewModel::class.java
    override val binding: BottomSheetEditReservationPersonalDetailsBinding by ViewBindingDelegate(this, BottomSheetEditReservationPersonalDetailsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setSafeOnClickListener { save() }
        binding.informationTextInput.setOnEditorActionListener(PaymentRaffleEditorActionListener(this, 1))
        viewModel.personalDetails.observe(viewLifecycleOwner) { onPersonalDetailsChanged(this, it) }
        // A null error clears the message, as the view model sets on each valid save.
        viewModel.nameError.observe(viewLifecycleOwner) { binding.nameTextInputLayout.error = it }
        viewModel.isLoading.observe(viewLifecycleOwner) { update(this, it) }
    }

    /**
     * Every field is trimmed, so input of only spaces arrives as an empty string, and a blank name
     * is then refused by the view model.
     */
    private fun save() {
        viewModel.onSaveClicked(
            ReservationData.PersonalDetails(
                binding.nameTextInput.text.toString().trim(), binding.emailTextInput.text.toString().trim(),
                binding.phoneTextInput.text.toString().trim(), binding.informationTextInput.text.toString().trim(),
            )
        )
    }

    companion object {

        @JvmStatic
        fun update(fragment: EditReservationPersonalDetailsBottomSheetFragment, isLoading: Boolean) {
            fragment.binding.loadingIndicator.isVisible = isLoading
            // Disabled while loading, so a save can't be sent twice.
            fragment.binding.saveButton.isEnabled = !isLoading
        }

        @JvmStatic
        fun onPersonalDetailsChanged(fragment: EditReservationPersonalDetailsBottomSheetFragment, details: ReservationData.PersonalDetails) {
            val binding = fragment.binding
            // setText replaces what was typed; after a save the fields show the trimmed values.
            binding.nameTextInput.setText(details.fullName)
            binding.emailTextInput.setText(details.email)
            binding.phoneTextInput.setText(details.phone)
            binding.informationTextInput.setText(details.customerMessage)
        }

        /** "Done" on the keyboard saves. */
        @JvmStatic
        fun onPersonalDetailsEditorAction(fragment: EditReservationPersonalDetailsBottomSheetFragment, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Other actions return false and keep the keyboard's default handling.
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            fragment.save()
            // Returning true marks the Done action as handled.
            return true
        }
    }
}
