package info

import android.content.Context
import android.widget.LinearLayout

/**
 * Stand-in for Adyen's row of a payment method's information (com.adyen.checkout is not served)
 * under the name the code uses: the [item] it shows.
 */
class InfoItemView(context: Context) : LinearLayout(context) {
    lateinit var item: Item

    class Item(val description: String?, val additionalInfo: String?)
}
