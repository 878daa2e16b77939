/*
 * Provides Snackbar extensions for View, Activity and Fragment receivers. Every overload funnels
 * into the full View version, which builds the Snackbar, attaches an action if one is given, shows
 * it and returns it. Activity versions anchor on the window's content view, and Fragment versions
 * anchor on the fragment's root view. Because these are members of an object, callers must import
 * them from SnackbarHelper or call them within its scope.
 */
package com.dramelio.sumefy.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {

    // ---- VERSIONES USANDO VIEW (INTERNA) ----

    fun View.showSnackbar(
        message: String,
        duration: Int = Snackbar.LENGTH_LONG,
        action: String? = null,
        actionListener: (() -> Unit)? = null,
    ): Snackbar {
        // Snackbar.make searches upward from this view for a suitable parent, so any attached view
        // can serve as the anchor.
        val snackbar = Snackbar.make(this, message, duration)
        if (action != null) {
            // A label with a null listener still shows an action button, whose click then runs
            // nothing; a listener without a label is dropped.
            snackbar.setAction(action) { actionListener?.invoke() }
        }
        // The shown Snackbar is returned so the caller can keep a handle on it, for example to
        // dismiss it early.
        snackbar.show()
        return snackbar
    }

    // ---- VERSIONES PARA ACTIVITY ----

    // Implementación principal (con todos los parámetros)
    fun Activity.showSnackbar(
        message: String,
        duration: Int = Snackbar.LENGTH_LONG,
        action: String? = null,
        actionListener: (() -> Unit)? = null,
    ): Snackbar {
        // The !! throws right here if no content view is found, instead of passing null on to
        // Snackbar.
        val contentView = this.findViewById<ViewGroup>(android.R.id.content)!!
        // contentView is a View, so this call resolves to the View extension and does not recurse
        // into the Activity one.
        return contentView.showSnackbar(message, duration, action, actionListener)
    }

    // Sobrecargas adicionales (solo mensaje, mensaje+duración, mensaje+duración+acción)

    fun Activity.showSnackbar(message: String): Snackbar {
        // The named actionListener argument only fits the four-parameter signature, so this
        // resolves to the full version rather than to this overload itself.
        return showSnackbar(message, duration = Snackbar.LENGTH_LONG, action = null, actionListener = null)
    }

    fun Activity.showSnackbar(message: String, duration: Int): Snackbar {
        return showSnackbar(message, duration = duration, action = null, actionListener = null)
    }

    fun Activity.showSnackbar(message: String, duration: Int, action: String?): Snackbar {
        return showSnackbar(message, duration = duration, action = action, actionListener = null)
    }

    /**
     * The short View overloads use the same named-argument pattern to reach the full View version.
     */
    fun View.showSnackbar(message: String): Snackbar {
        return showSnackbar(message, duration = Snackbar.LENGTH_LONG, action = null, actionListener = null)
    }

    fun View.showSnackbar(message: String, duration: Int): Snackbar {
        return showSnackbar(message, duration = duration, action = null, actionListener = null)
    }

    fun View.showSnackbar(message: String, duration: Int, action: String?): Snackbar {
        return showSnackbar(message, duration = duration, action = action, actionListener = null)
    }

    // ---- PARA FRAGMENT ----
    fun Fragment.showSnackbar(
        message: String,
        duration: Int = Snackbar.LENGTH_LONG,
        action: String? = null,
        actionListener: (() -> Unit)? = null
    ): Snackbar {
        // requireView throws IllegalStateException when the fragment has no view, for example
        // before onCreateView returns or after onDestroyView.
        return requireView().showSnackbar(
            message = message,
            duration = duration,
            action = action,
            actionListener = actionListener
        )
    }

    fun Fragment.showSnackbar(message: String): Snackbar {
        return showSnackbar(message, duration = Snackbar.LENGTH_LONG, action = null, actionListener = null)
    }

    fun Fragment.showSnackbar(message: String, duration: Int): Snackbar {
        return showSnackbar(message, duration = duration, action = null, actionListener = null)
    }

    /**
     * A label without a listener gives an action button whose click runs nothing.
     */
    fun Fragment.showSnackbar(message: String, duration: Int, action: String?): Snackbar {
        return showSnackbar(message, duration = duration, action = action, actionListener = null)
    }
}
