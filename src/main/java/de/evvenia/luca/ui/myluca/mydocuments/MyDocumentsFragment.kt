/*
 * Hosts the My documents list. It sets up the shared action bar, puts a MyDocumentsListAdapter on
 * the recycler view, and redraws the whole list from the view model's items. It also serves the
 * document barcode processor: each confirmation request shows a dialog asking whether to add the
 * scanned result. The answer goes back through the request's answer, and a cancel counts as no.
 */
package de.evvenia.luca.ui.myluca.mydocuments

import callbacks.ChangeListener
import de.evvenia.luca.consumer.ConsumerObjectAction
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.evvenia.luca.R
import de.evvenia.luca.authentication.AuthenticationDialogClickListener
import de.evvenia.luca.databinding.FragmentMyDocumentsBinding
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/** My documents, opened from My app, see [MyDocumentsViewModel]. */
class MyDocumentsFragment : BaseFragment<MyDocumentsViewModel>(), HasViewBinding {

    override val viewModelClass = MyDocumentsViewModel::class.java
    override val binding: FragmentMyDocumentsBinding by ViewBindingDelegate(this, FragmentMyDocumentsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared action bar gets this screen's title, a back arrow that pops the back stack,
        // and no primary action.
        binding.actionBarTitleTextView.setText(R.string.my_documents_title)
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().popBackStack() }
        binding.primaryActionButton.isVisible = false
        binding.myDocumentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter holds the fragment so it can reach the view model, strings and navigation.
        binding.myDocumentsRecyclerView.adapter = MyDocumentsListAdapter(this)
        viewModel.isLoading.observe(viewLifecycleOwner, ChangeListener(this, 6))
        // The emitted list itself is not used in this lambda.
        viewModel.items.observe(viewLifecycleOwner) { ConsumerObjectAction(this, 7).run() }
        // The dialog opens only when getValueAndMarkAsHandled yields a request. A back press or a
        // tap outside cancels it and answers false.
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

    companion object {
        /** Shows the documents as the view model has them now. */
        @JvmStatic
        fun onDocumentsRefreshed(fragment: MyDocumentsFragment) {
            val adapter = fragment.binding.myDocumentsRecyclerView.adapter as MyDocumentsListAdapter
            // A null list shows as empty, and notifyDataSetChanged rebinds every row.
            adapter.items = fragment.viewModel.items.value.orEmpty()
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun onFlagChanged(fragment: MyDocumentsFragment, isLoading: Boolean?) {
            // A null value hides the indicator.
            fragment.binding.loadingIndicator.isVisible = isLoading == true
        }
    }
}
