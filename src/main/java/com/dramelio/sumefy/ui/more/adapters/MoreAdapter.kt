package com.dramelio.sumefy.ui.more.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.dataclass.MoreOption
import com.dramelio.sumefy.databinding.ItemMenuBinding

/**
 * Rows of the More screen; a tap hands the option back to onClick.
 */
class MoreAdapter(
    private val onClick: (MoreOption) -> Unit
) : RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    private var items: List<MoreOption> = emptyList()

    class ViewHolder(private val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MoreOption, onClick: (MoreOption) -> Unit) {
            binding.optionIcon.setImageResource(item.icon)
            binding.optionName.text = item.name

            // The pro label (a lock) wins over the arrow of options that open a screen; options
            // that leave the app show no indicator.
            binding.indicatorIcon.visibility = if (item.showProLabel || item.isEnable) View.VISIBLE else View.GONE
            binding.indicatorIcon.setImageResource(
                if (item.showProLabel) R.drawable.ic_lock_24 else R.drawable.ic_arrow_forward_24
            )

            binding.root.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], onClick)
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newItems: List<MoreOption>) {
        items = newItems
        notifyDataSetChanged()
    }
}
