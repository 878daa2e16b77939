/*
 * Inflates or wraps the item_denomination_horizontal layout, whose root must be a
 * MaterialCardView, and exposes seven of its descendant views as public final fields next to the
 * root. Both inflate overloads end in bind. bind looks up each required id in turn and builds the
 * holder only when every lookup succeeds; otherwise it throws, naming the first absent id. Because
 * the constructor is private, bind is the only way to get an instance, so callers can read any
 * field without a null check.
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

public final class ItemDenominationHorizontalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView denominationTotal;

  @NonNull
  public final TextView denominationValue;

  @NonNull
  public final ImageView imageGeneric;

  @NonNull
  public final LinearLayout linearLayoutButton;

  @NonNull
  public final LinearLayout linearLayoutCircleBackground;

  @NonNull
  public final TextView quantityText;

  private ItemDenominationHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView currencyCode, @NonNull TextView denominationTotal,
      @NonNull TextView denominationValue, @NonNull ImageView imageGeneric,
      @NonNull LinearLayout linearLayoutButton, @NonNull LinearLayout linearLayoutCircleBackground,
      @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.currencyCode = currencyCode;
    this.denominationTotal = denominationTotal;
    this.denominationValue = denominationValue;
    this.imageGeneric = imageGeneric;
    this.linearLayoutButton = linearLayoutButton;
    this.linearLayoutCircleBackground = linearLayoutCircleBackground;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDenominationHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root
    // gets them only when a caller later adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDenominationHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the root's layout attributes become
    // params suited to that parent. Attaching by hand afterwards keeps bind receiving the layout
    // root itself; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.item_denomination_horizontal, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDenominationHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both denomination_total and
      // quantity_text were absent, only denomination_total would be reported.
      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.denomination_total;
      TextView denominationTotal = ViewBindings.findChildViewById(rootView, id);
      if (denominationTotal == null) {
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

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned views.
      return new ItemDenominationHorizontalBinding((MaterialCardView) rootView, currencyCode,
          denominationTotal, denominationValue, imageGeneric, linearLayoutButton,
          linearLayoutCircleBackground, quantityText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // with no resource name would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
