package cm

import android.view.View
import zl.b_2
import zl.i_2

/**
 * Stand-in for FastAdapter's ClickEventHook (not in this build) under the obfuscated name the code
 * uses: hears a click on [item] at [position] of [fastAdapter].
 */
abstract class a_2 : c_2 {
    abstract fun c(v: View, position: Int, fastAdapter: b_2, item: i_2)
}
