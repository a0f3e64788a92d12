/*
 * Binds an address card whose root is a MaterialCardView: bind looks up a title text view, an edit
 * button and four nested rows, each row bound through ItemPaymentSettingsAddressItemBinding into
 * its own title and value text views. inflate builds the card and passes it to bind. The lookups
 * run in a fixed order, and the first view not found stops binding with an exception naming that
 * view's id, so callers get either every field set or no binding.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;

public final class ItemPaymentSettingsAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addressTitleTextView;

  /**
   * Each of the four layout fields below is a nested row binding, so a row's text is reached as,
   * for example, countryLayout.valueTextView rather than through a direct view of this card.
   */
  @NonNull
  public final ItemPaymentSettingsAddressItemBinding countryLayout;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final ItemPaymentSettingsAddressItemBinding streetLayout;

  @NonNull
  public final ItemPaymentSettingsAddressItemBinding vatLayout;

  @NonNull
  public final ItemPaymentSettingsAddressItemBinding zipCityLayout;

  private ItemPaymentSettingsAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addressTitleTextView,
      @NonNull ItemPaymentSettingsAddressItemBinding countryLayout,
      @NonNull MaterialButton editButton, @NonNull ItemPaymentSettingsAddressItemBinding streetLayout,
      @NonNull ItemPaymentSettingsAddressItemBinding vatLayout,
      @NonNull ItemPaymentSettingsAddressItemBinding zipCityLayout) {
    this.rootView = rootView;
    this.addressTitleTextView = addressTitleTextView;
    this.countryLayout = countryLayout;
    this.editButton = editButton;
    this.streetLayout = streetLayout;
    this.vatLayout = vatLayout;
    this.zipCityLayout = zipCityLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSettingsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSettingsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the card to parent afterwards and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_settings_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSettingsAddressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id always holds the last id tried, so after a break it names the view whose lookup returned
    // null.
    missingId: {
      id = R.id.addressTitleTextView;
      TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      View countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found, so a row missing its own title or value view
      // throws from the nested bind before later views of this card are checked.
      ItemPaymentSettingsAddressItemBinding binding_countryLayout = ItemPaymentSettingsAddressItemBinding.bind(countryLayout);

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.streetLayout;
      View streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }
      ItemPaymentSettingsAddressItemBinding binding_streetLayout = ItemPaymentSettingsAddressItemBinding.bind(streetLayout);

      id = R.id.vatLayout;
      View vatLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatLayout == null) {
        break missingId;
      }
      ItemPaymentSettingsAddressItemBinding binding_vatLayout = ItemPaymentSettingsAddressItemBinding.bind(vatLayout);

      id = R.id.zipCityLayout;
      View zipCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCityLayout == null) {
        break missingId;
      }
      ItemPaymentSettingsAddressItemBinding binding_zipCityLayout = ItemPaymentSettingsAddressItemBinding.bind(zipCityLayout);

      // The card cast runs only after every lookup succeeds; a root that is not a MaterialCardView
      // fails here with ClassCastException.
      return new ItemPaymentSettingsAddressBinding((MaterialCardView) rootView, addressTitleTextView,
          binding_countryLayout, editButton, binding_streetLayout, binding_vatLayout,
          binding_zipCityLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a card
    // without a street row breaks at that check with id set to R.id.streetLayout, and the message
    // ends in id/streetLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
