/*
 * Binds category objects from a category response into data-bound rows and passes a tapped
 * category to an optional callback. Data comes in through updateData, which clears and refills
 * listCategory and then redraws every row.
 */
package brite.pandoraBox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.data.response.ResponseCategory
import brite.pandoraBox.databinding.ItemCategoryBinding
import brite.pandoraBox.utils.setSingleClick

class CategoryAdapter() : RecyclerView.Adapter<CategoryAdapter.CategoryVIewHolder>() {
    val listCategory = mutableListOf<ResponseCategory.Category>()
    /**
     * While this is null, taps do nothing because it is invoked with a safe call.
     */
    var categoryOnclick: ((
        ResponseCategory.Category
    ) -> Unit)? = null

    inner class CategoryVIewHolder(private val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.data = listCategory[position]

            itemView.setSingleClick {
                // Reads listCategory at tap time, using the position captured when the row was
                // bound rather than the adapter's current position.
                categoryOnclick?.invoke(listCategory[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVIewHolder {
        return CategoryVIewHolder(
            ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = listCategory.size

    override fun onBindViewHolder(holder: CategoryVIewHolder, position: Int) {
        holder.bind(position)
    }

    fun updateData(list: List<ResponseCategory.Category>) {
        listCategory.clear()
        listCategory.addAll(list)
        notifyDataSetChanged()
    }
}
