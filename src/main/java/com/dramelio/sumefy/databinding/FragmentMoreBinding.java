/*
 * Binds the "more" fragment layout, giving typed, non-null access to its ten required children,
 * including a subscription area and two RecyclerViews. Either inflate overload builds the view
 * tree and optionally adds it to a parent, then passes the root to bind. Bind checks each id in
 * turn, throws naming the first one absent, and otherwise casts the root to CoordinatorLayout and
 * fills the fields.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrowed type CoordinatorLayout instead of plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonViewPlans;

  @NonNull
  public final ImageView iconSubscription;

  @NonNull
  public final NestedScrollView nestedScrollViewMain;

  @NonNull
  public final RecyclerView recyclerViewOthers;

  @NonNull
  public final RecyclerView recyclerViewPrincipal;

  @NonNull
  public final TextView textViewSubscriptionMessage;

  @NonNull
  public final TextView textViewSubscriptionState;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind once every required view is in hand, with arguments in lookup order.
   */
  private FragmentMoreBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adViewBanner,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonViewPlans,
      @NonNull ImageView iconSubscription, @NonNull NestedScrollView nestedScrollViewMain,
      @NonNull RecyclerView recyclerViewOthers, @NonNull RecyclerView recyclerViewPrincipal,
      @NonNull TextView textViewSubscriptionMessage, @NonNull TextView textViewSubscriptionState,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.appBarLayout = appBarLayout;
    this.buttonViewPlans = buttonViewPlans;
    this.iconSubscription = iconSubscription;
    this.nestedScrollViewMain = nestedScrollViewMain;
    this.recyclerViewOthers = recyclerViewOthers;
    this.recyclerViewPrincipal = recyclerViewPrincipal;
    this.textViewSubscriptionMessage = textViewSubscriptionMessage;
    this.textViewSubscriptionState = textViewSubscriptionState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root is laid out without params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Passing true without a parent fails at addView, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label block lets any failed lookup jump past the constructor call straight to the error
    // path, with id still holding the last id assigned.
    missingId: {
      id = R.id.adView_banner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if button_viewPlans is missing, the first two lookups pass, id is
      // R.id.button_viewPlans when the break happens, and the thrown message names it.
      id = R.id.button_viewPlans;
      MaterialButton buttonViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPlans == null) {
        break missingId;
      }

      id = R.id.iconSubscription;
      ImageView iconSubscription = ViewBindings.findChildViewById(rootView, id);
      if (iconSubscription == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_main;
      NestedScrollView nestedScrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewMain == null) {
        break missingId;
      }

      id = R.id.recyclerView_others;
      RecyclerView recyclerViewOthers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOthers == null) {
        break missingId;
      }

      id = R.id.recyclerView_principal;
      RecyclerView recyclerViewPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrincipal == null) {
        break missingId;
      }

      id = R.id.textView_subscriptionMessage;
      TextView textViewSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionMessage == null) {
        break missingId;
      }

      // The id name's capital S must match the layout's id exactly, since R.id names are
      // case-sensitive.
      id = R.id.textView_SubscriptionState;
      TextView textViewSubscriptionState = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout root is some other ViewGroup.
      return new FragmentMoreBinding((CoordinatorLayout) rootView, adViewBanner, appBarLayout,
          buttonViewPlans, iconSubscription, nestedScrollViewMain, recyclerViewOthers,
          recyclerViewPrincipal, textViewSubscriptionMessage, textViewSubscriptionState, toolbar);
    }
    // getResourceName converts the id left by the failed step into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
