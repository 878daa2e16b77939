/*
 * Builds and shows Material alert dialogs from string resources: success or error notices, license
 * prompts, a support-group invitation, a permission rationale, and a form that asks for a cash
 * count name. Each method creates its dialog and shows it at once. Positive buttons run the
 * caller's callback, in most methods after dismissing the dialog. The save dialog checks its input
 * through validateAccountName and passes the name on only when it is valid.
 */
package com.dramelio.sumefy.util.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.dramelio.sumefy.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

object DialogUtils {
    /**
     * isPositiveInformation picks the success or error title, and its default of false gives the
     * error title.
     */
    fun showInformativeDialog(
        context: Context,
        isPositiveInformation: Boolean = false,
        message: CharSequence
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(if (isPositiveInformation) R.string.title_success else R.string.title_error))
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.action_accept)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun showInformativeDialog(
        context: Context,
        isPositiveInformation: Boolean = false,
        message: CharSequence,
        onPositiveButton: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(if (isPositiveInformation) R.string.title_success else R.string.title_error))
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.action_accept)) { dialog, _ ->
                dialog.dismiss()
                // Runs after dismiss, so by the time the callback starts the dialog is already
                // closing.
                onPositiveButton()
            }
            .create()
            .show()
    }

    fun showLicenseRequiredDialog(context: Context, onPositiveButton: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.title_license_required_error))
            .setMessage(context.getString(R.string.license_required_error))
            .setPositiveButton(context.getString(R.string.action_accept)) { dialog, _ ->
                dialog.dismiss()
                onPositiveButton()
            }
            .setNegativeButton(context.getString(R.string.action_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun showLicenseBenefitsDialog(context: Context, onPositiveButton: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.title_license_benefits_dialog))
            .setMessage(context.getString(R.string.message_license_benefits_dialog))
            .setPositiveButton(context.getString(R.string.action_see_licenses)) { dialog, _ ->
                dialog.dismiss()
                onPositiveButton()
            }
            .setNegativeButton(context.getString(R.string.action_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun showJoinSupportGroupDialog(context: Context, onPositiveButton: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.title_join_support_community_dialog))
            .setMessage(context.getString(R.string.message_join_support_community_dialog))
            .setPositiveButton(context.getString(R.string.action_see_group)) { dialog, _ ->
                dialog.dismiss()
                onPositiveButton()
            }
            .setNegativeButton(context.getString(R.string.action_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun showPermissionRationaleDialog(context: Context, onPositiveButton: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.title_permission_rationale_dialog))
            .setMessage(context.getString(R.string.message_permission_rationale_dialog))
            .setPositiveButton(context.getString(R.string.action_accept)) { _, _ ->
                onPositiveButton()
            }
            .setNegativeButton(context.getString(R.string.action_cancel), null)
            .show()
    }

    fun showSaveCashCountDialog(context: Context, onPositiveButton: (countName: String) -> Unit) {
        // Inflated without a parent, because setView is what places the view inside the dialog.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_save_cash_count, null)
        val countNameInput = dialogView.findViewById<TextInputEditText>(R.id.count_name_input)
        val countNameLayout = dialogView.findViewById<TextInputLayout>(R.id.count_name_layout)

        // The Save button gets a null listener here so that its default click-and-close behaviour
        // can be replaced once the dialog is shown.
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.title_save_cash_count_dialog))
            .setView(dialogView)
            .setPositiveButton(context.getString(R.string.action_save), null)
            .setNegativeButton(context.getString(R.string.action_cancel), null)
            .create()

        // The click listener is set after showing so the dialog stays open when validation fails
        dialog.setOnShowListener {
            // The buttons exist only after the dialog has been shown, which is why this lookup
            // happens inside the show listener.
            val saveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            saveButton.setOnClickListener {
                // The input is trimmed first, so a name of only spaces counts as empty and leading
                // or trailing spaces don't count toward the length limit.
                val countName = countNameInput.text.toString().trim()

                // On success the callback runs before dismiss. On failure the dialog stays open,
                // with the error shown on the input layout.
                if (validateAccountName(context, countName, countNameLayout)) {
                    onPositiveButton(countName)
                    dialog.dismiss()
                }
            }
        }

        dialog.show()
    }

    /**
     * Checks emptiness before length and sets or clears the layout error to match the result. For
     * example, a 26-character name sets the 25-character error and returns false, while a
     * 25-character name passes.
     */
    private fun validateAccountName(
        context: Context,
        accountName: String,
        accountNameLayout: TextInputLayout
    ): Boolean {
        return when {
            accountName.isEmpty() -> {
                accountNameLayout.error = context.getString(R.string.empty_field_validation)
                false
            }
            accountName.length > 25 -> {
                accountNameLayout.error = context.getString(R.string.maximum_25_characters_validation)
                false
            }
            else -> {
                // Clearing the error removes any message left over from an earlier failed attempt.
                accountNameLayout.error = null
                true
            }
        }
    }
}
