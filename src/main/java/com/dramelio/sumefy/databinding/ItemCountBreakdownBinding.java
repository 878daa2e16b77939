/*
 * Binds one card of a count breakdown: a MaterialCardView root holding an image, a LinearLayout
 * and four TextViews. inflate creates the card, optionally adds it to a parent, and passes it to
 * bind. Bind requires all six children, checking them in a fixed order and throwing with the
 * resource name of the first id it cannot find.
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

public final class ItemCountBreakdownBinding implements ViewBinding {
  /**
   * getRoot hands this out typed as MaterialCardView, so card styling calls need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewType;

  @NonNull
  public final LinearLayout linearLayoutCircleBackground;

  @NonNull
  public final TextView textViewCurrencyCode;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewSubtotal;

  @NonNull
  public final TextView textViewValue;

  /**
   * Called only from bind after all six lookups succeed; parameter order mirrors the lookup order.
   */
  private ItemCountBreakdownBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewType,
      @NonNull LinearLayout linearLayoutCircleBackground,
      @NonNull TextView textViewCurrencyCode, @NonNull TextView textViewQuantity,
      @NonNull TextView textViewSubtotal, @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.imageViewType = imageViewType;
    this.linearLayoutCircleBackground = linearLayoutCircleBackground;
    this.textViewCurrencyCode = textViewCurrencyCode;
    this.textViewQuantity = textViewQuantity;
    this.textViewSubtotal = textViewSubtotal;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout params from the XML have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures the card itself comes back, which bind needs for its
    // root cast.
    View root = inflater.inflate(R.layout.item_count_breakdown, parent, false);
    // Attaching demands a non-null parent because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountBreakdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on any null lookup, leaving id at the failed id for the error message.
    missingId: {
      id = R.id.imageView_type;
      // A view found under this id but of a different class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      ImageView imageViewType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewType == null) {
        break missingId;
      }

      id = R.id.linearLayout_circleBackground;
      LinearLayout linearLayoutCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCircleBackground == null) {
        break missingId;
      }

      id = R.id.textView_currencyCode;
      TextView textViewCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrencyCode == null) {
        break missingId;
      }

      // Example: if textView_quantity is absent, the first three lookups succeed, id is
      // R.id.textView_quantity at the break, and the exception names that id.
      id = R.id.textView_quantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textView_subtotal;
      TextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotal == null) {
        break missingId;
      }

      id = R.id.textView_value;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The MaterialCardView cast happens last, so a missing child is reported before a wrong root
      // type is.
      return new ItemCountBreakdownBinding((MaterialCardView) rootView, imageViewType,
          linearLayoutCircleBackground, textViewCurrencyCode, textViewQuantity, textViewSubtotal,
          textViewValue);
    }
    // Resource name lookup runs only on the failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
