/*
 * Wraps the activity_welcome view tree, giving typed access to an accept button, a country
 * selector button, an info panel LinearLayout, and icon, message and title views. Callers either
 * inflate the layout through an inflate overload, which then calls bind, or call bind on an
 * existing tree. bind resolves six children one after another and builds the holder only if all
 * are found. Otherwise it throws an exception carrying the resource name of the first child it
 * could not find. The root ConstraintLayout is held both privately for getRoot and publicly as
 * main.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonCountrySelector;

  @NonNull
  public final LinearLayout linearLayoutWelcomeInfo;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds an AppCompatImageView found under the id textView_infoIcon, so code using it must treat
   * it as an image view, not a TextView.
   */
  @NonNull
  public final AppCompatImageView textViewInfoIcon;

  @NonNull
  public final TextView textViewInfoMessage;

  @NonNull
  public final TextView textViewInfoTitle;

  /**
   * Receives the root twice, as rootView and as main, both the same object.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonCountrySelector,
      @NonNull LinearLayout linearLayoutWelcomeInfo, @NonNull ConstraintLayout main,
      @NonNull AppCompatImageView textViewInfoIcon, @NonNull TextView textViewInfoMessage,
      @NonNull TextView textViewInfoTitle) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCountrySelector = buttonCountrySelector;
    this.linearLayoutWelcomeInfo = linearLayoutWelcomeInfo;
    this.main = main;
    this.textViewInfoIcon = textViewInfoIcon;
    this.textViewInfoMessage = textViewInfoMessage;
    this.textViewInfoTitle = textViewInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, LayoutInflater ignores the layout_ attributes on the root, since there
    // is no container to generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Because attaching is done afterwards with addView,
    // a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break sends control past the return with id set to the failing lookup. For example, with
    // both buttons present and linearLayout_welcomeInfo absent, the icon, message and title are
    // never searched and the message names linearLayout_welcomeInfo.
    missingId: {
      id = R.id.button_accept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_countrySelector;
      MaterialButton buttonCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (buttonCountrySelector == null) {
        break missingId;
      }

      id = R.id.linearLayout_welcomeInfo;
      LinearLayout linearLayoutWelcomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWelcomeInfo == null) {
        break missingId;
      }

      // There is no lookup for the root, so a root of another class throws ClassCastException here
      // instead of the exception below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView_infoIcon;
      AppCompatImageView textViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoIcon == null) {
        break missingId;
      }

      id = R.id.textView_infoMessage;
      TextView textViewInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoMessage == null) {
        break missingId;
      }

      id = R.id.textView_infoTitle;
      TextView textViewInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoTitle == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, buttonAccept,
          buttonCountrySelector, linearLayoutWelcomeInfo, main, textViewInfoIcon, textViewInfoMessage,
          textViewInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException with the resource name appended, so a caller
    // that wants to catch a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
