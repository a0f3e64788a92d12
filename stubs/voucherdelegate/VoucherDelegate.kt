package voucherdelegate

import android.content.Context
import component.ComponentDelegate

/**
 * Stand-in for Adyen's voucher delegate (com.adyen.checkout:voucher is not served) under the name
 * the code uses: the voucher's data, and its action (such as opening or saving the voucher).
 */
interface VoucherDelegate : ComponentDelegate {
    fun voucherOutputData(): Any
    fun handleActionClick(context: Context?)
}
