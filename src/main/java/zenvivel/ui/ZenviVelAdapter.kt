/*
 * Shows issuers in a RecyclerView, one row per issuer with its name and logo. The ListAdapter
 * diffs each submitted list through DiffCallback, and a tap on a bound row passes that row's
 * issuer to onItemClicked.
 */
package zenvivel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.issuerlist.internal.ui.model.IssuerModel
import databinding.ItemIssuerBinding
import logo.LogoLoader

class ZenviVelAdapter(
    val paymentMethod: String,
    val onItemClicked: (IssuerModel) -> Unit,
) : ListAdapter<IssuerModel, ZenviVelAdapter.IssuerViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<IssuerModel>() {
        /**
         * The same id means the same row; if the other fields differ, the row is rebound in place.
         */
        override fun areItemsTheSame(oldItem: IssuerModel, newItem: IssuerModel): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: IssuerModel, newItem: IssuerModel): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): IssuerViewHolder {
        val itemBinding = ItemIssuerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return IssuerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: IssuerViewHolder, position: Int) {
        val item = currentList[position]
        // The listener captures this item and is replaced on each bind, so a recycled row reports
        // the issuer it currently shows.
        viewHolder.binding.root.setOnClickListener { onItemClicked(item) }
        viewHolder.binding.name.text = item.name
        LogoLoader.load(viewHolder.binding.imageViewLogo, item.logoUrl, paymentMethod,item.id)
    }

    class IssuerViewHolder(internal val binding: ItemIssuerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE = 0
        }
    }
}
