/*
 * Wraps the bottom_sheet_accounts view tree: a CoordinatorLayout root holding a drag handle, a
 * frame container, an accounts RecyclerView, an add-account button and an instructions text.
 * inflate creates the tree and passes it to bind, which resolves the five children in order and
 * returns the holder only if all are present. A missing child ends bind with an exception naming
 * its id. The root is exposed both through getRoot and as coordinatorLayoutBs.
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

public final class BottomSheetAccountsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by the id accounts_list. No adapter or layout manager is set here, so the caller
   * supplies both before the list shows any items.
   */
  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final MaterialButton addAccountButton;

  /**
   * Same object as rootView, from one cast in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutBs;

  @NonNull
  public final BottomSheetDragHandleView dragHandleBs;

  @NonNull
  public final FrameLayout frameLayoutStandardBs;

  @NonNull
  public final TextView instructionsText;

  private BottomSheetAccountsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull MaterialButton addAccountButton,
      @NonNull CoordinatorLayout coordinatorLayoutBs,
      @NonNull BottomSheetDragHandleView dragHandleBs,
      @NonNull FrameLayout frameLayoutStandardBs, @NonNull TextView instructionsText) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.addAccountButton = addAccountButton;
    this.coordinatorLayoutBs = coordinatorLayoutBs;
    this.dragHandleBs = dragHandleBs;
    this.frameLayoutStandardBs = frameLayoutStandardBs;
    this.instructionsText = instructionsText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated from it even though it is not
    // attached. The later addView uses those params, and throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is accounts_list, add_account_button, drag_handle_bs, frameLayout_standard_bs,
    // then instructions_text. id is set before each, so it names whichever lookup failed when
    // break exits the block.
    missingId: {
      id = R.id.accounts_list;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.add_account_button;
      MaterialButton addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so a root of any other class raises
      // ClassCastException here, before drag_handle_bs is searched.
      CoordinatorLayout coordinatorLayoutBs = (CoordinatorLayout) rootView;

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

      id = R.id.instructions_text;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      return new BottomSheetAccountsBinding((CoordinatorLayout) rootView, accountsList,
          addAccountButton, coordinatorLayoutBs, dragHandleBs, frameLayoutStandardBs,
          instructionsText);
    }
    // Reached only by break, never by falling through, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
