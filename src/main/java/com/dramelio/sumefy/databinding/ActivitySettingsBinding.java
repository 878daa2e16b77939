/*
 * Wraps the activity_settings view tree, whose root is a CoordinatorLayout, and exposes a country
 * selector button, an info message text and a MaterialToolbar as typed fields. Inflation goes
 * through inflate into bind, and bind checks every required child before constructing the holder.
 * The root appears twice: privately as rootView for getRoot, and publicly as main.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonCountrySelector;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView textViewInfoMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonCountrySelector, @NonNull CoordinatorLayout main,
      @NonNull TextView textViewInfoMessage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCountrySelector = buttonCountrySelector;
    this.main = main;
    this.textViewInfoMessage = textViewInfoMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is attached nowhere, so it stays out of any view hierarchy until the
    // caller places it, such as through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, break leaves the block with id still set to that lookup's id. For
    // example, with button_countrySelector present but textView_infoMessage absent, id is
    // R.id.textView_infoMessage and the toolbar lookup is never made.
    missingId: {
      id = R.id.button_countrySelector;
      MaterialButton buttonCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (buttonCountrySelector == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before the later lookups.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.textView_infoMessage;
      TextView textViewInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((CoordinatorLayout) rootView, buttonCountrySelector, main,
          textViewInfoMessage, toolbar);
    }
    // Reached only from a break, since the block ends in a return, so id always names a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
