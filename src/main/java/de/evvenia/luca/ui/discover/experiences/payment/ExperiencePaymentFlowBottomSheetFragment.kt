package de.evvenia.luca.ui.discover.experiences.payment

import android.os.Bundle
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowBottomSheetDialogFragment

/**
 * Books an experience's slot, opened with the booking data as argument ("argument_experience_data"):
 * confirmation, pre-payment in the web app if the experience has a price, result.
 */
class ExperiencePaymentFlowBottomSheetFragment : BaseFlowBottomSheetDialogFragment<ExperiencePaymentFlowViewModel>() {

    override val viewModelClass = ExperiencePaymentFlowViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flow's initialization waits for the booking data and the venue's payment settings.
        viewModel.invokeAndSubscribe(viewModel.processArguments(requireArguments()))
    }

    companion object {
        const val ARGUMENT_EXPERIENCE_DATA = "argument_experience_data"
    }
}
