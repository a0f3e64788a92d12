package de.evvenia.luca.util

import android.net.Uri

/**
 * The app's own URLs (deeplinks and QR codes), such as a voucher: `https://app.example/voucher/CODE`.
 */
object LucaUrlUtil {

    const val APP_HOST = "app.example"
    private const val VOUCHER_PATH = "voucher"

    @JvmStatic
    fun isVoucher(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host == APP_HOST && uri.pathSegments.size == 2 && uri.pathSegments[0] == VOUCHER_PATH
    }

    @JvmStatic
    fun getVoucherCode(url: String): String = Uri.parse(url).pathSegments[1]

    // Paying at a location's table: `https://app.example/pay/LOCATION_ID/TABLE`, as on the table's QR code.

    private const val PAYMENT_PATH = "pay"

    @JvmStatic
    fun isPayment(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host == APP_HOST && uri.pathSegments.size == 3 && uri.pathSegments[0] == PAYMENT_PATH
    }

    @JvmStatic
    fun getPaymentLocationId(url: String): String = Uri.parse(url).pathSegments[1]

    @JvmStatic
    fun getPaymentTable(url: String): String = Uri.parse(url).pathSegments[2]

    // region account

    private const val MAGIC_LINK_PATH = "magic-link"
    private const val MARKETING_OPT_IN_PATH = "marketing-opt-in"

    /** A link that confirms the consumer's email address: `https://app.example/magic-link/TOKEN`. */
    @JvmStatic
    fun isMagicLink(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host == APP_HOST && uri.pathSegments.size == 2 && uri.pathSegments[0] == MAGIC_LINK_PATH
    }

    @JvmStatic
    fun getMagicLinkToken(url: String): String = Uri.parse(url).pathSegments[1]

    /** The marketing opt-in, as content cards link to it (`R.string.deeplink_marketing_opt_in`). */
    @JvmStatic
    fun isMarketingOptIn(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host == APP_HOST && uri.pathSegments == listOf(MARKETING_OPT_IN_PATH)
    }

    // endregion
}
