package com.dramelio.sumefy.ui.components.bottomsheets.accounts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dramelio.sumefy.R
import com.dramelio.sumefy.data.local.entity.AccountEntity
import com.dramelio.sumefy.databinding.DialogRenameAccountBinding
import com.dramelio.sumefy.databinding.ItemAccountBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Lists the accounts; the row of currentAccountId shows selectedIcon. A tap selects, a long press
 * offers rename (dialog_rename_account) and delete.
 */
class AccountsAdapter(
    private var currentAccountId: Long,
    private val onAccountClick: (AccountEntity) -> Unit,
    private val onEditAccount: (AccountEntity, String) -> Unit,
    private val onDeleteAccount: (AccountEntity) -> Unit
) : RecyclerView.Adapter<AccountsAdapter.ViewHolder>() {

    private var items: List<AccountEntity> = emptyList()

    inner class ViewHolder(private val binding: ItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(account: AccountEntity) {
            binding.accountName.text = account.name
            binding.accountIcon.setImageResource(R.drawable.ic_account_balance_wallet_24)
            binding.selectedIcon.visibility =
                if (account.id == currentAccountId) View.VISIBLE else View.INVISIBLE

            binding.root.setOnClickListener { onAccountClick(account) }
            binding.root.setOnLongClickListener {
                MaterialAlertDialogBuilder(itemView.context)
                    .setTitle(account.name)
                    .setItems(arrayOf("Renombrar", "Eliminar")) { dialogInterface, option ->
                        if (option == 0) showRenameDialog(account) else onDeleteAccount(account)
                        dialogInterface.dismiss()
                    }
                    .show()
                true
            }
        }

        private fun showRenameDialog(account: AccountEntity) {
            val context = itemView.context
            val dialogBinding = DialogRenameAccountBinding.inflate(LayoutInflater.from(context))
            dialogBinding.accountNameInput.setText(account.name)

            val dialog = MaterialAlertDialogBuilder(context)
                .setTitle("Renombrar cuenta")
                .setView(dialogBinding.root)
                .setPositiveButton(context.getString(R.string.action_accept), null)
                .setNegativeButton(context.getString(R.string.action_cancel), null)
                .create()

            // The listener is replaced once shown, so a refused name keeps the dialog open.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    val name = dialogBinding.accountNameInput.text.toString().trim()
                    val layout = dialogBinding.accountNameLayout
                    when {
                        name.isEmpty() ->
                            layout.error = context.getString(R.string.empty_field_validation)

                        name.length > 25 ->
                            layout.error = context.getString(R.string.maximum_25_characters_validation)

                        else -> {
                            onEditAccount(account, name)
                            dialog.dismiss()
                        }
                    }
                }
            }
            dialog.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    fun submitList(accounts: List<AccountEntity>) {
        items = accounts
        notifyDataSetChanged()
    }

    fun setCurrentAccountId(accountId: Long) {
        currentAccountId = accountId
        notifyDataSetChanged()
    }
}
