package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Stand-in for a dialog builder with its parameters open to the caller (appcompat keeps
 * AlertDialog.Builder's private) under the name the code uses; it hands on to AlertDialog.
 */
class DialogBuilder(private val context: Context) {
    val params = Params()

    class Params {
        var message: CharSequence? = null
    }

    fun create(): AlertDialog = AlertDialog.Builder(context).setMessage(params.message).create()
}
