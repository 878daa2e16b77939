/*
 * Inflates or wraps the item_social_network layout and exposes its LinearLayout root together with
 * a MaterialButton and a TextView found by id. Each inflate overload delegates to bind, and bind
 * returns a holder only when both children are present. Otherwise it throws a NullPointerException
 * naming the id that failed first. The ids match those in the share-count row, but each lookup
 * searches only the root passed in.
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

public final class ItemSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOption;

  @NonNull
  public final TextView textViewOption;

  private ItemSocialNetworkBinding(@NonNull LinearLayout rootView,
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
  public static ItemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view the row itself. A supplied parent still shapes
    // its layout params, and a true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialNetworkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.button_option;
      // The typed variable means a view with this id but not a MaterialButton throws a
      // ClassCastException here.
      MaterialButton buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.textView_option;
      // This is reached only when the button was found, so a missing text view is reported by its
      // own id.
      TextView textViewOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ItemSocialNetworkBinding((LinearLayout) rootView, buttonOption, textViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
