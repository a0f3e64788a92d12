/*
 * Binds the item_my_documents_event_ticket layout, exposing its text fields, icon, QR code views,
 * collapse controls and delete button as typed fields. Both inflate overloads end in bind, which
 * looks up fifteen children by id in a fixed order and stops at the first one that is missing. The
 * root MaterialCardView is not looked up; it is cast and stored both as rootView and as
 * eventTicketCardView. Every field is final and non-null once construction finishes, so one
 * binding always describes one inflated tree.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyDocumentsEventTicketBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot, and the same instance as eventTicketCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView collapseIndicator;

  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialButton deleteItemButton;

  /**
   * Filled from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final MaterialCardView eventTicketCardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView issuer;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView location;

  @NonNull
  public final MaterialCardView qrCodeContainer;

  @NonNull
  public final ImageView qrCodeImageView;

  /**
   * Looked up with the resource id ticket_id, so a failure here reports ticket_id, not ticketId.
   */
  @NonNull
  public final TextView ticketId;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final TextView verificationId;

  /**
   * Private: only bind calls it, after confirming that every argument was found. The constructor
   * just stores the references.
   */
  private ItemMyDocumentsEventTicketBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView category, @NonNull ImageView collapseIndicator,
      @NonNull LinearLayout collapseLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView date, @NonNull MaterialButton deleteItemButton,
      @NonNull MaterialCardView eventTicketCardView, @NonNull ImageView icon,
      @NonNull TextView issuer, @NonNull TextView itemTitleTextView, @NonNull TextView location,
      @NonNull MaterialCardView qrCodeContainer, @NonNull ImageView qrCodeImageView,
      @NonNull TextView ticketId, @NonNull LinearLayout topContent,
      @NonNull TextView verificationId) {
    this.rootView = rootView;
    this.category = category;
    this.collapseIndicator = collapseIndicator;
    this.collapseLayout = collapseLayout;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.deleteItemButton = deleteItemButton;
    this.eventTicketCardView = eventTicketCardView;
    this.icon = icon;
    this.issuer = issuer;
    this.itemTitleTextView = itemTitleTextView;
    this.location = location;
    this.qrCodeContainer = qrCodeContainer;
    this.qrCodeImageView = qrCodeImageView;
    this.ticketId = ticketId;
    this.topContent = topContent;
    this.verificationId = verificationId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDocumentsEventTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDocumentsEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true with a null parent fails at
    // addView, so callers must supply a parent in that case.
    View root = inflater.inflate(R.layout.item_my_documents_event_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other document cards, the root cast happens after the first six lookups. A wrong
   * root type is therefore reported as a missing view if one of those six lookups fails first, and
   * as ClassCastException otherwise.
   */
  @NonNull
  public static ItemMyDocumentsEventTicketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the code after the block turns into a resource
    // name when that lookup failed.
    int id;
    // Any null lookup leaves this labeled block early, so the constructor runs only when all
    // fifteen views exist.
    missingId: {
      id = R.id.category;
      // findChildViewById searches the descendants of rootView and gives null when none has this
      // id.
      TextView category = ViewBindings.findChildViewById(rootView, R.id.category);
      if (category == null) {
        break missingId;
      }

      id = R.id.collapseIndicator;
      ImageView collapseIndicator = ViewBindings.findChildViewById(rootView, R.id.collapseIndicator);
      if (collapseIndicator == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      LinearLayout collapseLayout = ViewBindings.findChildViewById(rootView, R.id.collapseLayout);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.deleteItemButton;
      MaterialButton deleteItemButton = ViewBindings.findChildViewById(rootView, R.id.deleteItemButton);
      if (deleteItemButton == null) {
        break missingId;
      }

      // This cast sits between the lookups, so it is reached only after category through
      // deleteItemButton have been found.
      MaterialCardView eventTicketCardView = (MaterialCardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.issuer;
      TextView issuer = ViewBindings.findChildViewById(rootView, R.id.issuer);
      if (issuer == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, R.id.itemTitleTextView);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.qrCodeContainer;
      MaterialCardView qrCodeContainer = ViewBindings.findChildViewById(rootView, R.id.qrCodeContainer);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, R.id.qrCodeImageView);
      if (qrCodeImageView == null) {
        break missingId;
      }

      // The local name ticketId differs from the resource name ticket_id, and the id assignment
      // above uses the resource name.
      id = R.id.ticket_id;
      TextView ticketId = ViewBindings.findChildViewById(rootView, R.id.ticket_id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.topContent;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, R.id.topContent);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.verificationId;
      TextView verificationId = ViewBindings.findChildViewById(rootView, R.id.verificationId);
      if (verificationId == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView is cast again for the root field, which gives the same
      // object as eventTicketCardView.
      return new ItemMyDocumentsEventTicketBinding((MaterialCardView) rootView, category,
          collapseIndicator, collapseLayout, constraintLayout, date, deleteItemButton,
          eventTicketCardView, icon, issuer, itemTitleTextView, location, qrCodeContainer,
          qrCodeImageView, ticketId, topContent, verificationId);
    }
    // Produces a name of the form package:id/ticket_id when that lookup failed, so the exception
    // identifies exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
