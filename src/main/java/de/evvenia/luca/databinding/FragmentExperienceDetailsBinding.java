/*
 * Wraps the fragment_experience_details layout, whose root is a ScrollView, in an object with one
 * public field for each of its 24 named views. These are a header with an image pager and tab
 * indicator, name, location and description texts, date, time and guest-count selection rows built
 * from image, text, RecyclerView and Group views, a collapsible more-information row, and two
 * MaterialButtons. The inflate methods build the layout and then call bind. bind looks up 23
 * descendants by ID in alphabetical order, uses the root itself for the scrollView entry, and only
 * then calls the private constructor. Because of this, a returned binding has no null fields and
 * getRoot() and scrollView are the same object.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CollapseToggleButton;
import de.evvenia.luca.ui.compound.DiscoveryGroupInformationView;

public final class FragmentExperienceDetailsBinding implements ViewBinding {
  /**
   * This is the root of the layout, returned by getRoot and also stored in scrollView.
   */
  private final ScrollView rootView;

  public final ImageView backButton;

  public final MaterialButton bookExperienceButton;

  public final ImageView dateSelectionImageView;

  /**
   * Nothing in this class gives the RecyclerViews an adapter or layout manager, so the caller has
   * to set them before any rows appear.
   */
  public final RecyclerView dateSelectionRecyclerView;

  public final TextView descriptionTextView;

  public final DiscoveryGroupInformationView discoveryGroupInformationView;

  public final TextView experienceNameTextView;

  /**
   * This is a ConstraintLayout Group, so changing its visibility also changes the visibility of
   * every view it references. That lets the whole guest-count row be shown or hidden with one
   * call.
   */
  public final Group guestCountSelectionGroup;

  public final ImageView guestCountSelectionImageView;

  public final RecyclerView guestCountSelectionRecyclerView;

  public final TextView guestCountSelectionTextView;

  public final ViewPager2 imageSliderViewPager;

  public final TabLayout indicatorTabLayout;

  public final TextView locationNameTextView;

  public final MaterialButton longDescriptionButton;

  /**
   * This field is typed as CollapseToggleButton even though its name ends in ImageView, so the
   * layout must declare that class for this ID.
   */
  public final CollapseToggleButton moreInformationCollapseIndicatorImageView;

  public final View moreInformationDivider;

  public final ImageView moreInformationImageView;

  public final TextView moreInformationTextView;

  /**
   * This refers to the same ScrollView as rootView and is not a separate child. Scrolling it
   * scrolls the whole screen.
   */
  public final ScrollView scrollView;

  /**
   * This Group works like guestCountSelectionGroup, but for the time-selection row's views.
   */
  public final Group timeSelectionGroup;

  public final ImageView timeSelectionImageView;

  public final RecyclerView timeSelectionRecyclerView;

  public final TextView timeSelectionTextView;

  /**
   * The constructor is private, so instances come only from bind. It assigns its 25 arguments one
   * to one, with no checks, because bind has already rejected nulls.
   */
  private FragmentExperienceDetailsBinding(ScrollView rootView,
      ImageView backButton, MaterialButton bookExperienceButton,
      ImageView dateSelectionImageView, RecyclerView dateSelectionRecyclerView,
      TextView descriptionTextView,
      DiscoveryGroupInformationView discoveryGroupInformationView,
      TextView experienceNameTextView, Group guestCountSelectionGroup,
      ImageView guestCountSelectionImageView,
      RecyclerView guestCountSelectionRecyclerView,
      TextView guestCountSelectionTextView, ViewPager2 imageSliderViewPager,
      TabLayout indicatorTabLayout, TextView locationNameTextView,
      MaterialButton longDescriptionButton,
      CollapseToggleButton moreInformationCollapseIndicatorImageView,
      View moreInformationDivider, ImageView moreInformationImageView,
      TextView moreInformationTextView, ScrollView scrollView,
      Group timeSelectionGroup, ImageView timeSelectionImageView,
      RecyclerView timeSelectionRecyclerView, TextView timeSelectionTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bookExperienceButton = bookExperienceButton;
    this.dateSelectionImageView = dateSelectionImageView;
    this.dateSelectionRecyclerView = dateSelectionRecyclerView;
    this.descriptionTextView = descriptionTextView;
    this.discoveryGroupInformationView = discoveryGroupInformationView;
    this.experienceNameTextView = experienceNameTextView;
    this.guestCountSelectionGroup = guestCountSelectionGroup;
    this.guestCountSelectionImageView = guestCountSelectionImageView;
    this.guestCountSelectionRecyclerView = guestCountSelectionRecyclerView;
    this.guestCountSelectionTextView = guestCountSelectionTextView;
    this.imageSliderViewPager = imageSliderViewPager;
    this.indicatorTabLayout = indicatorTabLayout;
    this.locationNameTextView = locationNameTextView;
    this.longDescriptionButton = longDescriptionButton;
    this.moreInformationCollapseIndicatorImageView = moreInformationCollapseIndicatorImageView;
    this.moreInformationDivider = moreInformationDivider;
    this.moreInformationImageView = moreInformationImageView;
    this.moreInformationTextView = moreInformationTextView;
    this.scrollView = scrollView;
    this.timeSelectionGroup = timeSelectionGroup;
    this.timeSelectionImageView = timeSelectionImageView;
    this.timeSelectionRecyclerView = timeSelectionRecyclerView;
    this.timeSelectionTextView = timeSelectionTextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The root gets no parent LayoutParams and is left unattached; the caller adds it where it is
   * needed.
   */
  public static FragmentExperienceDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExperienceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the call return the ScrollView itself, and a non-null parent still
    // supplies LayoutParams. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_experience_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind fails on the first absent ID in this fixed order, so with several views missing only the
   * alphabetically earliest one is reported.
   */
  public static FragmentExperienceDetailsBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup that finds nothing breaks out of this block with id set to the ID that failed.
    // The block is left only by return or by such a break, which leads straight to the exception
    // below.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bookExperienceButton;
      MaterialButton bookExperienceButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bookExperienceButton == null) {
        break missingId;
      }

      id = R.id.dateSelectionImageView;
      ImageView dateSelectionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionImageView == null) {
        break missingId;
      }

      id = R.id.dateSelectionRecyclerView;
      RecyclerView dateSelectionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.discoveryGroupInformationView;
      // The cast needs the view with this ID to be a DiscoveryGroupInformationView; a view of
      // another type throws ClassCastException instead of the missing-view error.
      DiscoveryGroupInformationView discoveryGroupInformationView = (DiscoveryGroupInformationView) ViewBindings.findChildViewById(rootView, id);
      if (discoveryGroupInformationView == null) {
        break missingId;
      }

      id = R.id.experienceNameTextView;
      TextView experienceNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (experienceNameTextView == null) {
        break missingId;
      }

      id = R.id.guestCountSelectionGroup;
      Group guestCountSelectionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (guestCountSelectionGroup == null) {
        break missingId;
      }

      id = R.id.guestCountSelectionImageView;
      ImageView guestCountSelectionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guestCountSelectionImageView == null) {
        break missingId;
      }

      id = R.id.guestCountSelectionRecyclerView;
      RecyclerView guestCountSelectionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (guestCountSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.guestCountSelectionTextView;
      TextView guestCountSelectionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guestCountSelectionTextView == null) {
        break missingId;
      }

      id = R.id.imageSliderViewPager;
      ViewPager2 imageSliderViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imageSliderViewPager == null) {
        break missingId;
      }

      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.locationNameTextView;
      TextView locationNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }

      id = R.id.longDescriptionButton;
      MaterialButton longDescriptionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (longDescriptionButton == null) {
        break missingId;
      }

      id = R.id.moreInformationCollapseIndicatorImageView;
      // If this ID belongs to a plain ImageView, the cast fails with ClassCastException, even
      // though the view is present.
      CollapseToggleButton moreInformationCollapseIndicatorImageView = (CollapseToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (moreInformationCollapseIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.moreInformationDivider;
      // This lookup has no cast, because any View type is accepted for the divider.
      View moreInformationDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationDivider == null) {
        break missingId;
      }

      id = R.id.moreInformationImageView;
      ImageView moreInformationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreInformationImageView == null) {
        break missingId;
      }

      id = R.id.moreInformationTextView;
      TextView moreInformationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreInformationTextView == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, so id is left unchanged. If rootView is not a
      // ScrollView, ClassCastException is thrown here before the four time-selection lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.timeSelectionGroup;
      Group timeSelectionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionGroup == null) {
        break missingId;
      }

      id = R.id.timeSelectionImageView;
      ImageView timeSelectionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionImageView == null) {
        break missingId;
      }

      id = R.id.timeSelectionRecyclerView;
      RecyclerView timeSelectionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeSelectionTextView;
      TextView timeSelectionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionTextView == null) {
        break missingId;
      }

      // This is reached only after all 23 lookups succeed. The repeated cast matches the
      // scrollView cast above, so both fields refer to the same object.
      return new FragmentExperienceDetailsBinding((ScrollView) rootView, backButton,
          bookExperienceButton, dateSelectionImageView, dateSelectionRecyclerView,
          descriptionTextView, discoveryGroupInformationView, experienceNameTextView,
          guestCountSelectionGroup, guestCountSelectionImageView, guestCountSelectionRecyclerView,
          guestCountSelectionTextView, imageSliderViewPager, indicatorTabLayout,
          locationNameTextView, longDescriptionButton, moreInformationCollapseIndicatorImageView,
          moreInformationDivider, moreInformationImageView, moreInformationTextView, scrollView,
          timeSelectionGroup, timeSelectionImageView, timeSelectionRecyclerView,
          timeSelectionTextView);
    }
    // For example, if the first 22 lookups pass and timeSelectionTextView is absent, id still
    // equals R.id.timeSelectionTextView. The message then ends with its
    // package:id/timeSelectionTextView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
