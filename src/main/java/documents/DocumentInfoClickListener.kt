/*
 * Handles clicks on a document's secondary action, choosing one of three behaviours from the
 * integer type. For type 0 the roles are swapped compared with DocumentClickListener: list is the
 * voucher delegate and item is the fragment. Type 0 passes the fragment's context to the
 * delegate's action handler. Type 1 shows the item's additionalInfo HTML in a dialog, and any
 * other type forwards the click to the view-pager fragment's action handler.
 */
package documents

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import component.ComponentDelegate
import de.evvenia.luca.ui.myluca.mydocuments.CovidDocumentItemForViewPagerFragment
import de.evvenia.luca.ui.myluca.mydocuments.listitems.CovidDocumentItem
import dialogs.DialogBuilder
import androidx.core.text.HtmlCompat as HtmlConverter
import info.InfoItemView
import voucherdelegate.VoucherDelegate

class DocumentInfoClickListener(
    private val type: Int,
    private val list: Any,
    private val item: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (list as ComponentDelegate as VoucherDelegate).handleActionClick((item as DocumentsFragment)
                    .context)
            }
            1 -> {
                val that = list as InfoItemView
                val context = item as Context
                val documentItem = that.item
                // Mirrors the description dialog in DocumentClickListener but reads
                // additionalInfo; a null or empty value shows nothing.
                if (!TextUtils.isEmpty(documentItem.additionalInfo)) {
                    try {
                        val builder = DialogBuilder(context)
                        val text: String = documentItem.additionalInfo ?: ""
                        builder.params.message = HtmlConverter.fromHtml(
                            text, 0
                        )
                        val dialog = builder.create()
                        dialog.show()
                        val messageView: TextView? = dialog.findViewById(android.R.id.message)
                        if (messageView != null) {
                            messageView.movementMethod = LinkMovementMethod.getInstance()
                        }
                    } catch (ex: Exception) {
                        // Failures while showing the info dialog are ignored
                    }
                }
            }
            else -> {
                CovidDocumentItemForViewPagerFragment.onDocumentActionClicked(list as CovidDocumentItemForViewPagerFragment,
                    item as CovidDocumentItem,
                    v)
            }
        }
    }

}
