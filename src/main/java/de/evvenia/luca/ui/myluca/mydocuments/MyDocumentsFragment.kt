package de.evvenia.luca.ui.myluca.mydocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.evvenia.luca.R
import de.evvenia.luca.authentication.AuthenticationDialogClickListener
import de.evvenia.luca.databinding.FragmentMyDocumentsBinding
import de.evvenia.luca.databinding.ItemMyDocumentBinding
import de.evvenia.luca.databinding.ItemMyDocumentsEmptyBinding
import de.evvenia.luca.databinding.ItemMyDocumentsIdentityEmptyBinding
import de.evvenia.luca.databinding.ItemMyDocumentsIdentityRequestedBinding
import de.evvenia.luca.databinding.ItemMyDocumentsIdentityVerifiedBinding
import de.evvenia.luca.idnow.LucaIdData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.getReadableDate
import de.evvenia.luca.util.getReadableDateTime
import java.util.concurrent.TimeUnit

/** My documents, opened from My app, see [MyDocumentsViewModel]. */
class MyDocumentsFragment : BaseFragment<MyDocumentsViewModel>(), HasViewBinding {

    override val viewModelClass = MyDocumentsViewModel::class.java
    override val binding: FragmentMyDocumentsBinding by ViewBindingDelegate(this, FragmentMyDocumentsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBarTitleTextView.setText(R.string.my_documents_title)
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().popBackStack() }
        binding.primaryActionButton.isVisible = false
        binding.myDocumentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.myDocumentsRecyclerView.adapter = ItemsAdapter()
        viewModel.isLoading.observe(viewLifecycleOwner) { onFlagChanged(this, it) }
        viewModel.items.observe(viewLifecycleOwner) { onDocumentsRefreshed(this) }
        viewModel.documentBarcodeProcessor.confirmationRequests.observe(viewLifecycleOwner) { event ->
            event.getValueAndMarkAsHandled()?.let { (document, answer) ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.my_documents_add_title)
                    .setMessage(getString(R.string.my_documents_add_description, document.testType, document.fullName, document.issuer))
                    .setPositiveButton(R.string.my_documents_add_action, AuthenticationDialogClickListener(answer, 1))
                    .setNegativeButton(R.string.my_documents_cancel_action, AuthenticationDialogClickListener(answer, 1))
                    .setOnCancelListener { answer.onNext(false) }
                    .show()
            }
        }
    }

    private inner class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

        var items: List<MyDocumentsViewModel.Item> = emptyList()

        inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
            is MyDocumentsViewModel.Item.Identity -> item.data.status.ordinal
            is MyDocumentsViewModel.Item.Document -> TYPE_DOCUMENT
            MyDocumentsViewModel.Item.NoDocuments -> TYPE_NO_DOCUMENTS
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ViewHolder(
                when (viewType) {
                    LucaIdData.Status.NONE.ordinal -> ItemMyDocumentsIdentityEmptyBinding.inflate(inflater, parent, false)
                    LucaIdData.Status.REQUESTED.ordinal -> ItemMyDocumentsIdentityRequestedBinding.inflate(inflater, parent, false)
                    LucaIdData.Status.SUCCESS.ordinal -> ItemMyDocumentsIdentityVerifiedBinding.inflate(inflater, parent, false)
                    TYPE_DOCUMENT -> ItemMyDocumentBinding.inflate(inflater, parent, false)
                    else -> ItemMyDocumentsEmptyBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            when (val binding = holder.binding) {
                is ItemMyDocumentsIdentityEmptyBinding -> {
                    binding.titleTextView.setText(R.string.my_documents_identity_title)
                    binding.descriptionTextView.setText(R.string.my_documents_identity_description)
                    binding.root.setOnClickListener { viewModel.onVerifyIdentity() }
                }
                is ItemMyDocumentsIdentityRequestedBinding -> {
                    binding.titleTextView.setText(R.string.my_documents_identity_requested_title)
                    binding.descriptionTextView.setText(R.string.my_documents_identity_requested_description)
                    binding.copyTokenView.token = (item as MyDocumentsViewModel.Item.Identity).data.token
                }
                is ItemMyDocumentsIdentityVerifiedBinding -> {
                    val identity = (item as MyDocumentsViewModel.Item.Identity).data
                    binding.title.setText(R.string.my_documents_identity_verified_title)
                    binding.name.text = identity.fullName
                    binding.validSince.text = getString(
                        R.string.my_documents_identity_verified_since,
                        requireContext().getReadableDate(TimeUnit.SECONDS.toMillis(identity.verifiedAt ?: 0))
                    )
                }
                is ItemMyDocumentBinding -> {
                    val document = (item as MyDocumentsViewModel.Item.Document).document
                    binding.itemTitleTextView.text = getString(R.string.my_documents_test_result, document.testType, document.result)
                    binding.providerTextView.text = getString(
                        R.string.my_documents_test_details,
                        document.fullName,
                        document.issuer,
                        requireContext().getReadableDateTime(TimeUnit.SECONDS.toMillis(document.testedAt))
                    )
                    binding.exportItemButton.isVisible = false
                    binding.deleteItemButton.setText(R.string.my_documents_delete_action)
                    binding.deleteItemButton.setOnClickListener { viewModel.onDeleteDocument(document) }
                }
                is ItemMyDocumentsEmptyBinding -> binding.emptyDescriptionTextView.setText(R.string.my_documents_empty)
            }
        }
    }

    companion object {
        private const val TYPE_DOCUMENT = 10
        private const val TYPE_NO_DOCUMENTS = 11

        /** Shows the documents as the view model has them now. */
        @JvmStatic
        fun onDocumentsRefreshed(fragment: MyDocumentsFragment) {
            val adapter = fragment.binding.myDocumentsRecyclerView.adapter as ItemsAdapter
            adapter.items = fragment.viewModel.items.value.orEmpty()
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun onFlagChanged(fragment: MyDocumentsFragment, isLoading: Boolean?) {
            fragment.binding.loadingIndicator.isVisible = isLoading == true
        }
    }
}
