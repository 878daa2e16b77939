/*
 * Holds optional colors and applies only the non-null ones to a given Snackbar, so any null color
 * keeps the Snackbar's own default.
 */
package com.dramelio.sumefy.util

import com.google.android.material.snackbar.Snackbar

data class SnackbarStyle(
    val actionTextColor: Int? = null,
    val backgroundColor: Int? = null,
    val textColor: Int? = null
) {
    fun applyStyle(snackbar: Snackbar) {
        actionTextColor?.let {
            snackbar.setActionTextColor(it)
        }
        // The background is set on the Snackbar's root view, because no Snackbar setter is used
        // for it.
        backgroundColor?.let {
            snackbar.view.setBackgroundColor(it)
        }
        textColor?.let {
            snackbar.setTextColor(it)
        }
    }
}
