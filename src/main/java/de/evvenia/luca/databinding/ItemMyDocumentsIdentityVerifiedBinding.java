/*
 * Turns the item_my_documents_identity_verified layout into a typed holder for its card root and
 * seven child views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and either returns a binding or throws. Callers fill in the
 * card through the public fields and use getRoot to place the card in a list or parent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.BlurableTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemMyDocumentsIdentityVerifiedBinding implements ViewBinding {
  /**
   * This is the same object as cardView, because bind passes the root view for both; getRoot
   * returns it.
   */
  private final MaterialCardView rootView;

  public final MaterialCardView cardView;

  public final ImageView collapseIndicator;

  public final FrameLayout collapsedLayout;

  public final FrameLayout expandedLayout;

  public final FrameLayout icon;

  /**
   * BlurableTextView is a project widget, so the view with id name must be of that class or one of
   * its subclasses, or the cast in bind throws ClassCastException.
   */
  public final BlurableTextView name;

  public final TextView title;

  public final TextView validSince;

  private ItemMyDocumentsIdentityVerifiedBinding(MaterialCardView rootView,
      MaterialCardView cardView, ImageView collapseIndicator,
      FrameLayout collapsedLayout, FrameLayout expandedLayout,
      FrameLayout icon, BlurableTextView name, TextView title,
      TextView validSince) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.collapseIndicator = collapseIndicator;
    this.collapsedLayout = collapsedLayout;
    this.expandedLayout = expandedLayout;
    this.icon = icon;
    this.name = name;
    this.title = title;
    this.validSince = validSince;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller must add getRoot to a container.
   */
  public static ItemMyDocumentsIdentityVerifiedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyDocumentsIdentityVerifiedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only for layout params, then adds the view when asked. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_documents_identity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyDocumentsIdentityVerifiedBinding bind(View rootView) {
    // The root is cast before any child lookup, so a root that is not a MaterialCardView throws
    // ClassCastException before any missing-id check runs.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first absent view.
    // For example, if collapseIndicator and collapsed_layout are found but expanded_layout is not,
    // the lookups stop there and the message names expanded_layout.
    missingId: {
      id = R.id.collapseIndicator;
      ImageView collapseIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseIndicator == null) {
        break missingId;
      }

      id = R.id.collapsed_layout;
      FrameLayout collapsedLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      FrameLayout expandedLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      FrameLayout icon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      BlurableTextView name = (BlurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valid_since;
      TextView validSince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validSince == null) {
        break missingId;
      }

      return new ItemMyDocumentsIdentityVerifiedBinding((MaterialCardView) rootView, cardView,
          collapseIndicator, collapsedLayout, expandedLayout, icon, name, title, validSince);
    }
    // getResourceName gives the full package:type/entry name, so the message names the absent view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
