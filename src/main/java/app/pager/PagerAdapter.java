package app.pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base class providing the adapter to populate pages inside of a ViewPager.
 * <p>
 * Implementations must at least override {@link #instantiateItem(ViewGroup, int)},
 * {@link #destroyItem(int, Object)}, {@link #getCount()} and
 * {@link #isViewFromObject(View, Object)}.
 */
public abstract class PagerAdapter {

    /**
     * Observable for changes of the adapter's data set.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    /**
     * Return the number of views available.
     *
     * @return The number of views available.
     */
    public abstract int getCount();

    /**
     * Called when a change in the shown pages is going to start being made.
     *
     * @param container The containing View which is displaying this adapter's
     *                  page views.
     */
    public void startUpdate(final ViewGroup container) {
    }

    /**
     * Create the page for the given {@code position}.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page. This does not need to be a View,
     * but can be some other container of the page.
     */
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Throwing here makes a subclass that forgot to override fail on the first page request,
        // instead of showing a pager with nothing in it.
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /**
     * Remove a page for the given {@code position}.
     *
     * @param position The page position to be removed.
     * @param object   The same object that was returned by
     *                 {@link #instantiateItem(ViewGroup, int)}.
     */
    public void destroyItem(final int position, final Object object) {

        // Same rule as instantiateItem: without an override, the first page removal throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /**
     * Called to inform the adapter of which item is currently considered to be the "primary",
     * that is the one show to the user as the current page.
     *
     * @param object The same object that was returned by
     *               {@link #instantiateItem(ViewGroup, int)}.
     */
    public void setPrimaryItem(final Object object) {
    }

    /**
     * Called when the a change in the shown pages has been completed.
     */
    public void finishUpdate() {
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}.
     *
     * @param view   Page View to check for association with {@code object}
     * @param object Object to check for association with {@code view}
     * @return true if {@code view} is associated with the key object {@code object}.
     */
    public abstract boolean isViewFromObject(final View view, final Object object);

    /**
     * Save any instance state associated with the adapter and its pages.
     *
     * @return Saved state for the adapter, {@code null} by default
     */
    public Parcelable saveState() {
        // A null return means there is no state to keep, so the default restoreState has nothing
        // to apply.
        return null;
    }

    /**
     * Restore any instance state associated with the adapter and its pages
     * that was previously saved.
     *
     * @param state  State previously saved from {@link #saveState()}
     * @param loader A ClassLoader that should be used to instantiate any restored
     *               objects.
     */
    public void restoreState(final Parcelable state, final ClassLoader loader) {
    }

    /**
     * Returns the title of the page at the given position.
     *
     * @param position the adapter's position
     * @return the page title, {@code null} by default
     */
    public CharSequence getPageTitle(final int position) {
        // Callers must handle a null title, because that is what every adapter returns unless it
        // overrides this.
        return null;
    }

    /**
     * Signals a data set change; only synchronizes on the adapter.
     */
    public final void notifyDataSetChanged() {
        // The call only takes and releases this adapter's monitor, so it waits while another
        // thread holds a synchronized block on the same adapter.
        synchronized (this) {
            return;
        }
    }
}
