/*
 * Runs one deferred action selected by tag, with target cast to the type that branch needs. Tag 1
 * calls b() and then a() on a DeferrableSurface in that order. Tag 2 calls a static method in
 * androidx.profileinstaller with the Context and an ImmediateExecutor.
 */
package callbacks

import android.content.Context
import androidx.camera.core.impl.DeferrableSurface
import database.LoggingDatabase
import database.LoggingStatement
import profiling.ImmediateExecutor

class ContextRunnable(
    val target: Any?,
    val tag: Int,
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> (target as androidx.camera.core.n_2).b()
            1 -> {
                val surface = target as DeferrableSurface
                surface.b()
                surface.a()
            }
            2 -> androidx.profileinstaller.c_2.b(
                target as Context, ImmediateExecutor(), androidx.profileinstaller.c_2.a, false
            )
            3 -> {
                target as LoggingDatabase
                throw NullPointerException()
            }
            else -> {
                target as LoggingStatement
                throw NullPointerException()
            }
        }
    }
}
