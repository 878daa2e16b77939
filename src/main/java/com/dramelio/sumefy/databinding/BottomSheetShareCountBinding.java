/*
 * Turns the bottom_sheet_share_count layout into an object holding its root and four required
 * child views. inflate builds the tree and passes the root to bind, which looks the children up
 * one by one. bind returns a binding only when every lookup succeeds, and otherwise throws with
 * the name of the first missing id. The root is cast to CoordinatorLayout and also serves as
 * coordinatorLayoutBs, so those two fields refer to the same object.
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

public final class BottomSheetShareCountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView conversionInfo;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutBs;

  @NonNull
  public final BottomSheetDragHandleView dragHandleBs;

  @NonNull
  public final FrameLayout frameLayoutStandardBs;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BottomSheetShareCountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView conversionInfo, @NonNull CoordinatorLayout coordinatorLayoutBs,
      @NonNull BottomSheetDragHandleView dragHandleBs,
      @NonNull FrameLayout frameLayoutStandardBs, @NonNull RecyclerView recyclerViewOptions) {
    this.rootView = rootView;
    this.conversionInfo = conversionInfo;
    this.coordinatorLayoutBs = coordinatorLayoutBs;
    this.dragHandleBs = dragHandleBs;
    this.frameLayoutStandardBs = frameLayoutStandardBs;
    this.recyclerViewOptions = recyclerViewOptions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not the parent, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_share_count, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareCountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // conversion_info is looked up before the root is cast. If that view is missing, the error
      // names it even when the root is of another type.
      id = R.id.conversion_info;
      TextView conversionInfo = ViewBindings.findChildViewById(rootView, id);
      if (conversionInfo == null) {
        break missingId;
      }

      // No lookup is needed for this view because it is the root itself. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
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

      // As each lookup sets id just before it runs, a break always reports the view that failed.
      id = R.id.recyclerView_options;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      return new BottomSheetShareCountBinding((CoordinatorLayout) rootView, conversionInfo,
          coordinatorLayoutBs, dragHandleBs, frameLayoutStandardBs, recyclerViewOptions);
    }
    // Resolves the numeric id to its full resource name, so a missing list is reported with a name
    // ending in id/recyclerView_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
