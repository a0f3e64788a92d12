// Stand-in for the internals of the product maker's key-store library (com.solmero.rxkeystore, not
// served), under the name its code in app/adapters uses: keys are made under a fixed locale (see
// CryptoHelper.resumeWithLocale); this puts the user's locale back once that is done.
package app.adapters

import java.util.Locale

object LocaleActions {

    @JvmStatic
    fun onLocaleActionCompleted(locale: Locale) = Locale.setDefault(locale)
}
