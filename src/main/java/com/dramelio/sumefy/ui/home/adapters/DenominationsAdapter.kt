/*
 * Shows each denomination as a row with its colour, face value, currency, count and subtotal, and
 * turns taps on that row into quantity changes reported to the screen through five callbacks. A
 * tap opens an add or edit dialog, depending on whether the count is above zero. A long press
 * opens a menu that leads to increase, decrease or reset. Every numeric dialog shares one layout
 * and one validator, which keeps the dialog open until the input passes. The adapter never changes
 * data itself; new data arrives only through submitList, which diffs it against the current list.
 */
package com.dramelio.sumefy.ui.home.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.DenominationEntity
import com.dramelio.sumefy.data.local.entity.DenominationWithCash
import com.dramelio.sumefy.databinding.ItemDenominationHorizontalBinding
import com.dramelio.sumefy.util.CurrencyColorHelper
import com.dramelio.sumefy.util.FormatCurrency
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * onAdd receives the denomination id and the entered count, onReset receives the item unchanged,
 * and onEdit, onIncrease and onDecrease receive a copy of the item whose cashQuantity already
 * holds the new total.
 */
class DenominationsAdapter(
    private val onAdd: (Long, Int) -> Unit,
    private val onEdit: (DenominationWithCash) -> Unit,
    private val onIncrease: (DenominationWithCash) -> Unit,
    private val onDecrease: (DenominationWithCash) -> Unit,
    private val onReset: (DenominationWithCash) -> Unit
) : RecyclerView.Adapter<DenominationsAdapter.ViewHolder>() {

    /**
     * Starts empty and is replaced only by submitList, so getItemCount is zero until the first
     * submission.
     */
    private var items: List<DenominationWithCash> = emptyList()

    /**
     * Holds one row's binding and opens every dialog for that row, using the row's own context for
     * titles and error messages.
     */
    class ViewHolder(private val binding: ItemDenominationHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Belongs to the holder rather than the item, so the tap throttle carries over when a
        // recycled holder is bound to another denomination.
        private var lastClickTime: Long = 0L

        // Runs on every rebind and replaces both listeners, so each listener sees only the item
        // and quantity captured in this call.
        fun bind(
            item: DenominationWithCash, onAdd: (Long, Int) -> Unit,
            onEdit: (DenominationWithCash) -> Unit,
            onIncrease: (DenominationWithCash) -> Unit,
            onDecrease: (DenominationWithCash) -> Unit,
            onReset: (DenominationWithCash) -> Unit
        ) {
            val denomination = item.denomination
            // A missing cash record is treated as a count of zero, for display and for choosing
            // between add and edit.
            val quantity = item.cashQuantity ?: 0
            val context = itemView.context

            // The colour helper gets the value truncated to Int, so a 0.5 coin is looked up as 0.
            val bgColor = CurrencyColorHelper.getColorForDenomination(
                context = context,
                denominationValue = denomination.value.toInt(),
                currencyCode = denomination.currencyCode,
                type = denomination.type
            )
            binding.linearLayoutCircleBackground.backgroundTintList =
                ColorStateList.valueOf(bgColor)

            // Values of at least 1 show their whole-number part, so 20.0 appears as "20", while
            // smaller values such as 0.25 keep the decimal text.
            binding.denominationValue.text =
                if (denomination.value >= 1) "${denomination.value.toInt()}".format() else "${
                    denomination.value
                }".format()
            binding.currencyCode.text = denomination.currencyCode.format()

            binding.quantityText.text = quantity.toString().format()

            // The icon hints at what a tap will do: edit for a positive count, add otherwise.
            if (quantity > 0) {
                binding.imageGeneric.setImageResource(R.drawable.ic_edit_24)
            } else {
                binding.imageGeneric.setImageResource(R.drawable.ic_add_box_24)
            }

            // For example, a value of 20.0 with quantity 3 gives 60.0, which is then passed to
            // FormatCurrency.
            val denominationTotal = denomination.value * quantity
            // Set denomination total
            binding.denominationTotal.text = FormatCurrency.formatSimple(denominationTotal)

            binding.root.setOnClickListener {
                // Taps less than 300 ms after the last accepted tap are ignored, which stops a
                // double tap from stacking two dialogs. A tap at 1000 ms is accepted, and a second
                // at 1200 ms is dropped.
                if (System.currentTimeMillis() - lastClickTime > 300L) {
                    lastClickTime = System.currentTimeMillis()
                    // A positive quantity implies cashQuantity is not null, so the edit dialog can
                    // prefill it.
                    if (quantity > 0) showEditDialog(itemView.context, item, onEdit)
                    else showAddDialog(itemView.context, item, onAdd)
                }
            }

            binding.root.setOnLongClickListener {
                showOptionsDialog(binding.root.context, item, onIncrease, onDecrease, onReset)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }

        // Collects a count for a denomination that has none yet and reports the id and the count,
        // not a modified item.
        private fun showAddDialog(
            context: Context,
            item: DenominationWithCash,
            onResult: (denominationId: Long, quantity: Int) -> Unit
        ) {
            // Inflated without a parent because the dialog supplies its own container through
            // setView.
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_operation_denomination, null)
            val inputValue = dialogView.findViewById<TextInputEditText>(R.id.value_quantity_input)
            val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.value_quantity_layout)
            // The title nests two strings: the kind (bill or coin), the value text and the
            // currency code form the denomination name, which then fills the add title.
            val dialog =
                MaterialAlertDialogBuilder(context).setTitle(itemView.context.getString(R.string.title_add_dialog,
                    itemView.context.getString(
                        R.string.name_denomination_complement,
                        itemView.context.getString(
                            if (item.denomination.type == DenominationEntity.TYPE_BILL) R.string.bill else R.string.coin
                        ),
                        (if (item.denomination.value >= 1) "${item.denomination.value.toInt()}".format() else "${
                            item.denomination.value
                        }".format()),
                        item.denomination.currencyCode
                    ))).setView(dialogView)
                    .setPositiveButton(itemView.context.getString(R.string.action_accept), null)
                    .setNegativeButton(itemView.context.getString(R.string.action_cancel), null)
                    .create()

            // Both buttons are created with null listeners, and the positive one is overridden
            // only after the dialog is shown, when getButton can return it. Because of this,
            // pressing Accept no longer dismisses the dialog on its own, so it stays open until
            // validation passes.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    val quantity = inputValue.text.toString()

                    if (quantity.isNotBlank()) {
                        // The field holds at most 9 digits, so only a lone minus sign fails to parse; it
                        // counts as negative.
                        val parsedQuantity = quantity.toIntOrNull() ?: -1
                        // Uses the default upper bound, so any count from 0 up is accepted here.
                        if (parsedQuantity.validateDenominationValue(layout = inputLayout)) {
                            // Dismissal happens only after the callback, and only on valid input.
                            // Blank input takes the else branch and sets the empty-field error
                            // instead.
                            onResult(item.denomination.id, parsedQuantity)
                            dialog.dismiss()
                        }
                    } else {
                        inputLayout.error =
                            itemView.context.getString(R.string.empty_field_error)
                    }
                }
            }
            dialog.show()
        }

        // Lets the user overwrite the current count outright. Zero is accepted, so this can also
        // clear a denomination.
        private fun showEditDialog(
            context: Context,
            item: DenominationWithCash,
            onResult: (DenominationWithCash) -> Unit
        ) {
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_operation_denomination, null)
            val etQuantity = dialogView.findViewById<TextInputEditText>(R.id.value_quantity_input)
            val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.value_quantity_layout)

            val dialog =
                MaterialAlertDialogBuilder(context).setTitle(itemView.context.getString(R.string.title_modify_dialog,
                    itemView.context.getString(
                        R.string.name_denomination_complement,
                        itemView.context.getString(
                            if (item.denomination.type == DenominationEntity.TYPE_BILL) R.string.bill else R.string.coin
                        ),
                        (if (item.denomination.value >= 1) "${item.denomination.value.toInt()}".format() else "${
                            item.denomination.value
                        }".format()),
                        item.denomination.currencyCode
                    ))).setView(dialogView)
                    .setPositiveButton(itemView.context.getString(R.string.action_accept), null)
                    .setNegativeButton(itemView.context.getString(R.string.action_cancel), null)
                    .create()

            dialog.setOnShowListener {
                // Filled inside the show listener, so the field shows the stored count each time
                // the dialog opens.
                etQuantity.setText(item.cashQuantity.toString())

                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    val quantity = etQuantity.text.toString()

                    if (quantity.isNotBlank()) {
                        val parsedQuantity = quantity.toIntOrNull() ?: -1
                        if (parsedQuantity.validateDenominationValue(layout = inputLayout)) {
                            // Reports a copy of the item with the new count rather than the id and
                            // count.
                            onResult(item.copy(cashQuantity = parsedQuantity))
                            dialog.dismiss()
                        }
                    } else {
                        inputLayout.error =
                            binding.root.context.getString(R.string.empty_field_error)
                    }
                }
            }
            dialog.show()
        }

        // Builds the long-press menu, and its length depends on whether a cash record exists.
        private fun showOptionsDialog(
            context: Context, item: DenominationWithCash,
            onIncrease: (DenominationWithCash) -> Unit,
            onDecrease: (DenominationWithCash) -> Unit,
            onReset: (DenominationWithCash) -> Unit
        ) {

            // Without a cash record only Increase is offered, so option indices 1 and 2 can be
            // chosen only when cashQuantity is not null.
            val options = if (item.cashQuantity != null) {
                arrayOf(
                    itemView.context.getString(R.string.action_increase),
                    itemView.context.getString(R.string.action_decrease),
                    itemView.context.getString(R.string.action_reset)
                )
            } else {
                arrayOf(itemView.context.getString(R.string.action_increase))
            }

            MaterialAlertDialogBuilder(context)
                .setTitle(
                    itemView.context.getString(
                        R.string.name_denomination_complement,
                        itemView.context.getString(
                            if (item.denomination.type == DenominationEntity.TYPE_BILL) R.string.bill else R.string.coin
                        ),
                        (if (item.denomination.value >= 1) "${item.denomination.value.toInt()}".format() else "${
                            item.denomination.value
                        }".format()),
                        item.denomination.currencyCode
                    )
                )
                .setItems(options) { dialogInterface, option ->
                    when (option) {
                        // The increase dialog reports a delta, and this lambda adds it to the
                        // stored count, treating null as zero. A count of 5 plus an entered 3
                        // gives cashQuantity 8 passed to onIncrease.
                        0 -> {
                            showIncreaseDialog(context, item) { _, quantity ->
                                onIncrease(item.copy(cashQuantity = (item.cashQuantity ?: 0) + quantity))
                            }
                        }

                        // The subtraction happens inside the decrease dialog, which gets
                        // onDecrease directly.
                        1 -> {
                            showDecreaseDialog(context, item, onDecrease)
                        }

                        // Reset sends the item unchanged and leaves the new value to the callback.
                        2 -> onReset(item)
                    }
                    // The menu closes right after the choice, while any dialog opened from it
                    // stays on screen.
                    dialogInterface.dismiss()
                }
                .show()
        }

        // Same input flow as the add dialog, except the entered number is a delta that the menu's
        // lambda adds to the current count.
        private fun showIncreaseDialog(
            context: Context,
            item: DenominationWithCash,
            onResult: (denominationId: Long, quantity: Int) -> Unit
        ) {
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_operation_denomination, null)
            val inputValue = dialogView.findViewById<TextInputEditText>(R.id.value_quantity_input)
            val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.value_quantity_layout)
            val dialog =
                MaterialAlertDialogBuilder(context).setTitle(itemView.context.getString(R.string.title_increase_dialog,
                    itemView.context.getString(
                        R.string.name_denomination_complement,
                        itemView.context.getString(
                            if (item.denomination.type == DenominationEntity.TYPE_BILL) R.string.bill else R.string.coin
                        ),
                        (if (item.denomination.value >= 1) "${item.denomination.value.toInt()}".format() else "${
                            item.denomination.value
                        }".format()),
                        item.denomination.currencyCode
                    ))).setView(dialogView)
                    .setPositiveButton(itemView.context.getString(R.string.action_accept), null)
                    .setNegativeButton(itemView.context.getString(R.string.action_cancel), null)
                    .create()

            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    val quantity = inputValue.text.toString()

                    if (quantity.isNotBlank()) {
                        val parsedQuantity = quantity.toIntOrNull() ?: -1
                        if (parsedQuantity.validateDenominationValue(layout = inputLayout)) {
                            onResult(item.denomination.id, parsedQuantity)
                            dialog.dismiss()
                        }
                    } else {
                        inputLayout.error =
                            itemView.context.getString(R.string.empty_field_error)
                    }
                }
            }
            dialog.show()
        }

        // Subtracts the entered amount from the current count and reports the resulting item.
        private fun showDecreaseDialog(
            context: Context, item: DenominationWithCash,
            onResult: (DenominationWithCash) -> Unit
        ) {
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_operation_denomination, null)
            val etQuantity = dialogView.findViewById<TextInputEditText>(R.id.value_quantity_input)
            val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.value_quantity_layout)

            val dialog =
                MaterialAlertDialogBuilder(context).setTitle(itemView.context.getString(R.string.title_decrease_dialog,
                    itemView.context.getString(
                        R.string.name_denomination_complement,
                        itemView.context.getString(
                            if (item.denomination.type == DenominationEntity.TYPE_BILL) R.string.bill else R.string.coin
                        ),
                        (if (item.denomination.value >= 1) "${item.denomination.value.toInt()}".format() else "${
                            item.denomination.value
                        }".format()),
                        item.denomination.currencyCode
                    ))).setView(dialogView)
                    .setPositiveButton(itemView.context.getString(R.string.action_accept), null)
                    .setNegativeButton(itemView.context.getString(R.string.action_cancel), null)
                    .create()

            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    val quantity = etQuantity.text.toString()

                    if (quantity.isNotBlank()) {
                        inputLayout.error = null
                        val parsedQuantity = quantity.toIntOrNull() ?: -1
                        // Passing the current count as the upper bound rejects removing more than
                        // is held. With 5 held, entering 7 shows the largest-value error, and
                        // entering 2 passes. Unparseable text becomes -1, which is not above 5 and
                        // so reaches the negative-value message.
                        if (parsedQuantity.validateDenominationValue(
                                layout = inputLayout,
                                currentValue = item.cashQuantity ?: 0
                            )
                        ) {
                            // Validation has already ensured the entered amount does not exceed
                            // the count, so with 5 held and 2 entered the copy carries 3.
                            onResult(
                                item.copy(cashQuantity = (item.cashQuantity!! - parsedQuantity))
                            ) //TODO Cuidar porque si es null esto crashea
                            dialog.dismiss()
                        }
                    } else {
                        inputLayout.error =
                            binding.root.context.getString(R.string.empty_field_error)
                    }
                }
            }
            dialog.show()
        }

        // Checks in a fixed order: upper bound, then sign, then length. Only the first failing
        // check sets its message, and success clears any earlier error. The default bound of
        // Int.MAX_VALUE means callers that omit currentValue only check sign and length.
        private fun Int.validateDenominationValue(
            currentValue: Int = Int.MAX_VALUE,
            layout: TextInputLayout,
        ): Boolean {
            return if (this > currentValue) {
                layout.error = itemView.context.getString(R.string.largest_value_validation)
                false
            } else if (this < 0) {
                layout.error =
                    itemView.context.getString(R.string.negative_value_validation)
                false
            } else if (this.toString().length > 25) {
                layout.error =
                    itemView.context.getString(R.string.maximum_25_characters_validation)
                false
            } else {
                // Clearing here removes a message left by a previous failed attempt in the same
                // dialog.
                layout.error = null
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemDenominationHorizontalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter's callbacks are passed on every bind instead of being stored in the holder,
        // so holders carry no reference to them.
        holder.bind(items[position], onAdd, onEdit, onIncrease, onDecrease, onReset)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Computes the diff synchronously on the calling thread before replacing the list.
     */
    fun submitList(newItems: List<DenominationWithCash>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newItems.size
            // Rows are matched by denomination id, so a changed count counts as the same row with
            // new contents and is redrawn in place rather than removed and inserted.
            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                items[oldPos].denomination.id == newItems[newPos].denomination.id

            // Compares whole DenominationWithCash values with ==, so any field difference,
            // including cashQuantity, triggers a rebind of that row.
            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                items[oldPos] == newItems[newPos]
        })
        // The list must be swapped before dispatching, because the resulting notify calls make
        // RecyclerView read positions and counts from items.
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }
}
