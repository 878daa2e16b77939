/*
 * Wraps the chip_individual_filter layout, whose root view is itself a Chip. The binding holds
 * only that root and no child views. inflate passes the root to bind, which only checks it for
 * null and casts it.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramelio.sumefy.R;
import com.google.android.material.chip.Chip;

public final class ChipIndividualFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipIndividualFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipIndividualFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipIndividualFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the Chip, not the parent, is returned. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.chip_individual_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipIndividualFilterBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root is rejected here explicitly, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails with ClassCastException.
    return new ChipIndividualFilterBinding((Chip) rootView);
  }
}
