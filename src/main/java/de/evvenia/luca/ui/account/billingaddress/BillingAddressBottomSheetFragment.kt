/*
 * Sheet for editing a billing address. Every text change, and the save button, read the whole form
 * into a PaymentSettingsBillingAddressItem.Address and pass it to BillingAddressViewModel. The
 * view model then drives address, isBusiness, isInputComplete and isLoading. The save button's
 * enabled state depends on both isInputComplete and isLoading, so each of the two observers reads
 * the other's current value from the view model. showAddress writes every field, and each write
 * fires that field's text listener. Writing an address therefore feeds back into onInputChanged,
 * once per changed field.
 */
package de.evvenia.luca.ui.account.billingaddress

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetBillingAddressBinding
import de.evvenia.luca.ui.account.paymentsettings.PaymentSettingsBillingAddressItem
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The billing address sheet of the payment settings: a private or business address, saved once complete.
 */
class BillingAddressBottomSheetFragment : BaseBottomSheetDialogFragment<BillingAddressViewModel>(), HasViewBinding {

    override val viewModelClass = BillingAddressViewModel::class.java
    override val binding: BottomSheetBillingAddressBinding by ViewBindingDelegate(this, BottomSheetBillingAddressBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomSheetTitleTextView.setText(R.string.billing_address_title)
        binding.switchTypeTextView.setText(R.string.billing_address_business)
        binding.bottomSheetPrimaryActionButton.setText(R.string.billing_address_save)
        binding.bottomSheetSecondaryActionButton.setText(R.string.billing_address_cancel)
        binding.bottomSheetHeaderCancelButton.setOnClickListener { dismiss() }
        binding.bottomSheetSecondaryActionButton.setOnClickListener { dismiss() }
        // The address is read at click time, so it matches what the form shows.
        binding.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onSaveClicked(readAddress(binding)) }
        // The switch state also feeds readAddress, so the business flag reaches the view model
        // both here and with each text change.
        binding.addressTypeSwitch.materialSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.onBusinessToggled(isChecked) }
        // Any change sends the full address. For example, typing one letter in the city sends all
        // seven fields plus the switch state.
        listOf(binding.companyNameEditText, binding.vatEditText, binding.streetNameEditText, binding.streetNumberEditText,
            binding.zipCodeEditText, binding.cityEditText, binding.countryEditText)
            .forEach { editText -> editText.doAfterTextChanged { viewModel.onInputChanged(readAddress(binding)) } }
        // Setting text here fires the doAfterTextChanged listeners above. Setting the switch fires
        // its change listener when the value differs.
        viewModel.address.observe(viewLifecycleOwner) { showAddress(binding, it) }
        viewModel.isBusiness.observe(viewLifecycleOwner, BillingAddressObserver(binding, 0))
        viewModel.isInputComplete.observe(viewLifecycleOwner, BillingAddressFragmentObserver(binding, this, 0))
        viewModel.isLoading.observe(viewLifecycleOwner, BillingAddressBindingObserver(binding, this, 0))
    }

    companion object {

        @JvmStatic
        fun readAddress(binding: BottomSheetBillingAddressBinding): PaymentSettingsBillingAddressItem.Address {
            // Values are trimmed, so a field holding only spaces counts as empty. Company name and
            // VAT number are read even for a private address.
            return PaymentSettingsBillingAddressItem.Address(
                isBusiness = binding.addressTypeSwitch.materialSwitch.isChecked,
                companyName = binding.companyNameEditText.text.toString().trim(),
                vatNumber = binding.vatEditText.text.toString().trim(),
                streetName = binding.streetNameEditText.text.toString().trim(),
                streetNumber = binding.streetNumberEditText.text.toString().trim(),
                zipCode = binding.zipCodeEditText.text.toString().trim(),
                city = binding.cityEditText.text.toString().trim(),
                country = binding.countryEditText.text.toString().trim()
            )
        }

        @JvmStatic
        fun showAddress(binding: BottomSheetBillingAddressBinding, address: PaymentSettingsBillingAddressItem.Address) {
            binding.addressTypeSwitch.materialSwitch.isChecked = address.isBusiness
            binding.companyNameEditText.setText(address.companyName)
            binding.vatEditText.setText(address.vatNumber)
            binding.streetNameEditText.setText(address.streetName)
            binding.streetNumberEditText.setText(address.streetNumber)
            binding.zipCodeEditText.setText(address.zipCode)
            binding.cityEditText.setText(address.city)
            binding.countryEditText.setText(address.country)
        }

        /** Company name and VAT number belong to a business address only. */
        @JvmStatic
        fun onStateChanged(binding: BottomSheetBillingAddressBinding, isBusiness: Boolean) {
            // Company name and VAT number show only for a business address; the label above names
            // the address type.
            binding.businessViewGroup.isVisible = isBusiness
            binding.companyNameLayout.isVisible = isBusiness
            binding.vatLayout.isVisible = isBusiness
            binding.addressTypeTextView.setText(if (isBusiness) R.string.payment_settings_address_business else R.string.payment_settings_address_private)
        }

        /** Saving needs every required field. */
        @JvmStatic
        fun onButtonStateChanged(binding: BottomSheetBillingAddressBinding, fragment: BillingAddressBottomSheetFragment, isInputComplete: Boolean) {
            // A null isLoading counts as not loading. For example, complete input with isLoading
            // still null enables the button.
            binding.bottomSheetPrimaryActionButton.isEnabled = isInputComplete && fragment.viewModel.isLoading.value != true
        }

        /** While saving, the inputs and the button wait. */
        @JvmStatic
        fun onInputStateChanged(binding: BottomSheetBillingAddressBinding, fragment: BillingAddressBottomSheetFragment, isLoading: Boolean) {
            binding.loadingIndicator.isVisible = isLoading
            binding.bottomSheetNestedScrollView.isEnabled = !isLoading
            // isInputComplete must be exactly true; null keeps the button disabled after loading
            // ends.
            binding.bottomSheetPrimaryActionButton.isEnabled = !isLoading && fragment.viewModel.isInputComplete.value == true
        }
    }
}
