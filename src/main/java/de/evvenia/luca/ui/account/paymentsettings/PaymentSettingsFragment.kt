/*
 * Shows the payment settings in two lists: the billing address, shown either as one card or as an
 * add button, and the saved payment cards. Each change of billingAddresses builds a new
 * AddressesAdapter. Edit and add open the billing address sheet, passing the address or null in
 * the navigation arguments. initSettings builds the card list from whatever list it gets, keeps
 * only PaymentMethodResponseData entries and hides the section when none are left.
 */
package de.evvenia.luca.ui.account.paymentsettings

import app.transaction.ui.FragmentObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentPaymentSettingsBinding
import de.evvenia.luca.databinding.ItemPaymentCardSelectionBinding
import de.evvenia.luca.databinding.ItemPaymentSettingsAddressAddItemBinding
import de.evvenia.luca.databinding.ItemPaymentSettingsAddressBinding
import de.evvenia.luca.databinding.ItemPaymentSettingsAddressItemBinding
import de.evvenia.luca.network.pojo.payment.method.PaymentMethodsResponseData.PaymentMethodResponseData
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.account.billingaddress.BillingAddressViewModel
import de.evvenia.luca.ui.account.feedback.FragmentValueObserver
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Payment settings: the consumer's billing address, to be added or edited in the billing address
 * sheet, and the saved payment methods.
 */
class PaymentSettingsFragment : BaseFragment<PaymentSettingsViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentSettingsViewModel::class.java
    override val binding: FragmentPaymentSettingsBinding by ViewBindingDelegate(this, FragmentPaymentSettingsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBarTitleTextView.setText(R.string.payment_settings_title)
        binding.billingAddressTitle.setText(R.string.payment_settings_billing_address)
        binding.paymentMethodTitle.setText(R.string.payment_settings_payment_methods)
        // A RecyclerView lays out no rows without a layout manager; both lists are vertical.
        binding.paymentMethodRecycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().popBackStack() }
        binding.addressesRecycleView.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter on each emission replaces every row at once; PaymentSettingsViewModel
        // publishes one-item lists, so there is nothing to diff.
        viewModel.billingAddresses.observe(viewLifecycleOwner) { binding.addressesRecycleView.adapter = AddressesAdapter(this, it) }
        viewModel.isLoading.observe(viewLifecycleOwner, FragmentValueObserver(this, 1))
        viewModel.paymentMethods.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    private fun openBillingAddress(address: PaymentSettingsBillingAddressItem.Address?) {
        // A null address opens the sheet empty, for adding; an Address, which is Serializable,
        // travels in the bundle to be edited.
        findNavController().navigate(R.id.billingAddressBottomSheetFragment, bundleOf(BillingAddressViewModel.ARGUMENT_BILLING_ADDRESS to address))
    }

    /**
     * Builds two kinds of row from the same list: an address card for an Address item and an add
     * button for AddAddress.
     */
    private class AddressesAdapter(
        private val fragment: PaymentSettingsFragment,
        private val items: List<PaymentSettingsBillingAddressItem>
    ) : RecyclerView.Adapter<AddressesAdapter.ViewHolder>() {

        class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        /**
         * Type 0 is an Address and 1 is anything else, which in this sealed class can only be
         * AddAddress; onCreateViewHolder picks the binding by the same numbers.
         */
        override fun getItemViewType(position: Int) = if (items[position] is PaymentSettingsBillingAddressItem.Address) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ViewHolder(
                if (viewType == 0) ItemPaymentSettingsAddressBinding.inflate(inflater, parent, false)
                else ItemPaymentSettingsAddressAddItemBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The binding's class tells which kind of row this is, so the cast of items[position]
            // to Address agrees with getItemViewType for the same position.
            when (val binding = holder.binding) {
                is ItemPaymentSettingsAddressBinding -> {
                    val address = items[position] as PaymentSettingsBillingAddressItem.Address
                    binding.addressTitleTextView.setText(if (address.isBusiness) R.string.payment_settings_address_business else R.string.payment_settings_address_private)
                    // Street and number are joined with a space, so "Main Street" and "5" give
                    // "Main Street 5"; if both are empty the result is " ", which is blank, and
                    // show hides the row.
                    show(binding.streetLayout, R.string.payment_settings_address_street, "${address.streetName} ${address.streetNumber}")
                    show(binding.zipCityLayout, R.string.payment_settings_address_zip_city, "${address.zipCode} ${address.city}")
                    show(binding.countryLayout, R.string.payment_settings_address_country, address.country)
                    // takeIf turns the VAT number into null for a private address, and show hides
                    // rows whose value is null, so the VAT row appears only for a business
                    // address.
                    show(binding.vatLayout, R.string.payment_settings_address_vat, address.vatNumber.takeIf { address.isBusiness })
                    binding.editButton.setText(R.string.payment_settings_address_edit)
                    // The listener captures this row's address, so edit opens the sheet with
                    // exactly the address shown here.
                    binding.editButton.setOnClickListener { fragment.openBillingAddress(address) }
                }
                is ItemPaymentSettingsAddressAddItemBinding -> {
                    binding.addAddressButton.setText(R.string.payment_settings_address_add)
                    binding.addAddressButton.setOnClickListener { fragment.openBillingAddress(null) }
                }
            }
        }

        private fun show(row: ItemPaymentSettingsAddressItemBinding, title: Int, value: String?) {
            // Blank values, such as a null VAT number or a country of spaces, hide the whole row;
            // the title and text are set anyway, so a reused row never keeps an older value.
            row.root.isVisible = !value.isNullOrBlank()
            row.titleTextView.setText(title)
            row.valueTextView.text = value
        }
    }

    companion object {

        /** The saved payment methods, as far as there are any. */
        @JvmStatic
        fun initSettings(fragment: PaymentSettingsFragment, settings: List<*>?) {
            // settings is typed List<*>?, so any list can be passed: null becomes empty and
            // elements of other types are dropped; two cards and one string give two rows.
            val paymentMethods = settings.orEmpty().filterIsInstance<PaymentMethodResponseData>()
            // The title and the list hide together when no card is left.
            fragment.binding.paymentMethodTitle.isVisible = paymentMethods.isNotEmpty()
            fragment.binding.paymentMethodRecycleView.isVisible = paymentMethods.isNotEmpty()
            // This adapter closes over the filtered list, so a new list needs a new adapter.
            fragment.binding.paymentMethodRecycleView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = paymentMethods.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(ItemPaymentCardSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val paymentMethod = paymentMethods[position]
                    // The holder keeps no binding, so bind attaches one to the existing row view
                    // each time a row is bound.
                    val row = ItemPaymentCardSelectionBinding.bind(holder.itemView)
                    row.lastDigitsTextView.text = fragment.getString(R.string.payment_settings_card, paymentMethod.brand, paymentMethod.lastDigits)
                    row.expirationDateTextView.text = fragment.getString(R.string.payment_settings_card_expiration, paymentMethod.expiration)
                    // The card row layout also offers to add another option, which this list keeps
                    // hidden.
                    row.addAnotherOptionTextView.isVisible = false
                }
            }
        }

        @JvmStatic
        fun onBooleanChanged(fragment: PaymentSettingsFragment, isLoading: Boolean) {
            fragment.binding.loadingIndicator.isVisible = isLoading
        }
    }
}
