/*
 * Shows denomination entities as RecyclerView rows. Each row is tinted by a color picked from its
 * value, currency code and type, and marked as visible or hidden. submitList replaces the held
 * list and redraws everything. onBindViewHolder then passes each entity and the shared click
 * callback to ViewHolder.bind, and a row click hands its entity back to the caller.
 */
package com.dramelio.sumefy.ui.denominations.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationEntity
import com.dramelio.sumefy.databinding.ItemDenominationVerticalBinding
import com.dramelio.sumefy.util.CurrencyColorHelper

class DenominationsAdapter(
    private val onClick: (DenominationEntity) -> Unit
) : RecyclerView.Adapter<DenominationsAdapter.ViewHolder>() {


    private var items: List<DenominationEntity> = emptyList()

    class ViewHolder(private val binding: ItemDenominationVerticalBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // Función para enlazar los datos
        fun bind(item: DenominationEntity, onClick: (DenominationEntity) -> Unit){
            // The value is truncated to Int for the color lookup, so fractional values such as 0.5
            // and 0.25 both ask for the color of 0.
            val color = CurrencyColorHelper.getColorForDenomination(
                binding.root.context,
                item.value.toInt(),
                item.currencyCode,
                item.type
            )
            binding.linearLayoutCircleBackground.backgroundTintList =
                ColorStateList.valueOf(color)

            // Values of 1 or more lose their decimals (20.0 shows "20", 2.5 shows "2"), while
            // values below 1 keep them (0.5 shows "0.5").
            binding.denominationValue.text = if(item.value >= 1){
                String.format(item.value.toInt().toString())
            } else {
                String.format(item.value.toString())
            }
            binding.currencyCode.text = String.format(item.currencyCode)

            // Both branches set the tint and the icon, so a recycled holder never keeps the
            // previous row's visibility look.
            if(item.isVisible){
                binding.linearLayoutButton.backgroundTintList = ColorStateList.valueOf(
                    itemView.context.getColor(R.color.md_theme_primary)
                )
                binding.imageGeneric.setImageResource(R.drawable.ic_visibility_24)

            } else {
                binding.linearLayoutButton.backgroundTintList = ColorStateList.valueOf(
                    itemView.context.getColor(R.color.md_theme_error)
                )
                binding.imageGeneric.setImageResource(R.drawable.ic_visibility_off_24)
            }

            // The listener is replaced on every bind, so a click reports the entity this holder
            // currently shows.
            binding.root.setOnClickListener {
                onClick(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDenominationVerticalBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item,onClick)
    }

    override fun getItemCount(): Int = items.size

    // Método para eactualizar la lista
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<DenominationEntity>){
        items = newItems
        // Every row is rebound on each submit, with no per-item diffing.
        notifyDataSetChanged()
    }
}
