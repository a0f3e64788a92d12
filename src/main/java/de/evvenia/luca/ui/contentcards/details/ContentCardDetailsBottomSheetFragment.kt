/*
 * Binds the details sheet to its view model. The card fills the title, text, header image and
 * button, the loading flag drives the indicator, and the button hands off to
 * onPrimaryActionClicked.
 */
package de.evvenia.luca.ui.contentcards.details

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.ui.account.debug.DebugSettingsFieldObserver
import com.bumptech.glide.Glide
import de.evvenia.luca.databinding.BottomSheetContentCardDetailsBinding
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.GlideUtil

/**
 * A content card in full, with the button that leads to its URL.
 */
class ContentCardDetailsBottomSheetFragment : BaseBottomSheetDialogFragment<ContentCardDetailsBottomSheetViewModel>(), HasViewBinding {

    override val viewModelClass = ContentCardDetailsBottomSheetViewModel::class.java
    override val binding: BottomSheetContentCardDetailsBinding by ViewBindingDelegate(this, BottomSheetContentCardDetailsBinding::inflate)

    companion object {

        // Shows the loading indicator while isLoading is true and hides it otherwise.
        @JvmStatic
        fun update(fragment: ContentCardDetailsBottomSheetFragment, isLoading: Boolean) {
            fragment.binding.loadingIndicator.isVisible = isLoading
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLoading.observe(viewLifecycleOwner, DebugSettingsFieldObserver(this, 2))
        binding.bottomSheetPrimaryActionButton.setSafeOnClickListener { viewModel.onPrimaryActionClicked() }
        // Each new card value rebinds every field.
        viewModel.contentCard.observe(viewLifecycleOwner) { contentCard ->
            binding.bottomSheetTitleTextView.text = contentCard.title
            binding.bottomSheetContentTextView.text = contentCard.description
            // The button shows only when the card has both a URL and a button text. With just one
            // of them it stays hidden, though its text is still set.
            binding.bottomSheetPrimaryActionButton.isVisible = contentCard.url != null && contentCard.buttonText != null
            binding.bottomSheetPrimaryActionButton.text = contentCard.buttonText
            // The header image is loaded with Glide tied to this fragment, so the request follows
            // the fragment's lifecycle.
            GlideUtil.loadImage(binding.bottomSheetHeaderImageView, contentCard.imageUrl, Glide.with(this))
        }
    }
}
