package de.evvenia.luca.ui.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvenia.luca.databinding.BottomSheetOrderingOverviewBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * An order placed at a venue, with the code to show there.
 */
class OrderingDetailsBottomSheetFragment : BottomSheetDialogFragment(), HasViewBinding {

    override val binding: BottomSheetOrderingOverviewBinding by ViewBindingDelegate(this, BottomSheetOrderingOverviewBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        @JvmStatic
        fun update(binding: BottomSheetOrderingOverviewBinding, fragment: OrderingDetailsBottomSheetFragment, orderingCode: String) {
            binding.orderingCodeTextView.text = orderingCode
        }
    }
}
