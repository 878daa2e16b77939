/*
 * Holds typed references to the views of the activity_denominations layout, rooted in a
 * CoordinatorLayout: two RecyclerViews, a TextView, a MaterialButton and a toolbar. inflate
 * creates the layout detached, attaches it by hand when asked, then hands the root to bind. bind
 * finds each view by ID in a fixed order and builds the binding only if all five exist. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityDenominationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView billsList;

  @NonNull
  public final RecyclerView coinsList;

  @NonNull
  public final TextView conversionInfo;

  @NonNull
  public final MaterialButton currencySelector;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, so every field is non-null once a binding exists.
   */
  private ActivityDenominationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView billsList, @NonNull RecyclerView coinsList,
      @NonNull TextView conversionInfo, @NonNull MaterialButton currencySelector,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.billsList = billsList;
    this.coinsList = coinsList;
    this.conversionInfo = conversionInfo;
    this.currencySelector = currencySelector;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDenominationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDenominationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. With
    // attachToParent true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.activity_denominations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDenominationsBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing ID is reported even if several
      // views are absent.
      id = R.id.bills_list;
      RecyclerView billsList = ViewBindings.findChildViewById(rootView, id);
      if (billsList == null) {
        break missingId;
      }

      id = R.id.coins_list;
      RecyclerView coinsList = ViewBindings.findChildViewById(rootView, id);
      if (coinsList == null) {
        break missingId;
      }

      id = R.id.conversion_info;
      TextView conversionInfo = ViewBindings.findChildViewById(rootView, id);
      if (conversionInfo == null) {
        break missingId;
      }

      id = R.id.currency_selector;
      MaterialButton currencySelector = ViewBindings.findChildViewById(rootView, id);
      if (currencySelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws.
      return new ActivityDenominationsBinding((CoordinatorLayout) rootView, billsList, coinsList,
          conversionInfo, currencySelector, toolbar);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
