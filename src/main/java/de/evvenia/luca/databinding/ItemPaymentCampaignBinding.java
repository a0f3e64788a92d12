/*
 * Binds the item_payment_campaign layout, a LinearLayout holding a campaign description text and
 * an icon. inflate creates the tree and calls bind. bind requires both children and returns them,
 * with the root, in a new binding.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentCampaignBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so bind casts the root to that type, but only after both children
   * are found.
   */
  private final LinearLayout rootView;

  public final TextView campaignDescriptionTextView;

  public final ImageView iconImageView;

  private ItemPaymentCampaignBinding(LinearLayout rootView,
      TextView campaignDescriptionTextView, ImageView iconImageView) {
    this.rootView = rootView;
    this.campaignDescriptionTextView = campaignDescriptionTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPaymentCampaignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * In both cases the binding's root is the inflated LinearLayout. It is added to parent only when
   * attachToParent is true.
   */
  public static ItemPaymentCampaignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentCampaignBinding bind(View rootView) {
    int id;
    // The description is checked first, so if both views are missing the exception names
    // campaignDescriptionTextView.
    missingId: {
      id = R.id.campaignDescriptionTextView;
      TextView campaignDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextView == null) {
        break missingId;
      }

      // R.id.iconImageView is also used by the label-and-text item. Lookups start from rootView,
      // so each binding finds only the view in its own tree.
      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      return new ItemPaymentCampaignBinding((LinearLayout) rootView, campaignDescriptionTextView,
          iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
