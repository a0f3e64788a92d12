package deeplink

import de.evvenia.luca.util.LucaUrlUtil

/**
 * Accepts the deeplinks that are vouchers.
 */
class DeeplinkFilter : (String) -> Boolean {
    override fun invoke(deeplink: String): Boolean = LucaUrlUtil.isVoucher(deeplink)
}
