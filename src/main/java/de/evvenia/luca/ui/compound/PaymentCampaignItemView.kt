/*
 * A frame holding one item layout that shows a campaign's description text. setDescription writes
 * straight into it and keeps no state.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.evvenia.luca.databinding.ItemPaymentCampaignBinding

class PaymentCampaignItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemPaymentCampaignBinding =
        ItemPaymentCampaignBinding.inflate(LayoutInflater.from(context), this, true)

    // Payment flow: the discount of a campaign

    fun setDescription(description: String) {
        // Replaces any earlier text; an empty string shows an empty row.
        binding.campaignDescriptionTextView.text = description
    }
}
