/*
 * Binds one currency conversion card: a MaterialCardView root with three required TextViews.
 * inflate builds the card and optionally attaches it to a parent, then hands the root to bind,
 * which finds the three children in order and throws naming the first id missing.
 */
package com.dramelio.sumefy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramelio.sumefy.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCurrencyConversionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView currencyAmount;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView exchangeRate;

  private ItemCurrencyConversionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView currencyAmount, @NonNull TextView currencyCode,
      @NonNull TextView exchangeRate) {
    // Set once from bind's successful lookups, so every field is non-null for the binding's
    // lifetime.
    this.rootView = rootView;
    this.currencyAmount = currencyAmount;
    this.currencyCode = currencyCode;
    this.exchangeRate = exchangeRate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_currency_conversion, parent, false);
    // Requesting attachment with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyConversionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out skips the constructor and keeps in id the id that was not found. Example: if
    // exchange_rate is missing, currency_amount and currency_code are found, and the message names
    // exchange_rate.
    missingId: {
      id = R.id.currency_amount;
      TextView currencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (currencyAmount == null) {
        break missingId;
      }

      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.exchange_rate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemCurrencyConversionBinding((MaterialCardView) rootView, currencyAmount,
          currencyCode, exchangeRate);
    }
    // Converts the failed int id into its resource name so the exception shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
