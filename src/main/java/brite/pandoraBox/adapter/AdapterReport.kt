/*
 * A RecyclerView adapter that shows one row per ReportEntity in listReport. Each row gets its
 * entity through data binding, and a tap on the row passes that entity to reportClick.
 */
package brite.pandoraBox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.data.entity.ReportEntity
import brite.pandoraBox.databinding.ItemReportBinding
import brite.pandoraBox.utils.setSingleClick

/**
 * Rows show the report reasons; reportClick receives the tapped reason.
 */
class AdapterReport(
    private val listReport: ArrayList<ReportEntity>,
    private val context: Context,
    private val reportClick: (ReportEntity) -> Unit
) : RecyclerView.Adapter<AdapterReport.ReportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportViewHolder(ItemReportBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Reads listReport by position, and getItemCount uses listReport.size, so any change to the
     * list has to be reported to the adapter before the next layout.
     */
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.binData(listReport[position])
    }

    override fun getItemCount(): Int {
        return listReport.size
    }

    inner class ReportViewHolder(private val binding: ItemReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the new item at once, so a recycled row does not draw its
         * previous item for a frame. The click handler is set again on every bind so that it
         * captures the current item and not the row's earlier one.
         */
        fun binData(item: ReportEntity) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.setSingleClick {
                reportClick.invoke(item)
            }
        }
    }
}
