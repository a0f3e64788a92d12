/*
 * Lets the user edit a booking message in a bottom sheet and returns it as a fragment result. The
 * field starts from the "message" argument. The primary button passes the text to the view model,
 * which trims it, sets the result under REQUEST_KEY and then dismisses the sheet.
 */
package de.evvenia.luca.ui.discover.experiences.payment

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import de.evvenia.luca.databinding.BottomSheetExperiencesBookingMessageBinding
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * A message to the venue with an experience booking, starting from the one given ("message"); the
 * message is the result (key "experienceBookingMessageResultKey") for the request
 * "ExperienceBookingMessageBottomSheetFragment".
 */
class ExperienceBookingMessageBottomSheetFragment :
    BaseBottomSheetDialogFragment<ExperienceBookingMessageBottomSheetFragment.ExperienceBookingMessageViewModel>(), HasViewBinding {

    override val viewModelClass = ExperienceBookingMessageViewModel::class.java
    override val binding: BottomSheetExperiencesBookingMessageBinding by ViewBindingDelegate(this, BottomSheetExperiencesBookingMessageBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation, because after recreation the edit text restores what the user
        // typed and this would overwrite it. A missing argument leaves the field empty.
        if (savedInstanceState == null) binding.messageEditText.setText(arguments?.getString(ARGUMENT_MESSAGE))
        binding.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onMessageConfirmed(binding.messageEditText.text.toString()) }
    }

    class ExperienceBookingMessageViewModel(application: Application) : BaseBottomSheetViewModel(application) {

        fun onMessageConfirmed(message: String) {
            // The message is trimmed, so "  window seat \n" comes back as "window seat", and a
            // blank entry returns an empty string.
            setFragmentResultForRequest(REQUEST_KEY, bundleOf(RESULT_MESSAGE to message.trim()))
            dismissBottomSheet()
        }
    }

    companion object {
        const val REQUEST_KEY = "ExperienceBookingMessageBottomSheetFragment"
        const val RESULT_MESSAGE = "experienceBookingMessageResultKey"
        private const val ARGUMENT_MESSAGE = "message"
    }
}
