/*
 * Inflates or wraps the item_share_count layout: a LinearLayout root with a MaterialButton and a
 * TextView child. Both inflate paths go through bind, which requires button_option and
 * textView_option to exist below the root before it builds the holder. These ids are looked up
 * only within the given root, so the same id names used by other layouts do not interfere.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.button.MaterialButton;

public final class ItemShareCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOption;

  @NonNull
  public final TextView textViewOption;

  private ItemShareCountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOption, @NonNull TextView textViewOption) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.textViewOption = textViewOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left for whichever container later adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root for bind. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_share_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareCountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      // button_option is checked before textView_option. If both are missing, only button_option
      // appears in the message.
      id = R.id.button_option;
      MaterialButton buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.textView_option;
      TextView textViewOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails even though both children were found.
      return new ItemShareCountBinding((LinearLayout) rootView, buttonOption, textViewOption);
    }
    // The failing id's resource name replaces the raw number in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
