/*
 * Ties the 21 required child views of the fragment_featured_locations_details layout to typed
 * fields. Callers get an instance either from inflate, which inflates the layout and then calls
 * bind, or by calling bind on a root they already have. bind looks up the children one at a time
 * in alphabetical field order and writes each id into a shared variable before its search. It
 * creates the object only after every search succeeds, and the first missing id becomes the error
 * message. Several children are widgets from the project's compound package, so each of those ids
 * must sit on a view of that class or a subclass.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CollapseToggleButton;
import de.evvenia.luca.ui.compound.DiscoveryGroupInformationView;
import de.evvenia.luca.ui.compound.GoogleRatingView;
import de.evvenia.luca.ui.compound.OpeningHoursCollapsableView;

/**
 * Instances are immutable holders: each field points at a view inside rootView's tree and is
 * assigned exactly once.
 */
public final class FragmentFeaturedLocationsDetailsBinding implements ViewBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final MaterialButton bookingButton;

    @NonNull
    public final View contentTopCover;

    @NonNull
    public final TextView descriptionTextView;

    /**
     * Typed as the project widget rather than View. The generic lookup casts to this class, so a
     * plain view under that id fails with ClassCastException instead of returning null.
     */
    @NonNull
    public final DiscoveryGroupInformationView discoveryGroupInformationView;

    @NonNull
    public final Chip experienceChip;

    @NonNull
    public final SpringDotsIndicator featuredImagesPageIndicator;

    @NonNull
    public final GoogleRatingView googleRatingView;

    @NonNull
    public final View headerBackground;

    @NonNull
    public final ViewPager2 imageSliderViewPager;

    @NonNull
    public final TextView locationNameTextView;

    @NonNull
    public final CollapseToggleButton longDescriptionButton;

    /**
     * lucaFeaturesChipGroup and lucaFeaturesChipGroupContainer are found by separate ids. Each
     * must exist on its own, and this class does not check whether one contains the other.
     */
    @NonNull
    public final ChipGroup lucaFeaturesChipGroup;

    @NonNull
    public final HorizontalScrollView lucaFeaturesChipGroupContainer;

    @NonNull
    public final Chip lucaPointsChip;

    @NonNull
    public final OpeningHoursCollapsableView openingHoursView;

    @NonNull
    public final Chip reservationsChip;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageButton shareLocationButton;

    @NonNull
    public final ChipGroup tagsChipGroup;

    @NonNull
    public final HorizontalScrollView tagsChipGroupContainer;

    /**
     * Parameters follow the same order as the lookups in bind. Several share a type: three Chips,
     * and two each of ImageButton, View, TextView, ChipGroup and HorizontalScrollView. Swapping
     * two of the same type would still compile but would wire the wrong view to a field, so the
     * call in bind must keep this order.
     */
    private FragmentFeaturedLocationsDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull MaterialButton bookingButton,
            @NonNull View contentTopCover, @NonNull TextView descriptionTextView,
            @NonNull DiscoveryGroupInformationView discoveryGroupInformationView,
            @NonNull Chip experienceChip, @NonNull SpringDotsIndicator featuredImagesPageIndicator,
            @NonNull GoogleRatingView googleRatingView, @NonNull View headerBackground,
            @NonNull ViewPager2 imageSliderViewPager, @NonNull TextView locationNameTextView,
            @NonNull CollapseToggleButton longDescriptionButton,
            @NonNull ChipGroup lucaFeaturesChipGroup,
            @NonNull HorizontalScrollView lucaFeaturesChipGroupContainer,
            @NonNull Chip lucaPointsChip, @NonNull OpeningHoursCollapsableView openingHoursView,
            @NonNull Chip reservationsChip, @NonNull ScrollView scrollView,
            @NonNull ImageButton shareLocationButton, @NonNull ChipGroup tagsChipGroup,
            @NonNull HorizontalScrollView tagsChipGroupContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bookingButton = bookingButton;
        this.contentTopCover = contentTopCover;
        this.descriptionTextView = descriptionTextView;
        this.discoveryGroupInformationView = discoveryGroupInformationView;
        this.experienceChip = experienceChip;
        this.featuredImagesPageIndicator = featuredImagesPageIndicator;
        this.googleRatingView = googleRatingView;
        this.headerBackground = headerBackground;
        this.imageSliderViewPager = imageSliderViewPager;
        this.locationNameTextView = locationNameTextView;
        this.longDescriptionButton = longDescriptionButton;
        this.lucaFeaturesChipGroup = lucaFeaturesChipGroup;
        this.lucaFeaturesChipGroupContainer = lucaFeaturesChipGroupContainer;
        this.lucaPointsChip = lucaPointsChip;
        this.openingHoursView = openingHoursView;
        this.reservationsChip = reservationsChip;
        this.scrollView = scrollView;
        this.shareLocationButton = shareLocationButton;
        this.tagsChipGroup = tagsChipGroup;
        this.tagsChipGroupContainer = tagsChipGroupContainer;
    }

    @NonNull
    public static FragmentFeaturedLocationsDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id being searched. The value it holds when the labeled block is left is the
        // one reported in the exception.
        int id;
        // Every failed null check falls out of the nested ifs to the break below. This gives one
        // shared error path instead of 21 separate throws.
        missingId: {
            id = R.id.backButton;
            // findChildViewById searches the root's descendants, not the root itself, and casts
            // the result to the variable's type through its generic signature.
            ImageButton _backButton = ViewBindings.findChildViewById(rootView, id);
            if (_backButton != null) {
                id = R.id.bookingButton;
                MaterialButton _bookingButton = ViewBindings.findChildViewById(rootView, id);
                if (_bookingButton != null) {
                    id = R.id.contentTopCover;
                    View _contentTopCover = ViewBindings.findChildViewById(rootView, id);
                    if (_contentTopCover != null) {
                        id = R.id.descriptionTextView;
                        TextView _descriptionTextView = ViewBindings.findChildViewById(rootView, id);
                        if (_descriptionTextView != null) {
                            id = R.id.discoveryGroupInformationView;
                            // This lookup, and those for googleRatingView, longDescriptionButton
                            // and openingHoursView, casts to a compound-package class, so the
                            // layout must declare that class at the matching id.
                            DiscoveryGroupInformationView _discoveryGroupInformationView = ViewBindings.findChildViewById(rootView, id);
                            if (_discoveryGroupInformationView != null) {
                                id = R.id.experienceChip;
                                // experienceChip, lucaPointsChip and reservationsChip are all
                                // Chips. Only their ids tell them apart, so a wrong id in the
                                // layout would bind the wrong chip without any error.
                                Chip _experienceChip = ViewBindings.findChildViewById(rootView, id);
                                if (_experienceChip != null) {
                                    id = R.id.featuredImagesPageIndicator;
                                    SpringDotsIndicator _featuredImagesPageIndicator = ViewBindings.findChildViewById(rootView, id);
                                    if (_featuredImagesPageIndicator != null) {
                                        id = R.id.googleRatingView;
                                        GoogleRatingView _googleRatingView = ViewBindings.findChildViewById(rootView, id);
                                        if (_googleRatingView != null) {
                                            id = R.id.headerBackground;
                                            View _headerBackground = ViewBindings.findChildViewById(rootView, id);
                                            if (_headerBackground != null) {
                                                id = R.id.imageSliderViewPager;
                                                ViewPager2 _imageSliderViewPager = ViewBindings.findChildViewById(rootView, id);
                                                if (_imageSliderViewPager != null) {
                                                    id = R.id.locationNameTextView;
                                                    TextView _locationNameTextView = ViewBindings.findChildViewById(rootView, id);
                                                    if (_locationNameTextView != null) {
                                                        id = R.id.longDescriptionButton;
                                                        CollapseToggleButton _longDescriptionButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (_longDescriptionButton != null) {
                                                            id = R.id.lucaFeaturesChipGroup;
                                                            ChipGroup _lucaFeaturesChipGroup = ViewBindings.findChildViewById(rootView, id);
                                                            if (_lucaFeaturesChipGroup != null) {
                                                                id = R.id.lucaFeaturesChipGroupContainer;
                                                                HorizontalScrollView _lucaFeaturesChipGroupContainer = ViewBindings.findChildViewById(rootView, id);
                                                                if (_lucaFeaturesChipGroupContainer != null) {
                                                                    id = R.id.lucaPointsChip;
                                                                    Chip _lucaPointsChip = ViewBindings.findChildViewById(rootView, id);
                                                                    if (_lucaPointsChip != null) {
                                                                        id = R.id.openingHoursView;
                                                                        OpeningHoursCollapsableView _openingHoursView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (_openingHoursView != null) {
                                                                            id = R.id.reservationsChip;
                                                                            Chip _reservationsChip = ViewBindings.findChildViewById(rootView, id);
                                                                            if (_reservationsChip != null) {
                                                                                id = R.id.scrollView;
                                                                                ScrollView _scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (_scrollView != null) {
                                                                                    id = R.id.shareLocationButton;
                                                                                    ImageButton _shareLocationButton = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (_shareLocationButton != null) {
                                                                                        id = R.id.tagsChipGroup;
                                                                                        ChipGroup _tagsChipGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (_tagsChipGroup != null) {
                                                                                            id = R.id.tagsChipGroupContainer;
                                                                                            // This is the last of the 21 lookups. If it is the
                                                                                            // only one missing, all 20 earlier searches have
                                                                                            // already run, and the message names
                                                                                            // tagsChipGroupContainer.
                                                                                            HorizontalScrollView _tagsChipGroupContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (_tagsChipGroupContainer != null) {
                                                                                                // Runs only when every lookup above returned
                                                                                                // non-null. The root cast throws ClassCastException
                                                                                                // if the layout's top element is not a
                                                                                                // ConstraintLayout.
                                                                                                return new FragmentFeaturedLocationsDetailsBinding((ConstraintLayout) rootView, _backButton, _bookingButton, _contentTopCover, _descriptionTextView, _discoveryGroupInformationView, _experienceChip, _featuredImagesPageIndicator, _googleRatingView, _headerBackground, _imageSliderViewPager, _locationNameTextView, _longDescriptionButton, _lucaFeaturesChipGroup, _lucaFeaturesChipGroupContainer, _lucaPointsChip, _openingHoursView, _reservationsChip, _scrollView, _shareLocationButton, _tagsChipGroup, _tagsChipGroupContainer);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached after the first failed lookup. Only that one id is reported: if both
            // backButton and scrollView were absent, the message would name backButton alone,
            // because the chain stops at the first miss.
            break missingId;
        }
        // Turns the numeric id into its package:id/name form so the exception message is readable.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentFeaturedLocationsDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeaturedLocationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout params, and
        // attachment happens in the step below.
        View view = inflater.inflate(R.layout.fragment_featured_locations_details, parent, false);
        // The view is added to the parent before bind runs. If a lookup then fails, the exception
        // is thrown after the view is already attached.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, narrowed from View so callers need
        // no cast.
        return rootView;
    }
}
