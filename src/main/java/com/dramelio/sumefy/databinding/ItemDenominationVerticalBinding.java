/*
 * Inflates or wraps the item_denomination_vertical layout and exposes its MaterialCardView root
 * plus six required descendant views. Unlike the horizontal variant, it exposes a
 * linearLayout_value container and has no total or quantity text views. Every path goes through
 * bind, which checks each id in a fixed order and either returns a fully populated holder or
 * throws for the first one missing.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDenominationVerticalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView denominationValue;

  @NonNull
  public final ImageView imageGeneric;

  @NonNull
  public final LinearLayout linearLayoutButton;

  @NonNull
  public final LinearLayout linearLayoutCircleBackground;

  @NonNull
  public final LinearLayout linearLayoutValue;

  private ItemDenominationVerticalBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView currencyCode, @NonNull TextView denominationValue,
      @NonNull ImageView imageGeneric, @NonNull LinearLayout linearLayoutButton,
      @NonNull LinearLayout linearLayoutCircleBackground, @NonNull LinearLayout linearLayoutValue) {
    this.rootView = rootView;
    this.currencyCode = currencyCode;
    this.denominationValue = denominationValue;
    this.imageGeneric = imageGeneric;
    this.linearLayoutButton = linearLayoutButton;
    this.linearLayoutCircleBackground = linearLayoutCircleBackground;
    this.linearLayoutValue = linearLayoutValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDenominationVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDenominationVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root rather than the parent. The
    // parent, when given, only shapes the root's layout params before the manual addView below.
    View root = inflater.inflate(R.layout.item_denomination_vertical, parent, false);
    if (attachToParent) {
      // This runs only after inflation succeeds, and it needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDenominationVerticalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      // The ids are checked from currency_code through linearLayout_value. When several are
      // absent, the message names the earliest in this sequence.
      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.denomination_value;
      TextView denominationValue = ViewBindings.findChildViewById(rootView, id);
      if (denominationValue == null) {
        break missingId;
      }

      id = R.id.image_generic;
      ImageView imageGeneric = ViewBindings.findChildViewById(rootView, id);
      if (imageGeneric == null) {
        break missingId;
      }

      id = R.id.linearLayout_button;
      LinearLayout linearLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButton == null) {
        break missingId;
      }

      id = R.id.linearLayout_circleBackground;
      LinearLayout linearLayoutCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCircleBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout_value;
      LinearLayout linearLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutValue == null) {
        break missingId;
      }

      // All six views are non-null at this point, which is what makes the public fields safe to
      // use without checks.
      return new ItemDenominationVerticalBinding((MaterialCardView) rootView, currencyCode,
          denominationValue, imageGeneric, linearLayoutButton, linearLayoutCircleBackground,
          linearLayoutValue);
    }
    // The numeric id from the failed step is resolved to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
