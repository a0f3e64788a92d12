/*
 * Feeds the My documents recycler view from items, which the fragment replaces before calling
 * notifyDataSetChanged. Identity rows take their status ordinal as view type and the other rows
 * take constants from 10 up; onBindViewHolder branches on the binding class that type inflated.
 * expandedKeys records which rows are open, keyed by document id or KEY_IDENTITY, and toggle flips
 * a key and rebinds everything. A pager row's PagesAdapter hosts one
 * CovidDocumentItemForViewPagerFragment per result as a child of the fragment.
 */
package de.evvenia.luca.ui.myluca.mydocuments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewbinding.ViewBinding
import de.evvenia.luca.R
import de.evvenia.luca.databinding.ItemMyDocumentBinding
import de.evvenia.luca.databinding.ItemMyDocumentsEmptyBinding
import de.evvenia.luca.databinding.ItemMyDocumentsIdentityEmptyBinding
import de.evvenia.luca.databinding.ItemMyDocumentsIdentityRequestedBinding
import de.evvenia.luca.databinding.ItemMyDocumentsIdentityVerifiedBinding
import de.evvenia.luca.databinding.ItemMyDocumentsViewpagerBinding
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import de.evvenia.luca.idnow.LucaIdData
import de.evvenia.luca.ui.myluca.mydocuments.listitems.CovidDocumentItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.CovidDocumentsPagerItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.IdentityItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.MyDocumentsListItem
import de.evvenia.luca.ui.myluca.mydocuments.listitems.NoDocumentsItem
import de.evvenia.luca.util.getReadableDate
import de.evvenia.luca.util.getReadableDateTime
import documents.DocumentClickListener
import ui.listeners.MultiActionClickListener
import java.util.concurrent.TimeUnit

/**
 * The rows of My documents: the identity, then the test results, newest first. A tap on a row opens
 * or closes its details; on the identity it starts the verification or shows its token.
 */
class MyDocumentsListAdapter(private val fragment: MyDocumentsFragment) : RecyclerView.Adapter<MyDocumentsListAdapter.ViewHolder>() {

    /**
     * The fragment replaces this list wholesale; the adapter does not notify itself when it
     * changes.
     */
    var items: List<MyDocumentsListItem> = emptyList()

    /** The rows whose details are open: a document's id, or [KEY_IDENTITY]. */
    private val expandedKeys = mutableSetOf<String>()

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * Identity rows use their status ordinal, so the constants from 10 up stay apart from them
     * only while the status enum has fewer than ten values.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is IdentityItem -> item.data.status.ordinal
        is CovidDocumentItem -> TYPE_DOCUMENT
        is CovidDocumentsPagerItem -> TYPE_PAGER
        NoDocumentsItem -> TYPE_NO_DOCUMENTS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (viewType) {
                // Each identity status has its own layout. Any view type not matched,
                // TYPE_NO_DOCUMENTS included, falls to the empty layout at the end.
                LucaIdData.Status.NONE.ordinal -> ItemMyDocumentsIdentityEmptyBinding.inflate(inflater, parent, false)
                LucaIdData.Status.REQUESTED.ordinal -> ItemMyDocumentsIdentityRequestedBinding.inflate(inflater, parent, false)
                LucaIdData.Status.SUCCESS.ordinal -> ItemMyDocumentsIdentityVerifiedBinding.inflate(inflater, parent, false)
                TYPE_DOCUMENT -> ItemMyDocumentBinding.inflate(inflater, parent, false)
                // A pager row gets its PagesAdapter and indicator once, when created; later binds
                // only submit documents.
                TYPE_PAGER -> ItemMyDocumentsViewpagerBinding.inflate(inflater, parent, false).apply {
                    // each pager holds its pages in a container of its own
                    myDocumentsItemsViewPager.id = View.generateViewId()
                    myDocumentsItemsViewPager.adapter = PagesAdapter()
                    myDocumentsItemsViewPagerIndicator.attachTo(myDocumentsItemsViewPager)
                }
                else -> ItemMyDocumentsEmptyBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Only identity rows get this row-wide listener; document rows set theirs in their own
        // branch.
        if (item is IdentityItem) holder.binding.root.setOnClickListener(MultiActionClickListener(2, this, item))
        when (val binding = holder.binding) {
            is ItemMyDocumentsIdentityEmptyBinding -> {
                binding.titleTextView.setText(R.string.my_documents_identity_title)
                binding.descriptionTextView.setText(R.string.my_documents_identity_description)
            }
            is ItemMyDocumentsIdentityRequestedBinding -> {
                binding.titleTextView.setText(R.string.my_documents_identity_requested_title)
                binding.descriptionTextView.setText(R.string.my_documents_identity_requested_description)
                // These casts rely on each binding class being inflated only for the view type of
                // its own item kind.
                binding.copyTokenView.token = (item as IdentityItem).data.token
            }
            is ItemMyDocumentsIdentityVerifiedBinding -> {
                val identity = (item as IdentityItem).data
                // The verified identity opens and closes under the single key KEY_IDENTITY.
                val isExpanded = KEY_IDENTITY in expandedKeys
                binding.title.setText(R.string.my_documents_identity_verified_title)
                binding.name.text = identity.fullName
                binding.collapseIndicator.isActivated = isExpanded
                binding.validSince.isVisible = isExpanded
                // verifiedAt is in seconds, and a missing one is formatted as time zero.
                binding.validSince.text = fragment.getString(
                    R.string.my_documents_identity_verified_since,
                    fragment.requireContext().getReadableDate(TimeUnit.SECONDS.toMillis(identity.verifiedAt ?: 0))
                )
            }
            is ItemMyDocumentBinding -> {
                val document = (item as CovidDocumentItem).document
                // Rows are keyed by document id, so an open row stays open across list changes as
                // long as its document keeps its id.
                val isExpanded = document.id in expandedKeys
                binding.root.setOnClickListener(DocumentClickListener(3, this, item))
                binding.itemTitleTextView.text = fragment.getString(R.string.my_documents_test_result, document.testType, document.result)
                binding.collapseIndicator.isActivated = isExpanded
                binding.providerTextView.isVisible = isExpanded
                binding.providerTextView.text = fragment.getString(
                    R.string.my_documents_test_details,
                    document.fullName,
                    document.issuer,
                    fragment.requireContext().getReadableDateTime(TimeUnit.SECONDS.toMillis(document.testedAt))
                )
                binding.exportItemButton.isVisible = false
                binding.deleteItemButton.isVisible = isExpanded
                binding.deleteItemButton.setText(R.string.my_documents_delete_action)
                // Deletion goes straight to the fragment's view model; pager pages reach the same
                // method through their parent fragment.
                binding.deleteItemButton.setOnClickListener { fragment.viewModel.onDeleteDocument(document) }
            }
            is ItemMyDocumentsViewpagerBinding -> (binding.myDocumentsItemsViewPager.adapter as PagesAdapter).submit((item as CovidDocumentsPagerItem).documents)
            is ItemMyDocumentsEmptyBinding -> binding.emptyDescriptionTextView.setText(R.string.my_documents_empty)
        }
    }

    /** Opens the details of the row of [key], or closes them. */
    private fun toggle(key: String) {
        // remove returns false when the key was absent, and the key is then added. So the first
        // tap on a row opens it and the second closes it.
        if (!expandedKeys.remove(key)) expandedKeys.add(key)
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    /** The pages of a person's test results. */
    private inner class PagesAdapter : FragmentStateAdapter(fragment) {

        /**
         * The results this pager currently shows, in order.
         */
        private var documents: List<OpenTestCheckDocument> = emptyList()

        fun submit(documents: List<OpenTestCheckDocument>) {
            // Only the ids are compared, so a rebind with the same results, as every toggle
            // causes, does not notify the pager again.
            if (documents.map { it.id } == this.documents.map { it.id }) return
            this.documents = documents
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun getItemCount() = documents.size

        /**
         * The ids come from the hash of each document id. FragmentStateAdapter uses them to match
         * page fragments to positions.
         */
        override fun getItemId(position: Int) = documents[position].id.hashCode().toLong()

        /**
         * This must agree with getItemId. FragmentStateAdapter asks it whether an id still belongs
         * to the data before keeping that page's fragment.
         */
        override fun containsItem(itemId: Long) = documents.any { it.id.hashCode().toLong() == itemId }

        /**
         * Each page receives only the document, which newInstance stores in encoded form.
         */
        override fun createFragment(position: Int) = CovidDocumentItemForViewPagerFragment.newInstance(documents[position])
    }

    companion object {
        private const val TYPE_DOCUMENT = 10
        private const val TYPE_PAGER = 12
        private const val TYPE_NO_DOCUMENTS = 11
        /**
         * The identity row's key in expandedKeys, alongside document ids.
         */
        private const val KEY_IDENTITY = "identity"

        /**
         * The identity's row: verifying starts where there is none; where it was asked for, the token
         * to identify with shows; a verified identity's row opens or closes its details.
         */
        @JvmStatic
        fun handleIdentityItemClick(adapter: MyDocumentsListAdapter, item: IdentityItem, view: View?) {
            // Only a verified identity expands. NONE starts the verification, and REQUESTED opens
            // the enrollment token screen.
            when (item.data.status) {
                LucaIdData.Status.NONE -> adapter.fragment.viewModel.onVerifyIdentity()
                LucaIdData.Status.REQUESTED -> adapter.fragment.findNavController().navigate(R.id.lucaIdEnrollmentTokenFragment)
                LucaIdData.Status.SUCCESS -> adapter.toggle(KEY_IDENTITY)
            }
        }

        /** A test result's row opens or closes its details: who was tested, by whom and when, and its deletion. */
        @JvmStatic
        fun onDocumentItemClicked(adapter: MyDocumentsListAdapter, item: CovidDocumentItem, view: View) {
            // Flips the row under its document's id and rebinds the list.
            adapter.toggle(item.document.id)
        }
    }
}
