/*
 * Turns the dialog_rename_account layout into an object holding its LinearLayout root and two
 * required text-input views. It uses the same ids as the create-account binding, but inflates a
 * different layout resource. inflate passes the root to bind, which looks up account_name_input
 * and then account_name_layout. bind returns a binding only if both are found, and otherwise
 * throws, naming the first missing id. The private constructor makes bind the only way an instance
 * is made.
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

public final class DialogRenameAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accountNameInput;

  @NonNull
  public final TextInputLayout accountNameLayout;

  /**
   * Keeps views that bind has already confirmed are non-null.
   */
  private DialogRenameAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountNameInput, @NonNull TextInputLayout accountNameLayout) {
    this.rootView = rootView;
    this.accountNameInput = accountNameInput;
    this.accountNameLayout = accountNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_rename_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report the exact view that failed. If both
      // views are missing, the input is named.
      id = R.id.account_name_input;
      TextInputEditText accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }

      id = R.id.account_name_layout;
      TextInputLayout accountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLayout == null) {
        break missingId;
      }

      // The root is cast only once both children exist, so a non-LinearLayout root throws
      // ClassCastException here.
      return new DialogRenameAccountBinding((LinearLayout) rootView, accountNameInput,
          accountNameLayout);
    }
    // Resolves the id to its package:type/entry name, such as one ending in id/account_name_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
