package de.evvenia.luca.util

import de.evvenia.luca.LucaApplication
import android.net.Uri

/**
 * The app's own URLs (deeplinks and QR codes), such as a voucher: `https://app.example/voucher/CODE`.
 */
object LucaUrlUtil {

    /** The app's link has been processed: it is no longer there for other screens. */
    @JvmStatic
    fun onActionCompleted(application: LucaApplication) {
        application.deeplink = null
    }

    const val APP_HOST = "app.example"
    private const val VOUCHER_PATH = "voucher"

    @JvmStatic
    fun isVoucher(url: String): Boolean = isAppUrl(url, VOUCHER_PATH, 2)

    @JvmStatic
    fun getVoucherCode(url: String): String = Uri.parse(url).pathSegments[1]

    // Paying at a location's table: `https://app.example/pay/LOCATION_ID/TABLE`, as on the table's QR code.

    private const val PAYMENT_PATH = "pay"

    @JvmStatic
    fun isPayment(url: String): Boolean = isAppUrl(url, PAYMENT_PATH, 3)

    @JvmStatic
    fun getPaymentLocationId(url: String): String = Uri.parse(url).pathSegments[1]

    @JvmStatic
    fun getPaymentTable(url: String): String = Uri.parse(url).pathSegments[2]

    // ProductMate: `https://app.example/productmate/CODE`; the backend tells where the code leads.

    private const val PRODUCT_MATE_PATH = "productmate"

    @JvmStatic
    fun isProductMate(url: String): Boolean = isAppUrl(url, PRODUCT_MATE_PATH, 2)

    // region account

    private const val MAGIC_LINK_PATH = "magic-link"
    private const val MARKETING_OPT_IN_PATH = "marketing-opt-in"

    /** A link that confirms the consumer's email address: `https://app.example/magic-link/TOKEN`. */
    @JvmStatic
    fun isMagicLink(url: String): Boolean = isAppUrl(url, MAGIC_LINK_PATH, 2)

    @JvmStatic
    fun getMagicLinkToken(url: String): String = Uri.parse(url).pathSegments[1]

    /** The marketing opt-in, as content cards link to it (`R.string.deeplink_marketing_opt_in`). */
    @JvmStatic
    fun isMarketingOptIn(url: String): Boolean = isAppUrl(url, MARKETING_OPT_IN_PATH, 1)

    // endregion

    /** A test result, as its issuer's QR code holds it: `https://app.example/testresult#DATA.SIGNATURE`. */
    @JvmStatic
    fun isTestResult(url: String): Boolean = isAppUrl(url, "testresult", 1)

    /** Whether [url] is one of the app's own, with [segmentCount] path segments of which the first is [path]. */
    private fun isAppUrl(url: String, path: String, segmentCount: Int): Boolean {
        val uri = Uri.parse(url)
        return uri.host == APP_HOST && uri.pathSegments.size == segmentCount && uri.pathSegments[0] == path
    }
}
