/*
 * Shows a fixed list of ShareOption entries in a RecyclerView and reports which one the user
 * tapped. onCreateViewHolder inflates an ItemShareCountBinding row without attaching it to the
 * parent, and onBindViewHolder passes the item at that position, together with the single onClick
 * callback shared by all rows, to ViewHolder.bind, which sets the icon and title and wires the
 * button.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.sharecount.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.data.dataclass.ShareOption
import com.dramelio.sumefy.databinding.ItemShareCountBinding

class OptionsAdapter(
    private val items: List<ShareOption>, val onClick: (ShareOption) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShareCountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], onClick)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val binding: ItemShareCountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShareOption, onClick: (ShareOption) -> Unit) {
            binding.buttonOption.setIconResource(item.icon)
            binding.textViewOption.text = item.title

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.buttonOption.setOnClickListener {
                onClick(item)
            }
        }
    }
}
