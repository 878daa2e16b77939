/*
 * Turns the dialog_save_cash_count layout into an object holding its LinearLayout root and two
 * required text-input views, count_name_input and count_name_layout. inflate builds the tree and
 * gives the root to bind. bind looks up both views in that order and returns a binding only when
 * both are present. Otherwise it throws, naming the first id it could not find. The constructor is
 * private, so every instance holds views that have been found.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSaveCashCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText countNameInput;

  @NonNull
  public final TextInputLayout countNameLayout;

  /**
   * Receives views that bind has already checked are non-null.
   */
  private DialogSaveCashCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText countNameInput, @NonNull TextInputLayout countNameLayout) {
    this.rootView = rootView;
    this.countNameInput = countNameInput;
    this.countNameLayout = countNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveCashCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveCashCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, which bind expects, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_save_cash_count, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveCashCountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if both views are missing, the message names
      // count_name_input.
      id = R.id.count_name_input;
      TextInputEditText countNameInput = ViewBindings.findChildViewById(rootView, id);
      if (countNameInput == null) {
        break missingId;
      }

      id = R.id.count_name_layout;
      TextInputLayout countNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (countNameLayout == null) {
        break missingId;
      }

      // The cast is done only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogSaveCashCountBinding((LinearLayout) rootView, countNameInput,
          countNameLayout);
    }
    // getResourceName turns the id into a full resource name, for example one ending in
    // id/count_name_layout, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
