/*
 * Supplies the activity's ViewModelStore, letting fragments share ViewModels at activity scope.
 */
package com.dramelio.sumefy.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
