package documents

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Stand-in for Adyen's voucher payment screen (com.adyen.checkout:voucher is not served) under the
 * name the code uses: the context its texts are taken from.
 */
class DocumentsFragment : Fragment() {
    val localizedContext: Context
        get() = requireContext()
}
