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
import de.evvenia.luca.util.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the bottom sheets: shows the binding of the subclass (a [HasViewBinding]), initializes
 * the view model and keeps its data updated while started.
 */
abstract class BaseBottomSheetDialogFragment<ViewModelType : BaseBottomSheetViewModel> : BottomSheetDialogFragment(),
    FragmentResultProvider {

    protected abstract val viewModelClass: Class<ViewModelType>

    lateinit var viewModel: ViewModelType

    private val fragmentDisposable = CompositeDisposable()
    private val startedDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[viewModelClass]
        viewModel.dismissRequests.observe(this) { event -> event.getValueAndMarkAsHandled()?.let { dismiss() } }
        viewModel.fragmentResults.observe(this) { event ->
            event.getValueAndMarkAsHandled()?.let { (requestKey, result) -> parentFragmentManager.setFragmentResult(requestKey, result) }
        }
        viewModel.invoke(viewModel.processResults(this)).subscribe({}, {}).addTo(fragmentDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return (this as HasViewBinding).binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initializeIfRequired(arguments)
    }

    override fun onStart() {
        super.onStart()
        viewModel.invoke(viewModel.keepDataUpdated()).subscribe({}, {}).addTo(startedDisposable)
    }

    override fun onStop() {
        startedDisposable.clear()
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onBottomSheetDismissed()
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        fragmentDisposable.clear()
        super.onDestroy()
    }
}
