/*
 * Turns the dialog_operation_denomination layout into an object holding its LinearLayout root and
 * two required text-input views, value_quantity_input and value_quantity_layout. inflate builds
 * the tree and passes the root to bind. bind looks up both children in that order and returns a
 * binding only when both exist. Otherwise it throws with the resource name of the first absent id.
 * The constructor is private, so every instance has passed those checks.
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

public final class DialogOperationDenominationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText valueQuantityInput;

  @NonNull
  public final TextInputLayout valueQuantityLayout;

  /**
   * Receives views that bind has already verified are present.
   */
  private DialogOperationDenominationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText valueQuantityInput,
      @NonNull TextInputLayout valueQuantityLayout) {
    this.rootView = rootView;
    this.valueQuantityInput = valueQuantityInput;
    this.valueQuantityLayout = valueQuantityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperationDenominationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperationDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_operation_denomination, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperationDenominationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so the id left behind by a break is the one that failed. If
      // both views are missing, the input is reported.
      id = R.id.value_quantity_input;
      TextInputEditText valueQuantityInput = ViewBindings.findChildViewById(rootView, id);
      if (valueQuantityInput == null) {
        break missingId;
      }

      id = R.id.value_quantity_layout;
      TextInputLayout valueQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueQuantityLayout == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrongly typed root throws
      // ClassCastException only at this point.
      return new DialogOperationDenominationBinding((LinearLayout) rootView, valueQuantityInput,
          valueQuantityLayout);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in
    // id/value_quantity_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
