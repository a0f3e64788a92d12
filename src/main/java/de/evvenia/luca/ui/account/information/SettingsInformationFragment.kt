/*
 * Shows the information screen. Four items open a URL from string resources through the view
 * model, one starts the data request, and one lists the licences in a dialog. Data request results
 * arrive as ViewEvent values, and a message dialog is shown only when the event yields a message.
 */
package de.evvenia.luca.ui.account.information

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentSettingsInformationBinding
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

class SettingsInformationFragment : BaseFragment<SettingsInformationViewModel>(), HasViewBinding {

    override val viewModelClass = SettingsInformationViewModel::class.java
    override val binding: FragmentSettingsInformationBinding by ViewBindingDelegate(this, FragmentSettingsInformationBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().popBackStack() }
        // Each item maps to a string resource id; the URL is read with getString only when the
        // item is clicked.
        mapOf(
            binding.faqItem to R.string.url_faq,
            binding.imprintItem to R.string.url_imprint,
            binding.privacyPolicyItem to R.string.url_privacy_policy,
            binding.termsItem to R.string.url_terms
        ).forEach { (item, url) -> item.setOnClickListener { viewModel.onItemClicked(getString(url)) } }
        binding.dataRequestItem.setOnClickListener { viewModel.onDataRequestClicked() }
        // the libraries the app is built with, and their licences
        binding.licensesItem.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.information_licenses)
                .setItems(R.array.licenses, null)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        // A dialog appears only when getValueAndMarkAsHandled returns a message; a null result
        // shows nothing.
        viewModel.dataRequestResults.observe(viewLifecycleOwner) { event ->
            event.getValueAndMarkAsHandled()?.let { message ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.information_data_request)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }
}
