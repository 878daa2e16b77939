/*
 * Wraps the activity_subscription view tree with a LinearLayout root, giving typed access to a
 * next button, a plans ChipGroup, a plans progress bar, a plans message text and a toolbar. The
 * inflate overloads create the tree and delegate to bind, which looks up five children in a fixed
 * order. It builds the holder only if each is found. The first missing child ends the search and
 * raises an exception naming its id, so a layout with several absent views reports them one at a
 * time.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ChipGroup chipGroupPlans;

  /**
   * Alias of rootView, assigned from the same cast in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBarPlans;

  @NonNull
  public final TextView textViewPlansMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull ChipGroup chipGroupPlans,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBarPlans,
      @NonNull TextView textViewPlansMessage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.chipGroupPlans = chipGroupPlans;
    this.main = main;
    this.progressBarPlans = progressBarPlans;
    this.textViewPlansMessage = textViewPlansMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens separately below, after
    // the tree is complete, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go button_next, chipGroup_plans, progressBar_plans, textView_plansMessage, then
    // toolbar. id is reassigned before each, so the value it holds after a break is the failing
    // one.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.chipGroup_plans;
      ChipGroup chipGroupPlans = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupPlans == null) {
        break missingId;
      }

      // The root becomes main through an unchecked cast, so a root that is not a LinearLayout
      // throws ClassCastException here, after the first two lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar_plans;
      ProgressBar progressBarPlans = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlans == null) {
        break missingId;
      }

      id = R.id.textView_plansMessage;
      TextView textViewPlansMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlansMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySubscriptionBinding((LinearLayout) rootView, buttonNext, chipGroupPlans,
          main, progressBarPlans, textViewPlansMessage, toolbar);
    }
    // For example, a missing progress bar yields a message ending in the resource name of
    // progressBar_plans, as returned by Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
