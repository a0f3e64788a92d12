package app.transaction.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Chucker's list of recorded HTTP transactions (internal to the chucker library, which
 * is not in this build) under the name the code uses: the list's adapter and its empty view.
 */
class TransactionsFragment : Fragment() {
    lateinit var transactionsAdapter: Adapter
    lateinit var transactionsBinding: Binding

    /** The list's rows are the [transactions]. */
    abstract class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var transactions: List<Any?> = emptyList()
    }

    class Binding(val emptyView: View)
}

/**
 * Stand-in for Chucker's overview of one recorded HTTP transaction (internal to the chucker
 * library) under the name the code uses: the views the overview fills.
 */
class TransactionDetailFragment : Fragment() {
    lateinit var overviewBinding: OverviewBinding

    class OverviewBinding(context: Context) {
        val url = TextView(context)
        val method = TextView(context)
        val protocol = TextView(context)
        val status = TextView(context)
        val response = TextView(context)
        val ssl = TextView(context)
        val sslGroup = View(context)
        val tlsVersionValue = TextView(context)
        val tlsGroup = View(context)
        val cipherSuiteValue = TextView(context)
        val cipherSuiteGroup = View(context)
        val requestTime = TextView(context)
        val responseTime = TextView(context)
        val duration = TextView(context)
        val requestSize = TextView(context)
        val responseSize = TextView(context)
        val totalSize = TextView(context)
    }
}
