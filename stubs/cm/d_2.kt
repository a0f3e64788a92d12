package cm

import android.view.View
import zl.b_2
import zl.i_2

/**
 * Stand-in for FastAdapter's LongClickEventHook (not in this build) under the obfuscated name the
 * code uses: hears a long click on [item], and answers whether it consumed it.
 */
abstract class d_2 : c_2 {
    abstract fun c(v: View, position: Int, fastAdapter: b_2, item: i_2): Boolean
}
