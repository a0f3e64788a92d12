package de.evvenia.luca.ui.discover.experiences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The items of one of the experience screens' lists (images, slots, dates, guest counts), each
 * shown by [bind], the selected one marked; a tap on an item goes to [onItemClicked].
 */
class ExperienceItemsAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (binding: B, item: T) -> Unit,
    private val onItemClicked: (T) -> Unit,
) : RecyclerView.Adapter<ExperienceItemsAdapter.ViewHolder<B>>() {

    var items: List<T> = emptyList()
        private set
    private var selectedItem: T? = null

    fun submitList(items: List<T>, selectedItem: T? = this.selectedItem) {
        this.items = items
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        val item = items[position]
        bind(holder.binding, item)
        holder.binding.root.isSelected = item == selectedItem
        holder.binding.root.setOnClickListener { onItemClicked(item) }
    }

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
