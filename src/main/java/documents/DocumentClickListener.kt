/*
 * Routes a click to one of four document actions, chosen by the integer type given at
 * construction. The list and item arguments are untyped and are cast inside each branch, so the
 * caller must pair every type with matching objects or the cast throws ClassCastException. Type 0
 * copies a voucher reference to the clipboard. Type 1 shows an item's HTML description in a
 * dialog. Type 2 and every other value forward the click, with the view, to static handlers on the
 * view-pager fragment or on the list adapter.
 */
package documents

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import clipboard.ClipboardUtils
import component.ComponentDelegate
import de.evvenia.luca.R
import de.evvenia.luca.ui.myluca.mydocuments.CovidDocumentItemForViewPagerFragment
import de.evvenia.luca.ui.myluca.mydocuments.MyDocumentsListAdapter
import de.evvenia.luca.ui.myluca.mydocuments.listitems.CovidDocumentItem
import dialogs.DialogBuilder
import androidx.core.text.HtmlCompat as HtmlConverter
import info.InfoItemView
import app.voucher.VoucherOutputData
import voucherdelegate.VoucherDelegate

class DocumentClickListener(
    private val type: Int,
    private val list: Any,
    private val item: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val that = list as DocumentsFragment
                val delegate = item as ComponentDelegate
                // The delegate must be a VoucherDelegate whose output is VoucherOutputData; a null
                // reference skips the copy, so nothing is copied and no toast is shown.
                val referenceCode = ((delegate as VoucherDelegate).voucherOutputData() as VoucherOutputData).reference
                if (referenceCode != null) {
                    // The toast text comes from localizedContext rather than context, so the
                    // message follows the fragment's localized resources.
                    ClipboardUtils.copyToClipboard(
                        that.context,
                        "Voucher code reference",
                        referenceCode,
                        that.localizedContext.getString(R.string.checkout_voucher_copied_toast)
                    )
                }
            }
            1 -> {
                val that = list as InfoItemView
                val context = item as Context
                val documentItem = that.item
                // A null or empty description creates no dialog at all.
                if (!TextUtils.isEmpty(documentItem.description)) {
                    try {
                        val builder = DialogBuilder(context)
                        val text: String = documentItem.description ?: ""
                        // The flag 0 passed to fromHtml selects the default (legacy) HTML parsing
                        // mode.
                        builder.params.message = HtmlConverter.fromHtml(
                            text, 0
                        )
                        val dialog = builder.create()
                        dialog.show()
                        // The message view is looked up after show() and is null-checked;
                        // LinkMovementMethod makes links from the converted HTML clickable.
                        val messageView: TextView? = dialog.findViewById(android.R.id.message)
                        if (messageView != null) {
                            messageView.movementMethod = LinkMovementMethod.getInstance()
                        }
                    } catch (ex: Exception) {
                        // Failures while showing the info dialog are ignored
                    }
                }
            }
            2 -> {
                CovidDocumentItemForViewPagerFragment.onDocumentClicked(list as CovidDocumentItemForViewPagerFragment,
                    item as CovidDocumentItem,
                    v)
            }
            else -> {
                // Covers every type other than 0, 1 and 2, including negative values.
                MyDocumentsListAdapter.onDocumentItemClicked(list as MyDocumentsListAdapter,
                    item as CovidDocumentItem,
                    v)
            }
        }
    }

}
