/*
 * Holds typed references to the views of the venue details layout, so callers reach them without
 * repeated lookups. Both inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind finds each required child by id, casts it to its declared type and passes
 * them all to the private constructor. It stops at the first absent child and throws with that
 * child's resource name, so an instance exists only when every view was found. After construction
 * the fields never change, and getRoot returns the same ConstraintLayout that venueDetailsRoot
 * points to.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.ScrollViewWithFadingEdgeAndPadding;
import de.evvenia.luca.ui.compound.NavigationItemView;
import de.evvenia.luca.ui.compound.PaymentCampaignItemView;
import de.evvenia.luca.ui.compound.PointsBannerView;

import androidx.viewbinding.ViewBinding;

/**
 * Public fields are set once in the constructor, and bind constructs only after every lookup has
 * succeeded, so none of them is null in a returned instance.
 */
public final class FragmentVenueDetailsBinding implements ViewBinding {
    /**
     * Private, so callers reach it through getRoot; the public venueDetailsRoot field refers to
     * the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final TextView amountValueTextView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FrameLayout campaignInfoLayout;

    @NonNull
    public final PaymentCampaignItemView campaignItemView;

    @NonNull
    public final TextView consumerInitiatedPaymentInfoTextView;

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final NavigationItemView generalButton;

    @NonNull
    public final ImageView headerImageView;

    @NonNull
    public final GridLayout informationGridLayout;

    @NonNull
    public final LinearLayout informationLayout;

    @NonNull
    public final LinearProgressIndicator loadingIndicator;

    @NonNull
    public final PointsBannerView lucaPointsEarnedLayout;

    @NonNull
    public final NavigationItemView mapButton;

    @NonNull
    public final NavigationItemView menuButton;

    @NonNull
    public final LottieAnimationView openPaymentLoadingIndicator;

    @NonNull
    public final MaterialButton orderAndPayButton;

    @NonNull
    public final RecyclerView orderItemRecyclerView;

    @NonNull
    public final TextView originAmountValueTextView;

    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
     * references; bind treats it as a required id like any other child.
     */
    @NonNull
    public final Group paymentGroup;

    @NonNull
    public final NavigationItemView programButton;

    @NonNull
    public final TextView reportMisuseButton;

    @NonNull
    public final MaterialButton serviceButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final MaterialButton startPaymentButton;

    /**
     * Second Group in the layout; like paymentGroup it must be present, or bind fails before
     * anything is constructed.
     */
    @NonNull
    public final Group tableGroup;

    @NonNull
    public final TextView tableNameTextView;

    @NonNull
    public final TextView tableNameValueTextView;

    @NonNull
    public final View tableSeparatorView;

    @NonNull
    public final LinearLayout titleShareContainerLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final LinearLayout urlsView;

    /**
     * Same instance as rootView, exposed publicly under its layout id; bind assigns it by casting
     * the root rather than by searching for it.
     */
    @NonNull
    public final ConstraintLayout venueDetailsRoot;

    @NonNull
    public final ScrollViewWithFadingEdgeAndPadding venueDetailsScrollView;

    @NonNull
    public final NavigationItemView websiteButton;

    /**
     * Private, so instances come only from bind, which supplies references it has already checked
     * for null; the constructor does no checks of its own and only stores its arguments.
     */
    private FragmentVenueDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amountTextView, @NonNull TextView amountValueTextView,
            @NonNull ImageView backButton, @NonNull FrameLayout campaignInfoLayout,
            @NonNull PaymentCampaignItemView campaignItemView,
            @NonNull TextView consumerInitiatedPaymentInfoTextView,
            @NonNull ImageView emptyImageView, @NonNull NavigationItemView generalButton,
            @NonNull ImageView headerImageView, @NonNull GridLayout informationGridLayout,
            @NonNull LinearLayout informationLayout,
            @NonNull LinearProgressIndicator loadingIndicator,
            @NonNull PointsBannerView lucaPointsEarnedLayout,
            @NonNull NavigationItemView mapButton, @NonNull NavigationItemView menuButton,
            @NonNull LottieAnimationView openPaymentLoadingIndicator,
            @NonNull MaterialButton orderAndPayButton,
            @NonNull RecyclerView orderItemRecyclerView,
            @NonNull TextView originAmountValueTextView, @NonNull Group paymentGroup,
            @NonNull NavigationItemView programButton, @NonNull TextView reportMisuseButton,
            @NonNull MaterialButton serviceButton, @NonNull ImageView shareButton,
            @NonNull MaterialButton startPaymentButton, @NonNull Group tableGroup,
            @NonNull TextView tableNameTextView, @NonNull TextView tableNameValueTextView,
            @NonNull View tableSeparatorView,
            @NonNull LinearLayout titleShareContainerLayout, @NonNull TextView titleTextView,
            @NonNull LinearLayout urlsView, @NonNull ConstraintLayout venueDetailsRoot,
            @NonNull ScrollViewWithFadingEdgeAndPadding venueDetailsScrollView,
            @NonNull NavigationItemView websiteButton) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.amountValueTextView = amountValueTextView;
        this.backButton = backButton;
        this.campaignInfoLayout = campaignInfoLayout;
        this.campaignItemView = campaignItemView;
        this.consumerInitiatedPaymentInfoTextView = consumerInitiatedPaymentInfoTextView;
        this.emptyImageView = emptyImageView;
        this.generalButton = generalButton;
        this.headerImageView = headerImageView;
        this.informationGridLayout = informationGridLayout;
        this.informationLayout = informationLayout;
        this.loadingIndicator = loadingIndicator;
        this.lucaPointsEarnedLayout = lucaPointsEarnedLayout;
        this.mapButton = mapButton;
        this.menuButton = menuButton;
        this.openPaymentLoadingIndicator = openPaymentLoadingIndicator;
        this.orderAndPayButton = orderAndPayButton;
        this.orderItemRecyclerView = orderItemRecyclerView;
        this.originAmountValueTextView = originAmountValueTextView;
        this.paymentGroup = paymentGroup;
        this.programButton = programButton;
        this.reportMisuseButton = reportMisuseButton;
        this.serviceButton = serviceButton;
        this.shareButton = shareButton;
        this.startPaymentButton = startPaymentButton;
        this.tableGroup = tableGroup;
        this.tableNameTextView = tableNameTextView;
        this.tableNameValueTextView = tableNameValueTextView;
        this.tableSeparatorView = tableSeparatorView;
        this.titleShareContainerLayout = titleShareContainerLayout;
        this.titleTextView = titleTextView;
        this.urlsView = urlsView;
        this.venueDetailsRoot = venueDetailsRoot;
        this.venueDetailsScrollView = venueDetailsScrollView;
        this.websiteButton = websiteButton;
    }

    /**
     * Returns the root given to the constructor, typed as ConstraintLayout rather than View so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment: the root's XML layout parameters
     * are not resolved against a container, and the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentVenueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_venue_details and binds it. A given parent is passed to the inflater only
     * so the root's layout parameters can be generated for it, and attaching is done separately
     * with addView. If attachToParent is true, parent must not be null, because parent.addView is
     * then called directly.
     */
    @NonNull
    public static FragmentVenueDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with true, inflate would return the parent instead of
        // the layout root, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_venue_details, parent, false);
        if (attachToParent) {
            // Added after inflation, so the view handed to bind is still the layout's own root and
            // not the parent.
            parent.addView(root);
        }
        // A missing required view makes bind throw here, and when attachToParent was true the root
        // has already been added to the parent by then.
        return bind(root);
    }

    /**
     * Binds an existing tree, for example one inflated elsewhere. rootView must be this layout's
     * ConstraintLayout root, or the casts to ConstraintLayout throw ClassCastException. Each child
     * must carry the expected id and a compatible type, or its own cast throws.
     */
    @NonNull
    public static FragmentVenueDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // id always holds the id most recently looked up, so after a break it names the first
        // required view that was not found.
        missingId: {
            // Lookups run in this fixed order, and when several views are absent only the first in
            // the sequence is reported. Example: if amountTextView and amountValueTextView exist
            // but backButton does not, the block exits with id set to R.id.backButton.
            id = R.id.amountTextView;
            TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.amountValueTextView;
            TextView amountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountValueTextView == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.campaignInfoLayout;
            FrameLayout campaignInfoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (campaignInfoLayout == null) {
                break missingId;
            }

            id = R.id.campaignItemView;
            // Custom view classes are cast like platform ones; a view with this id but of another
            // class would throw ClassCastException here rather than the missing-view error.
            PaymentCampaignItemView campaignItemView = (PaymentCampaignItemView) ViewBindings.findChildViewById(rootView, id);
            if (campaignItemView == null) {
                break missingId;
            }

            id = R.id.consumerInitiatedPaymentInfoTextView;
            TextView consumerInitiatedPaymentInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (consumerInitiatedPaymentInfoTextView == null) {
                break missingId;
            }

            id = R.id.emptyImageView;
            ImageView emptyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = R.id.generalButton;
            NavigationItemView generalButton = (NavigationItemView) ViewBindings.findChildViewById(rootView, id);
            if (generalButton == null) {
                break missingId;
            }

            id = R.id.headerImageView;
            ImageView headerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImageView == null) {
                break missingId;
            }

            id = R.id.informationGridLayout;
            GridLayout informationGridLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
            if (informationGridLayout == null) {
                break missingId;
            }

            id = R.id.informationLayout;
            LinearLayout informationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (informationLayout == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.lucaPointsEarnedLayout;
            PointsBannerView lucaPointsEarnedLayout = (PointsBannerView) ViewBindings.findChildViewById(rootView, id);
            if (lucaPointsEarnedLayout == null) {
                break missingId;
            }

            id = R.id.mapButton;
            NavigationItemView mapButton = (NavigationItemView) ViewBindings.findChildViewById(rootView, id);
            if (mapButton == null) {
                break missingId;
            }

            id = R.id.menuButton;
            NavigationItemView menuButton = (NavigationItemView) ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.openPaymentLoadingIndicator;
            LottieAnimationView openPaymentLoadingIndicator = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (openPaymentLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.orderAndPayButton;
            MaterialButton orderAndPayButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (orderAndPayButton == null) {
                break missingId;
            }

            id = R.id.orderItemRecyclerView;
            RecyclerView orderItemRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (orderItemRecyclerView == null) {
                break missingId;
            }

            id = R.id.originAmountValueTextView;
            TextView originAmountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originAmountValueTextView == null) {
                break missingId;
            }

            id = R.id.paymentGroup;
            // Group is a ConstraintLayout helper view, so it is found by id among the root's
            // descendants like the other children.
            Group paymentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (paymentGroup == null) {
                break missingId;
            }

            id = R.id.programButton;
            NavigationItemView programButton = (NavigationItemView) ViewBindings.findChildViewById(rootView, id);
            if (programButton == null) {
                break missingId;
            }

            id = R.id.reportMisuseButton;
            TextView reportMisuseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reportMisuseButton == null) {
                break missingId;
            }

            id = R.id.serviceButton;
            MaterialButton serviceButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (serviceButton == null) {
                break missingId;
            }

            id = R.id.shareButton;
            ImageView shareButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.startPaymentButton;
            MaterialButton startPaymentButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (startPaymentButton == null) {
                break missingId;
            }

            id = R.id.tableGroup;
            Group tableGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (tableGroup == null) {
                break missingId;
            }

            id = R.id.tableNameTextView;
            TextView tableNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tableNameTextView == null) {
                break missingId;
            }

            id = R.id.tableNameValueTextView;
            TextView tableNameValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tableNameValueTextView == null) {
                break missingId;
            }

            id = R.id.tableSeparatorView;
            // No cast here: the field is declared as plain View, so a view of any class with this
            // id is accepted.
            View tableSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (tableSeparatorView == null) {
                break missingId;
            }

            id = R.id.titleShareContainerLayout;
            LinearLayout titleShareContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleShareContainerLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.urlsView;
            LinearLayout urlsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (urlsView == null) {
                break missingId;
            }

            // Taken from the root itself instead of by lookup, so it can never be the reason the
            // block exits; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout venueDetailsRoot = (ConstraintLayout) rootView;

            // Lookups resume after the root cast; a failure from here on still reports the id of
            // the view that was not found.
            id = R.id.venueDetailsScrollView;
            ScrollViewWithFadingEdgeAndPadding venueDetailsScrollView = (ScrollViewWithFadingEdgeAndPadding) ViewBindings.findChildViewById(rootView, id);
            if (venueDetailsScrollView == null) {
                break missingId;
            }

            id = R.id.websiteButton;
            NavigationItemView websiteButton = (NavigationItemView) ViewBindings.findChildViewById(rootView, id);
            if (websiteButton == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; rootView is passed twice, once as the
            // private root and once as venueDetailsRoot.
            return new FragmentVenueDetailsBinding((ConstraintLayout) rootView, amountTextView,
                    amountValueTextView, backButton, campaignInfoLayout, campaignItemView,
                    consumerInitiatedPaymentInfoTextView, emptyImageView, generalButton,
                    headerImageView, informationGridLayout, informationLayout, loadingIndicator,
                    lucaPointsEarnedLayout, mapButton, menuButton, openPaymentLoadingIndicator,
                    orderAndPayButton, orderItemRecyclerView, originAmountValueTextView,
                    paymentGroup, programButton, reportMisuseButton, serviceButton, shareButton,
                    startPaymentButton, tableGroup, tableNameTextView, tableNameValueTextView,
                    tableSeparatorView, titleShareContainerLayout, titleTextView, urlsView,
                    venueDetailsRoot, venueDetailsScrollView, websiteButton);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, for
        // example one ending in id/backButton, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended to a fixed prefix, and the exception passes unchanged
        // through either inflate overload to its caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
