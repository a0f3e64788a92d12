package de.evvenia.luca.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with a number in tel: form (see [toPhoneNumberSchema]).
 */
fun Context.openPhoneDial(phoneNumberSchema: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumberSchema)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
