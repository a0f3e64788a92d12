/*
 * One ViewPager2 page for a single test result, rebuilt from the document's encoded string in its
 * arguments. The page keeps its own expanded flag: a tap flips it, and showDetails reapplies it to
 * the binding. The delete action goes through the parent MyDocumentsFragment's view model. The
 * binding exists only from onCreateView to onDestroyView, so the tap handler checks it for null.
 */
package de.evvenia.luca.ui.myluca.mydocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.R
import de.evvenia.luca.databinding.ItemMyDocumentBinding
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import de.evvenia.luca.ui.myluca.mydocuments.listitems.CovidDocumentItem
import de.evvenia.luca.util.getReadableDateTime
import documents.DocumentClickListener
import documents.DocumentInfoClickListener
import java.util.concurrent.TimeUnit

/**
 * A page of the pager in which My documents shows the test results of one person who has several:
 * one result, whose details a tap opens or closes, and its deletion.
 */
class CovidDocumentItemForViewPagerFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view while it has
     * none.
     */
    private var binding: ItemMyDocumentBinding? = null
    /**
     * The flag lives on the fragment instance, not in saved state. A page whose view is recreated
     * keeps it, but a newly created page starts collapsed.
     */
    private var isExpanded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the pager adds the view itself.
        return ItemMyDocumentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The document is parsed again from the encoded string that newInstance stored. The !!
        // throws if the page was not made by newInstance.
        val item = CovidDocumentItem(OpenTestCheckDocument(requireArguments().getString(ARGUMENT_DOCUMENT)!!))
        val binding = binding!!
        val document = item.document
        binding.itemTitleTextView.text = getString(R.string.my_documents_test_result, document.testType, document.result)
        // testedAt is in seconds and is converted to milliseconds for formatting, so 90 becomes
        // 90,000.
        binding.providerTextView.text = getString(
            R.string.my_documents_test_details,
            document.fullName,
            document.issuer,
            requireContext().getReadableDateTime(TimeUnit.SECONDS.toMillis(document.testedAt))
        )
        binding.exportItemButton.isVisible = false
        binding.deleteItemButton.setText(R.string.my_documents_delete_action)
        binding.root.setOnClickListener(DocumentClickListener(2, this, item))
        binding.deleteItemButton.setOnClickListener(DocumentInfoClickListener(3, this, item))
        // Applies the flag as it stands, so a recreated view opens the way the user left it.
        showDetails(binding, isExpanded)
    }

    override fun onDestroyView() {
        // Once this is null, later taps skip the redraw.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARGUMENT_DOCUMENT = "document"

        fun newInstance(document: OpenTestCheckDocument) = CovidDocumentItemForViewPagerFragment().apply {
            // Only the encoded string is stored; onViewCreated parses it back into a document.
            arguments = bundleOf(ARGUMENT_DOCUMENT to document.encoded)
        }

        private fun showDetails(binding: ItemMyDocumentBinding, isExpanded: Boolean) {
            binding.collapseIndicator.isActivated = isExpanded
            binding.providerTextView.isVisible = isExpanded
            binding.deleteItemButton.isVisible = isExpanded
        }

        /** A tap on the page opens or closes the result's details. */
        @JvmStatic
        fun onDocumentClicked(fragment: CovidDocumentItemForViewPagerFragment, item: CovidDocumentItem, view: View) {
            // The flag flips even without a view, and the redraw then waits for the next
            // onViewCreated.
            fragment.isExpanded = !fragment.isExpanded
            fragment.binding?.let { showDetails(it, fragment.isExpanded) }
        }

        /** The page's action deletes its result from My documents. */
        @JvmStatic
        fun onDocumentActionClicked(fragment: CovidDocumentItemForViewPagerFragment, item: CovidDocumentItem, view: View) {
            (fragment.requireParentFragment() as MyDocumentsFragment).viewModel.onDeleteDocument(item.document)
        }
    }
}
