/*
 * Shows a list of strings as rows inflated from item_page_select and reports taps to the caller.
 * The owner fills it through initData, which replaces the whole list and redraws every row. Each
 * bound row then hands its text and position to the itemClicked callback given at construction.
 */
package brite.pandoraBox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.databinding.ItemPageSelectBinding
import brite.pandoraBox.utils.setSingleClick

class AdapterSelectPage(var context: Context, val itemClicked: (item: String, position: Int) -> Unit) :
    RecyclerView.Adapter<AdapterSelectPage.SelectPageViewHolder>() {
    private var listPage = ArrayList<String>()

    /**
     * Copies the given elements into listPage rather than keeping the caller's list, so later
     * changes to that list show only after another initData call.
     */
    fun initData(list: List<String>) {
        listPage.clear()
        listPage.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPageViewHolder {
        val binding: ItemPageSelectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_page_select,
            parent,
            false
        )
        return SelectPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectPageViewHolder, position: Int) {
        holder.binData(listPage[position], position)
    }

    override fun getItemCount(): Int {
        return listPage.size
    }

    inner class SelectPageViewHolder(val binding: ItemPageSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binData(item: String, position: Int) {
            binding.tvContent.text = item
            // The position passed on tap is the one captured when the row was bound.
            binding.root.setSingleClick {
                itemClicked.invoke(item, position)
            }
        }
    }
}
