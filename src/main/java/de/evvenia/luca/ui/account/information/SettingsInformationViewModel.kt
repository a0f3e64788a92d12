package de.evvenia.luca.ui.account.information

import android.app.Application
import de.evvenia.luca.ui.BaseViewModel

/**
 * The app's information pages (FAQ, imprint, privacy policy, terms of use), opened in the browser.
 */
class SettingsInformationViewModel(application: Application) : BaseViewModel(application) {

    fun onItemClicked(url: String) {
        application.openUrl(url)
    }
}
