/*
 * A compound ConstraintLayout that shows a discovery group's address, phone, menu, opening hours,
 * website and social links. It hides each row whose data is missing and wires taps to both a
 * caller callback and an app action: maps, dialer, browser or a bottom sheet. Callers must call
 * initialize first to store the FragmentManager and callbacks. Assigning discoveryGroupData then
 * runs updateView, which checks that flag and refreshes every section in turn. Click listeners
 * read the callback fields at tap time, so they use whatever initialize stored last.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.databinding.LayoutDiscoveryGroupInformationBinding
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.checkin.LocationUrl
import de.evvenia.luca.ui.openinghours.OpeningHoursBottomSheetFragment
import de.evvenia.luca.util.openPhoneDial
import de.evvenia.luca.util.toPhoneNumberSchema

class DiscoveryGroupInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private val binding: LayoutDiscoveryGroupInformationBinding =
        LayoutDiscoveryGroupInformationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before initialize
     * has assigned them.
     */
    private lateinit var fragmentManager: FragmentManager
    private lateinit var onAddressClicked: () -> Unit
    private lateinit var onPhoneNumberClicked: () -> Unit
    private lateinit var onMenuClicked: () -> Unit
    private lateinit var onOpeningHoursClicked: () -> Unit
    private lateinit var onWebsiteClicked: () -> Unit
    private lateinit var onInstagramClicked: () -> Unit
    private lateinit var onFacebookClicked: () -> Unit
    private lateinit var onTwitterClicked: () -> Unit

    /**
     * Cast on each access, so it throws ClassCastException if the application context is not a
     * LucaApplication.
     */
    private val application: LucaApplication
        get() = context.applicationContext as LucaApplication

    /**
     * Only initialize sets this; updateView checks it so data assigned too early fails at once
     * with IllegalStateException.
     */
    private var isInitialized = false

    // Public Function
    fun initialize(
        fragmentManager: FragmentManager,
        onAddressClicked: () -> Unit = {},
        onPhoneNumberClicked: () -> Unit = {},
        onWebsiteClicked: () -> Unit = {},
        onInstagramClicked: () -> Unit = {},
        onFacebookClicked: () -> Unit = {},
        onTwitterClicked: () -> Unit = {},
        onMenuClicked: () -> Unit = {},
        onOpeningHoursClicked: () -> Unit = {},
    ) {
        // Every callback defaults to a no-op, so callers pass only the ones they need; calling
        // again replaces them for existing listeners too.
        this.fragmentManager = fragmentManager
        this.onAddressClicked = onAddressClicked
        this.onPhoneNumberClicked = onPhoneNumberClicked
        this.onWebsiteClicked = onWebsiteClicked
        this.onInstagramClicked = onInstagramClicked
        this.onFacebookClicked = onFacebookClicked
        this.onTwitterClicked = onTwitterClicked
        this.onMenuClicked = onMenuClicked
        this.onOpeningHoursClicked = onOpeningHoursClicked

        // Set only after all fields are assigned, so a true flag means every lateinit field can be
        // read.
        isInitialized = true
    }

    private fun updateAddress(data: DiscoveryGroupData) {
        val address = data.address
        // A blank address such as "   " counts as missing, just like null.
        val isAddressAvailable = address != null && !address.isBlank()
        binding.addressTextView.isVisible = isAddressAvailable
        binding.addressImageView.isVisible = isAddressAvailable
        // The navigation icon uses isInvisible, so it keeps its layout space while the address
        // text and icon collapse with isVisible.
        binding.navigationImageView.isInvisible = !isAddressAvailable
        if (isAddressAvailable) {
            binding.addressTextView.text = data.address
            // One listener is shared by the text and the navigation icon; the caller's callback
            // runs before maps opens.
            val onClick = View.OnClickListener {
                onAddressClicked()
                application.openMaps(data.latitude, data.longitude, data.address)
            }
            binding.navigationImageView.setSafeOnClickListener(onClick)
            binding.addressTextView.setSafeOnClickListener(onClick)
        }
    }

    private fun updateMenu(data: DiscoveryGroupData) {
        // find returns the first MENU entry, so later duplicates of that type are ignored.
        val menuUrl = data.locationUrls.find { urlHelper -> urlHelper.type == LocationUrl.UrlType.MENU }
        if (menuUrl != null) {
            binding.menuImageView.isVisible = true
            binding.menuTextView.isVisible = true

            binding.menuTextView.setSafeOnClickListener {
                onMenuClicked()
                application.openUrl(menuUrl.url)
            }

        } else {
            binding.menuImageView.isVisible = false
            binding.menuTextView.isVisible = false
        }
    }

    private fun updateOpeningHours(data: DiscoveryGroupData) {
        val openingDays = data.openingDays

        // A null openingDays hides both the icon and the title.
        binding.openingHoursImageView.isVisible = openingDays != null
        binding.openingHoursTitleTextView.isVisible = openingDays != null

        // The text becomes null when there are no opening days.
        binding.openingHoursTitleTextView.text = openingDays?.getCurrentOpeningHourText(context)

        // This listener is attached even when openingDays is null; the !! below relies on the
        // title being tapped only while it is visible.
        binding.openingHoursTitleTextView.setSafeOnClickListener {
            onOpeningHoursClicked()
            // The tag passed to show lets this sheet be found in the fragment manager.
            OpeningHoursBottomSheetFragment.newInstance(
                openingDays = openingDays!!
            ).show(fragmentManager, "OpeningHoursBottomSheetFragment")
        }
    }

    private fun updatePhone(data: DiscoveryGroupData) {
        val phoneNumber = data.phoneNumber
        // After this check, phoneNumber is smart-cast to non-null inside the if block.
        val isPhoneNumberAvailable = phoneNumber != null && !phoneNumber.isBlank()

        binding.phoneImageView.isVisible = isPhoneNumberAvailable
        binding.phoneTextView.isVisible = isPhoneNumberAvailable

        if (isPhoneNumberAvailable) {
            binding.phoneTextView.text = phoneNumber
            binding.phoneTextView.setSafeOnClickListener {
                onPhoneNumberClicked()
                // If the number cannot be converted, no dialer opens, but the caller's callback
                // has already run.
                val tel = phoneNumber.toPhoneNumberSchema()
                if (tel != null) {
                    application.openPhoneDial(tel)
                }
            }
        }
    }

    private fun updateSocials(data: DiscoveryGroupData) {
        // INSTAGRAM
        val instagramUrl = data.locationUrls.find { urlHelper -> urlHelper.type == LocationUrl.UrlType.INSTAGRAM }

        // Each social icon is shown or hidden on its own, based on whether its URL type is
        // present.
        binding.instagramImageView.isVisible = instagramUrl != null

        if (instagramUrl != null) {
            binding.instagramImageView.setSafeOnClickListener {
                onInstagramClicked()
                application.openUrl(instagramUrl.url)
            }
        }
        // TWITTER
        val twitterUrl = data.locationUrls.find { urlHelper -> urlHelper.type == LocationUrl.UrlType.TWITTER }

        binding.twitterImageView.isVisible = twitterUrl != null

        if (twitterUrl != null) {
            binding.twitterImageView.setSafeOnClickListener {
                onTwitterClicked()
                application.openUrl(twitterUrl.url)
            }
        }
        // FACEBOOK
        val facebookUrl = data.locationUrls.find { urlHelper -> urlHelper.type == LocationUrl.UrlType.FACEBOOK }

        binding.facebookImageView.isVisible = facebookUrl != null

        if (facebookUrl != null) {
            binding.facebookImageView.setSafeOnClickListener {
                onFacebookClicked()
                application.openUrl(facebookUrl.url)
            }
        }

        // The shared socials icon shows if any of the three links exists; with only a Facebook
        // URL, socials and Facebook are visible and the other two are hidden.
        binding.socialsImageView.isVisible = instagramUrl != null || twitterUrl != null || facebookUrl != null
    }

    private fun updateView(data: DiscoveryGroupData) {
        // Throws IllegalStateException with this message when initialize has not run.
        check(isInitialized) { "$this has not bee initialized" }
        // Each section reads only its own fields from data, so their order does not affect what is
        // shown.
        updateAddress(data)
        updatePhone(data)
        updateMenu(data)
        updateOpeningHours(data)
        updateWebsite(data)
        updateSocials(data)
    }

    private fun updateWebsite(data: DiscoveryGroupData) {
        val websiteUrl = data.locationUrls.find { urlHelper -> urlHelper.type == LocationUrl.UrlType.WEBSITE }

        // The website link is shown through the "more details" text and icon.
        binding.moreDetailsTextView.isVisible = websiteUrl != null
        binding.moreDetailsImageView.isVisible = websiteUrl != null

        if (websiteUrl != null) {
            binding.moreDetailsTextView.setSafeOnClickListener {
                onWebsiteClicked()
                application.openUrl(websiteUrl.url)
            }
        }
    }

    // Property DiscoveryGroupData
    
    var discoveryGroupData: DiscoveryGroupData? = null
        /**
         * Sets the item related to this view.
         *
         * @throws IllegalStateException if [initialize] wasn't called before.
         */
        set(data) {
            // The field is stored even when null, but a null value skips updateView, so the view
            // keeps showing the previous data.
            field = data

            if (data != null) {
                updateView(data)
            }
        }
}
