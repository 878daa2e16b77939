/*
 * Inflates or wraps the item_history layout and exposes its MaterialCardView root with eight
 * required children: two MaterialButtons, a Chip, an ImageView, a LinearLayout and three
 * TextViews. Both inflate overloads hand the inflated root to bind. bind fetches each view by id
 * in a fixed order and only constructs the holder once all are found, so every public field is
 * non-null after construction. A missing id ends in a NullPointerException that carries the
 * resource name.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final Chip chipOrigin;

  @NonNull
  public final ImageView imageViewDate;

  @NonNull
  public final LinearLayout linearLayoutTotalAmount;

  @NonNull
  public final TextView textViewCountName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTotalAmount;

  private ItemHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonShare,
      @NonNull Chip chipOrigin, @NonNull ImageView imageViewDate,
      @NonNull LinearLayout linearLayoutTotalAmount, @NonNull TextView textViewCountName,
      @NonNull TextView textViewDate, @NonNull TextView textViewTotalAmount) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonShare = buttonShare;
    this.chipOrigin = chipOrigin;
    this.imageViewDate = imageViewDate;
    this.linearLayoutTotalAmount = linearLayoutTotalAmount;
    this.textViewCountName = textViewCountName;
    this.textViewDate = textViewDate;
    this.textViewTotalAmount = textViewTotalAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the card's layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the card rather than the parent. Attaching is
    // done manually below, only when asked.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.button_delete;
      // The typed variable makes each lookup check the found view's class. If, say, button_delete
      // named a plain Button, this assignment would throw a ClassCastException rather than
      // breaking to the missing-id path.
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_share;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.chip_origin;
      // The Chip type must match the layout's element for the same reason as the buttons above.
      Chip chipOrigin = ViewBindings.findChildViewById(rootView, id);
      if (chipOrigin == null) {
        break missingId;
      }

      id = R.id.imageView_date;
      ImageView imageViewDate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDate == null) {
        break missingId;
      }

      id = R.id.linearLayout_totalAmount;
      LinearLayout linearLayoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.textView_countName;
      TextView textViewCountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountName == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_totalAmount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      // Every field passes its null check before the holder is built; the root must be a
      // MaterialCardView for the cast to succeed.
      return new ItemHistoryBinding((MaterialCardView) rootView, buttonDelete, buttonShare,
          chipOrigin, imageViewDate, linearLayoutTotalAmount, textViewCountName, textViewDate,
          textViewTotalAmount);
    }
    // Converts the id that failed last into its resource name, such as one ending in
    // id/textView_date, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
