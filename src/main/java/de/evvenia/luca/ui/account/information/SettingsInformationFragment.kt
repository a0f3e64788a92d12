package de.evvenia.luca.ui.account.information

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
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
        mapOf(
            binding.faqItem to R.string.url_faq,
            binding.imprintItem to R.string.url_imprint,
            binding.privacyPolicyItem to R.string.url_privacy_policy,
            binding.termsItem to R.string.url_terms
        ).forEach { (item, url) -> item.setOnClickListener { viewModel.onItemClicked(getString(url)) } }
    }
}
