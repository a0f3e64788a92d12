/*
 * Shows the season greeting as a bottom sheet whose button confirms it through the view model.
 * `showIfDue` checks whether the greeting is due on the IO scheduler and switches to the main
 * thread. It then adds the sheet to the host fragment's child fragment manager under `TAG`, unless
 * one is already there. The check is disposed when the host's view is destroyed. The host must be
 * attached and must have a view when this is called, since `requireContext` and
 * `viewLifecycleOwner` throw otherwise.
 */
package de.evvenia.luca.ui.myluca.seasongreeting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.databinding.BottomSheetSeasonGreetingBinding
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Greets the user in the season (see [SeasonGreetingViewModel]).
 */
class SeasonGreetingBottomSheetFragment : BaseBottomSheetDialogFragment<SeasonGreetingViewModel>(), HasViewBinding {

    override val viewModelClass = SeasonGreetingViewModel::class.java
    override val binding: BottomSheetSeasonGreetingBinding by ViewBindingDelegate(this, BottomSheetSeasonGreetingBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onGreetingConfirmed() }
    }

    companion object {

        /**
         * The same tag is used for lookup and for showing, which keeps a second greeting sheet
         * from being added.
         */
        private const val TAG = "season_greeting"

        /** Shows the greeting above [fragment] if it is due, while the fragment's view exists. */
        fun showIfDue(fragment: Fragment) {
            // Throws `ClassCastException` if the application is not a `LucaApplication`.
            val application = fragment.requireContext().applicationContext as LucaApplication
            val disposable = SeasonGreetingViewModel.isGreetingDue(application)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isDue ->
                    if (isDue && fragment.childFragmentManager.findFragmentByTag(TAG) == null) {
                        SeasonGreetingBottomSheetFragment().show(fragment.childFragmentManager, TAG)
                    }
                }, {})
            // Disposing on the view's `ON_DESTROY` drops a late result, so no sheet is shown for a
            // view that no longer exists.
            fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
            })
        }
    }
}
