/*
 * Shows the list of messages or an empty state, filled from outside through static methods. Each
 * call replaces the whole list with the given messages' titles.
 */
package de.evvenia.luca.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.FragmentMessagesBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The consumer's messages; an empty state when there are none.
 */
class MessagesFragment : Fragment(), HasViewBinding {

    override val binding: FragmentMessagesBinding by ViewBindingDelegate(this, FragmentMessagesBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        @JvmStatic
        fun update(fragment: MessagesFragment, messages: List<MessageListItem>) {
            val binding = fragment.binding
            // Exactly one of the empty state and the list is visible. For example, zero messages
            // show only the empty state.
            binding.emptyStateGroup.isVisible = messages.isEmpty()
            binding.messageListView.isVisible = messages.isNotEmpty()
            // A new adapter is created on every call, listing only titles in the platform's
            // one-line row layout.
            binding.messageListView.adapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, messages.map { it.title })
        }

        /**
         * A list change is rendered exactly like a full update.
         */
        @JvmStatic
        fun onListChanged(fragment: MessagesFragment, messages: List<MessageListItem>) = update(fragment, messages)
    }
}
