package de.evvenia.luca.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.viewbinding.HasViewBinding

/**
 * Base of the bottom sheets: shows the binding of the subclass (a [HasViewBinding]) and runs the
 * view model along the sheet's lifecycle; the view model can dismiss the sheet and set results.
 */
abstract class BaseBottomSheetDialogFragment<ViewModelType : BaseBottomSheetViewModel> : BottomSheetDialogFragment(),
    FragmentResultProvider {

    protected abstract val viewModelClass: Class<ViewModelType>

    lateinit var viewModel: ViewModelType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[viewModelClass]
        lifecycle.addObserver(viewModel)
        // A dismissal asked for in code doesn't reach onDismiss.
        viewModel.dismissRequests.observe(this) { event ->
            event.getValueAndMarkAsHandled()?.let {
                viewModel.onBottomSheetDismissed()
                dismiss()
            }
        }
        viewModel.fragmentResults.observe(this) { event ->
            event.getValueAndMarkAsHandled()?.let { (requestKey, result) -> parentFragmentManager.setFragmentResult(requestKey, result) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return (this as HasViewBinding).binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initializeIfRequired(arguments)
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onBottomSheetDismissed()
        super.onDismiss(dialog)
    }

    companion object {

        /** Answers each of the given requests that has no result yet, so their screens learn that the sheet closed. */
        @JvmStatic
        fun onSetChanged(fragment: BaseBottomSheetDialogFragment<*>, requestKeys: Set<String>) {
            requestKeys.forEach { fragment.viewModel.setFragmentResultForRequestIfRequired(it) }
        }
    }
}
