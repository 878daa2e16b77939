/*
 * Shows the user's accounts in a bottom sheet and lets them switch to, rename, delete or create an
 * account. When the view is created, it builds the list adapter with callbacks and wires the add
 * button. Then it starts two collectors that feed the view model's account list and current
 * account into that adapter. Rename, delete and create first await a premium check; if that check
 * fails, a license dialog offers to open the subscription screen instead. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.accounts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramelio.sumefy.R
import com.dramelio.sumefy.databinding.BottomSheetAccountsBinding
import com.dramelio.sumefy.ui.components.bottomsheets.accounts.adapters.AccountsAdapter
import com.dramelio.sumefy.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel
import com.dramelio.sumefy.ui.subscription.SubscriptionActivity
import com.dramelio.sumefy.util.dialog.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

class AccountsBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * activityViewModels returns the instance owned by the host activity, so selectAccount and
     * createAccount change state that outlives this sheet's dismissal.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    private var _binding: BottomSheetAccountsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; every coroutine here runs in
     * viewLifecycleOwner's scope, so they are cancelled before _binding is cleared.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAccountsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before the observers start, because they reach it through a
        // safe cast that silently skips updates while no AccountsAdapter is set.
        setupRecyclerView()
        setupListeners()
        observeAccounts()
        observeCurrentAccount()
    }

    /* =========================
     * Setup
     * ========================= */

    private fun setupRecyclerView() {
        val adapter = AccountsAdapter(
            currentAccountId = viewModel.currentAccount.value?.id ?: -1,

            onAccountClick = { account ->
                viewModel.selectAccount(account)
                dismiss()
            },

            onEditAccount = { account, newName ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // isPremiumActive is called inside launch and may suspend; if the view is
                    // destroyed while it is pending, the coroutine is cancelled and nothing is
                    // shown.
                    if (viewModel.isPremiumActive()){
                        // Only success produces feedback; a failed rename shows nothing, unlike
                        // delete below.
                        viewModel.updateAccount(account, newName) { success ->
                            if (success) {
                                Toast.makeText(
                                    context,
                                    "Cuenta renombrada correctamente",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        DialogUtils.showLicenseRequiredDialog(
                            requireContext(),
                            onPositiveButton = {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        SubscriptionActivity::class.java
                                    )
                                )
                            }
                        )
                    }
                }
            },

            onDeleteAccount = { account ->
                viewLifecycleOwner.lifecycleScope.launch {
                    if (viewModel.isPremiumActive()) {
                        // On failure the error value is shown as-is as the toast text, with the
                        // longer duration.
                        viewModel.deleteAccount(account) { success, error ->
                            if (success) {
                                Toast.makeText(
                                    context,
                                    "Cuenta eliminada correctamente",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    context,
                                    error,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } else {
                        DialogUtils.showLicenseRequiredDialog(
                            requireContext(),
                            onPositiveButton = {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        SubscriptionActivity::class.java
                                    )
                                )
                            }
                        )
                    }
                }
            }
        )

        binding.accountsList.apply {
            // Inside apply, the bare name adapter resolves to the local val, so this. is needed to
            // reach the RecyclerView's property.
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun setupListeners() {
        binding.addAccountButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                if (viewModel.isPremiumActive()) {
                    // The dialog is created and shown while the fragment is still attached, so
                    // requireContext succeeds. The sheet is dismissed afterwards, and the dialog
                    // stays on screen with its own window.
                    showCreateAccountDialog()
                    dismiss()
                } else {
                    DialogUtils.showLicenseRequiredDialog(
                        requireContext(),
                        onPositiveButton = {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    SubscriptionActivity::class.java
                                )
                            )
                        }
                    )
                }
            }

        }
    }

    /* =========================
     * Observers
     * ========================= */

    private fun observeAccounts() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends for as long as the view lifecycle lasts, and each emitted list
            // replaces the adapter's contents through submitList.
            viewModel.accounts.collect { accounts ->
                (binding.accountsList.adapter as? AccountsAdapter)
                    ?.submitList(accounts)
            }
        }
    }

    private fun observeCurrentAccount() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentAccount.collect { account ->
                (binding.accountsList.adapter as? AccountsAdapter)
                    ?.setCurrentAccountId(account?.id ?: -1)
            }
        }
    }

    /* =========================
     * Dialog creación
     * ========================= */

    private fun showCreateAccountDialog() {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_create_account, null)

        val input = dialogView.findViewById<TextInputEditText>(R.id.account_name_input)
        val layout = dialogView.findViewById<TextInputLayout>(R.id.account_name_layout)

        // A null positive listener is replaced in the show listener, because the builder's own
        // listener always closes the dialog. Doing it this way keeps the dialog open when
        // validation fails.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle("Crear nueva cuenta")
            .setView(dialogView)
            .setPositiveButton("Crear", null)
            .setNegativeButton("Cancelar", null)
            .create()

        dialog.setOnShowListener {
            // getButton only returns the button once the dialog has been shown, which is why this
            // lookup happens in the show listener.
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                // Trimming makes a name of only spaces count as empty, and " Casa " is stored as
                // "Casa" (4 characters).
                val name = input.text.toString().trim()

                if (validateAccountName(name, layout)) {
                    viewModel.createAccount(name)
                    dialog.dismiss()
                    // The success toast is shown right after createAccount is called, without
                    // waiting for any result from it.
                    Toast.makeText(
                        dialogView.context,
                        "Cuenta creada correctamente",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        dialog.show()
    }

    /* =========================
     * Validación
     * ========================= */

    private fun validateAccountName(
        name: String,
        layout: TextInputLayout
    ): Boolean {
        // Checks run in order, so an empty name reports emptiness rather than length. A
        // 25-character name passes, while a 26-character one gets the length error.
        return when {
            name.isEmpty() -> {
                layout.error = "El nombre no puede estar vacío"
                false
            }

            name.length > 25 -> {
                layout.error = "Máximo 25 caracteres"
                false
            }

            else -> {
                // Clearing the error removes a message left over from an earlier failed attempt.
                layout.error = null
                true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding keeps the destroyed view
        // hierarchy from being held.
        _binding = null
    }
}
