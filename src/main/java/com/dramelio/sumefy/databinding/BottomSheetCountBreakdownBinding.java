/*
 * Wraps the bottom_sheet_count_breakdown view tree: a CoordinatorLayout root with a drag handle, a
 * frame container, a count name text, a denominations RecyclerView, a total amount text, a
 * conversion info text and a save button. The inflate overloads inflate the layout and pass it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind checks seven children in a fixed
 * order and builds the holder once all are found; otherwise it throws naming the first missing id.
 * The holder fills no view itself, so text, list contents and click handling are left to its
 * callers.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetCountBreakdownBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView conversionInfo;

  /**
   * Same object as rootView, set from a single cast in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutBs;

  @NonNull
  public final RecyclerView denominationsList;

  @NonNull
  public final BottomSheetDragHandleView dragHandleBs;

  @NonNull
  public final FrameLayout frameLayoutStandardBs;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView textViewCountName;

  @NonNull
  public final TextView totalAmount;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every argument.
   */
  private BottomSheetCountBreakdownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView conversionInfo, @NonNull CoordinatorLayout coordinatorLayoutBs,
      @NonNull RecyclerView denominationsList, @NonNull BottomSheetDragHandleView dragHandleBs,
      @NonNull FrameLayout frameLayoutStandardBs, @NonNull MaterialButton saveButton,
      @NonNull TextView textViewCountName, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.conversionInfo = conversionInfo;
    this.coordinatorLayoutBs = coordinatorLayoutBs;
    this.denominationsList = denominationsList;
    this.dragHandleBs = dragHandleBs;
    this.frameLayoutStandardBs = frameLayoutStandardBs;
    this.saveButton = saveButton;
    this.textViewCountName = textViewCountName;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCountBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater ignores the layout_ attributes
    // on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCountBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. attachToParent only decides whether addView runs below,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_count_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCountBreakdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is conversion_info, denominations_list, drag_handle_bs,
    // frameLayout_standard_bs, save_button, textView_countName, then total_amount. For example, if
    // save_button and total_amount are both missing, the break happens at save_button, so the
    // message names save_button and total_amount is never looked up.
    missingId: {
      id = R.id.conversion_info;
      TextView conversionInfo = ViewBindings.findChildViewById(rootView, id);
      if (conversionInfo == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another class throws
      // ClassCastException here, after conversion_info has been found.
      CoordinatorLayout coordinatorLayoutBs = (CoordinatorLayout) rootView;

      id = R.id.denominations_list;
      RecyclerView denominationsList = ViewBindings.findChildViewById(rootView, id);
      if (denominationsList == null) {
        break missingId;
      }

      id = R.id.drag_handle_bs;
      BottomSheetDragHandleView dragHandleBs = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleBs == null) {
        break missingId;
      }

      id = R.id.frameLayout_standard_bs;
      FrameLayout frameLayoutStandardBs = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutStandardBs == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textView_countName;
      TextView textViewCountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountName == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      return new BottomSheetCountBreakdownBinding((CoordinatorLayout) rootView, conversionInfo,
          coordinatorLayoutBs, denominationsList, dragHandleBs, frameLayoutStandardBs, saveButton,
          textViewCountName, totalAmount);
    }
    // id holds the failing lookup's id, and getResourceName turns it into a readable name such as
    // com.dramelio.sumefy:id/save_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
