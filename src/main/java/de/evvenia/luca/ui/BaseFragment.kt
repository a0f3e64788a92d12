package de.evvenia.luca.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.ui.viewbinding.HasViewBinding

/**
 * Base of the screens: shows the binding of the subclass (a [HasViewBinding]) and runs the view
 * model along the screen's lifecycle.
 */
abstract class BaseFragment<ViewModelType : BaseViewModel> : Fragment(), FragmentResultProvider {

    protected abstract val viewModelClass: Class<ViewModelType>

    lateinit var viewModel: ViewModelType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[viewModelClass]
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return (this as HasViewBinding).binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiDispatchAction(this, 2).run()
        BarcodeViewModelAction(this, 1).run()
    }

    protected open fun navigate(destinationId: Int, arguments: Bundle) = findNavController().navigate(destinationId, arguments)

    companion object {

        /** The view model starts with the screen's arguments. */
        @JvmStatic
        fun runAction(fragment: BaseFragment<*>) = fragment.viewModel.initializeIfRequired(fragment.arguments)

        /** The screen goes where its view model asks. */
        @JvmStatic
        fun runFollowUpAction(fragment: BaseFragment<*>) {
            fragment.viewModel.navigationControllerRequests.observe(fragment.viewLifecycleOwner) { event ->
                event.getValueAndMarkAsHandled()?.let { (destinationId, arguments) -> fragment.navigate(destinationId, arguments) }
            }
        }
    }
}
