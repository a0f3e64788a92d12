/*
 * Shows the updated terms with a link to their full text, and passes accepting or deleting the
 * account to UpdatedTermsViewModel. The menu opens a confirmation dialog whose two buttons use the
 * same listener type, and onTermsDialogClick deletes on the positive button and dismisses
 * otherwise. The screen closes when the view model posts a finish request.
 */
package de.evvenia.luca.ui.terms

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.R
import de.evvenia.luca.authentication.AuthenticationDialogClickListener
import de.evvenia.luca.databinding.ActivityUpdatedTermsBinding

/**
 * Asks to accept the updated terms of use; its menu offers to delete the account instead.
 */
class UpdatedTermsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener can use it; onTermsDialogClick reads it through the
     * activity.
     */
    lateinit var viewModel: UpdatedTermsViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUpdatedTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[UpdatedTermsViewModel::class.java]
        binding.updatedTermsDescription.setOnClickListener { (application as LucaApplication).openUrl(getString(R.string.url_terms)) }
        binding.primaryActionButton.setOnClickListener { viewModel.acceptTerms() }
        binding.menuImageView.setOnClickListener {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.updated_terms_delete_account_title)
                .setMessage(R.string.updated_terms_delete_account_description)
                .setPositiveButton(R.string.updated_terms_delete_account, AuthenticationDialogClickListener(this, 2))
                .setNegativeButton(android.R.string.cancel, AuthenticationDialogClickListener(this, 2))
                .show()
        }
        // The accept button is disabled while loading, so consent isn't sent twice.
        viewModel.isLoading.observe(this) { isLoading -> binding.primaryActionButton.isEnabled = !isLoading }
        // Each event is handled once, so a value delivered again doesn't close the screen again;
        // true closes every activity of the task, false only this one.
        viewModel.finishRequests.observe(this) { event -> event.getValueAndMarkAsHandled()?.let { closeApp -> if (closeApp) finishAffinity() else finish() } }
    }

    companion object {

        @JvmStatic
        fun onTermsDialogClick(activity: UpdatedTermsActivity, dialog: DialogInterface, which: Int) {
            // Any button other than the positive one, cancel included, just closes the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) activity.viewModel.deleteAccount() else dialog.dismiss()
        }
    }
}
