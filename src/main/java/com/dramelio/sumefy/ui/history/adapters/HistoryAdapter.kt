/*
 * Shows saved cash counts as list rows and forwards row actions to callbacks supplied by the
 * screen. The adapter holds a list of entities, and only submitList replaces it. Each row turns
 * its entity into a domain CashCount while binding. It fills in the name, date, total and origin
 * chip, then wires up open, share and delete. Delete first asks for confirmation and then hands
 * back the original entity, while open and share receive the converted domain object.
 */
package com.dramelio.sumefy.ui.history.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.dataclass.count.CashCount
import com.dramelio.sumefy.data.dataclass.count.CountOrigin
import com.dramelio.sumefy.data.local.entity.CashCountEntity
import com.dramelio.sumefy.databinding.ItemHistoryBinding
import com.dramelio.sumefy.util.FormatCurrency
import com.dramelio.sumefy.util.date.DateUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class HistoryAdapter(
    private val onClick: (CashCount) -> Unit,
    private val onDelete: (CashCountEntity) -> Unit,
    private val onShare: (CashCount) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first submitList. The diff callback reads this
     * field as the old list, so it must still hold the previous items while the diff is
     * calculated.
     */
    private var items: List<CashCountEntity> = emptyList()

    class ViewHolder(private val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            entity: CashCountEntity,
            onCLick: (CashCount) -> Unit,
            onDelete: (CashCountEntity) -> Unit,
            onShare: (CashCount) -> Unit
        ) {
            // Conversion runs on every bind, including for recycled holders, so the domain object
            // always matches the entity at this position.
            val cashCount = CashCountEntity.toDomain(entity)
            binding.textViewCountName.text = cashCount.name
            binding.textViewDate.text = DateUtils.longToFormattedDate(cashCount.date)

            binding.textViewTotalAmount.text = FormatCurrency.formatWithCode(
                cashCount.currency.totalAmount,
                cashCount.currency.currencyCode
            )

            // Both the icon and the label are set in each branch. A recycled row therefore never
            // keeps the chip from the row it showed before.
            when (cashCount.origin) {
                CountOrigin.ACCOUNT -> {
                    binding.chipOrigin.setChipIconResource(R.drawable.ic_account_balance_wallet_24)
                    binding.chipOrigin.text = itemView.context.getString(R.string.origin_01_history_item)
                }
                CountOrigin.QR -> {
                    binding.chipOrigin.setChipIconResource(R.drawable.ic_qr_code_24)
                    binding.chipOrigin.text = itemView.context.getString(R.string.origin_02_history_item)
                }
            }

            binding.root.setOnClickListener { onCLick(cashCount) }

            // A new dialog is built on each tap. Only the positive button calls onDelete; the null
            // listener on the negative button just closes the dialog. The row stays visible until
            // a new list is passed to submitList.
            binding.buttonDelete.setOnClickListener {
                MaterialAlertDialogBuilder(itemView.context)
                    .setTitle(itemView.context.getString(R.string.title_delete_history_item_dialog))
                    .setMessage(itemView.context.getString(R.string.message_delete_history_item_dialog, cashCount.name))
                    .setPositiveButton(itemView.context.getString(R.string.action_accept)) { dialog, _ ->
                        onDelete(entity)
                        dialog.dismiss()
                    }
                    .setNegativeButton(itemView.context.getString(R.string.action_cancel), null)
                    .show()
            }

            binding.buttonShare.setOnClickListener { onShare(cashCount) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listeners are set again on each bind and capture this position's entity, so an
        // action never refers to an item the holder showed earlier.
        holder.bind(items[position], onClick, onDelete, onShare)
    }

    override fun getItemCount() = items.size

    /**
     * The diff runs on the calling thread against the old list. For example, old ids [1,2,3] and
     * new ids [1,3] give one removal at position 1, and rows 1 and 3 are rebound only if
     * areContentsTheSame returns false for them.
     */
    fun submitList(newItems: List<CashCountEntity>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newItems.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                // Rows with the same id count as the same row, so an edited count is updated in
                // place instead of being removed and inserted again.
                return items[oldPosition].id == newItems[newPosition].id
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                return items[oldPosition] == newItems[newPosition]
            }
        })

        // This assignment must come after calculateDiff and before dispatching. That way the
        // rebinds triggered by the dispatch read the new items.
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }
}
