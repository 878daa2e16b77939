/*
 * Fills a RecyclerView with one row per denomination of a single CurrencyCount. onCreateViewHolder
 * inflates a row binding, onBindViewHolder picks the denomination at the row's position and passes
 * it to ViewHolder.bind with the count's shared currency code, and bind fills the row's color,
 * labels, icon and subtotal. The row count comes from the size of the same denominations list.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.breakdown.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.dataclass.count.CurrencyCount
import com.dramelio.sumefy.data.dataclass.count.Denomination
import com.dramelio.sumefy.databinding.ItemCountBreakdownBinding
import com.dramelio.sumefy.util.CurrencyColorHelper
import com.dramelio.sumefy.util.FormatCurrency

class BreakdownAdapter(private val currencyCount: CurrencyCount) :
    RecyclerView.Adapter<BreakdownAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemCountBreakdownBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Denomination, currencyCode: String) {
            val context = itemView.context

            // The value is truncated to Int for the color lookup, so a fractional denomination
            // such as 0.5 is looked up as 0.
            val color = CurrencyColorHelper.getColorForDenomination(
                context,
                item.value.toInt(),
                currencyCode,
                item.type
            )

            binding.linearLayoutCircleBackground.backgroundTintList = ColorStateList.valueOf(color)

            // Values of 1 or more drop their decimals, so 20.0 shows "20", while smaller ones keep
            // them, so 0.25 shows "0.25".
            binding.textViewValue.text = if (item.value >= 1) {
                String.format(item.value.toInt().toString())
            } else {
                String.format(item.value.toString())
            }
            binding.textViewCurrencyCode.text = String.format(currencyCode)
            binding.textViewQuantity.text = String.format(item.quantity.toString())

            // Type 0 shows the coin icon and 1 the bill icon; any other type leaves the image view
            // untouched.
            when (item.type) {
                0 -> binding.imageViewType.setImageResource(R.drawable.ic_coin_cash_24)
                1 -> binding.imageViewType.setImageResource(R.drawable.ic_money_bill_24)
            }

            // Subtotal is value times quantity, for example 0.25 × 8 = 2.0, which is then
            // formatted as currency.
            val subtotal = item.value * item.quantity
            binding.textViewSubtotal.text = FormatCurrency.formatSimple(subtotal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemCountBreakdownBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val denomination = currencyCount.denominations[position]
        holder.bind(denomination, currencyCount.currencyCode)
    }

    override fun getItemCount(): Int = currencyCount.denominations.size
}
