/*
 * Holds typed references to the views of the activity_history layout: a RecyclerView, an
 * ImageView, a LinearLayout, two TextViews, a toolbar and the CoordinatorLayout root. inflate
 * creates the layout detached, attaches it to a parent only when asked, then calls bind. bind
 * resolves each child by ID in field order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView imageViewMessageIcon;

  @NonNull
  public final LinearLayout linearLayoutEmptyState;

  /**
   * Refers to the same view as rootView, exposed under this name.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so each instance comes from bind with every view found.
   */
  private ActivityHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView historyList, @NonNull ImageView imageViewMessageIcon,
      @NonNull LinearLayout linearLayoutEmptyState, @NonNull CoordinatorLayout main,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.imageViewMessageIcon = imageViewMessageIcon;
    this.linearLayoutEmptyState = linearLayoutEmptyState;
    this.main = main;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.imageView_messageIcon;
      ImageView imageViewMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_emptyState;
      LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyState == null) {
        break missingId;
      }

      // The root is reused as main without a lookup, so this step cannot leave the block. The cast
      // still fails on a root that is not a CoordinatorLayout.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.textView_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // main and rootView are the same view here.
      return new ActivityHistoryBinding((CoordinatorLayout) rootView, historyList,
          imageViewMessageIcon, linearLayoutEmptyState, main, textViewMessage, textViewTitle,
          toolbar);
    }
    // Gets the resource name of the first missing view's ID, so the error shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
