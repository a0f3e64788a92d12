/*
 * Shows one message, whose fields are set from outside through a static update method. The
 * fragment itself only inflates its binding. The location line shows only when the message has a
 * location, and the time shows as a date in the device's date format.
 */
package de.evvenia.luca.ui.messages

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.FragmentMessageDetailBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * One message of the consumer's messages.
 */
class MessageDetailFragment : Fragment(), HasViewBinding {

    override val binding: FragmentMessageDetailBinding by ViewBindingDelegate(this, FragmentMessageDetailBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        @JvmStatic
        fun update(fragment: MessageDetailFragment, message: MessageListItem) {
            val binding = fragment.binding
            binding.actionBarTitleTextView.text = message.title
            binding.descriptionTextView.text = message.description
            // A null location hides the line. The text is still assigned, which with null clears
            // it.
            binding.locationTextView.isVisible = message.locationName != null
            binding.locationTextView.text = message.locationName
            // The timestamp is formatted as milliseconds into a date only, with no time of day, in
            // the device's locale format.
            binding.timeTextView.text = DateFormat.getDateFormat(fragment.requireContext()).format(message.timestamp)
        }
    }
}
