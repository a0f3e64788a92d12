package de.evvenia.luca.ui.base

import de.evvenia.luca.consumer.ConsumerObjectAction
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.ViewErrorDispatchAction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import de.evvenia.luca.ui.viewbinding.HasViewBinding

/**
 * Base of the bottom sheets: shows the binding of the subclass (a [HasViewBinding]) and runs the
 * view model along the sheet's lifecycle; the view model can dismiss the sheet and set results. The
 * result of an activity the sheet starts for one is handed on to the screen that waits for it.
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
            event.getValueAndMarkAsHandled()?.let { ConsumerObjectAction(this, 6).run() }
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

    private val activityResults = PublishSubject.create<ActivityResult>()
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ViewErrorDispatchAction(1, this, it).run()
    }

    /** Starts the activity of [intent] (or asks for permissions); its result comes when the user is back. */
    fun startForResult(intent: Intent): Single<ActivityResult> {
        return activityResults.firstOrError().doOnSubscribe { activityResultLauncher.launch(intent) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onBottomSheetDismissed()
        super.onDismiss(dialog)
    }

    companion object {

        /** The sheet's work is done: it closes. */
        @JvmStatic
        fun onBottomSheetActionCompleted(fragment: BaseBottomSheetDialogFragment<*>) {
            fragment.viewModel.onBottomSheetDismissed()
            fragment.dismiss()
        }

        @JvmStatic
        fun runWithResult(fragment: BaseBottomSheetDialogFragment<*>, result: ActivityResult) = fragment.activityResults.onNext(result)

        /** Answers each of the given requests that has no result yet, so their screens learn that the sheet closed. */
        @JvmStatic
        fun onSetChanged(fragment: BaseBottomSheetDialogFragment<*>, requestKeys: Set<String>) {
            requestKeys.forEach { fragment.viewModel.setFragmentResultForRequestIfRequired(it) }
        }
    }
}
