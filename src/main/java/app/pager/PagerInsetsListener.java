package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import p1.c0_2;
import p1.k1_2;
import p1.m0_2;

/**
 * Window insets listener for a {@link ViewPager}: dispatches the applied insets to every child
 * and returns the smallest insets found.
 */
public final class PagerInsetsListener implements c0_2 {
    /**
     * This one Rect is reused on every dispatch, and each call overwrites all four sides before
     * reading them.
     */
    public final Rect childInsets;
    public final ViewPager pager;

    /**
     * Constructor
     *
     * @param pager view pager
     */
    public PagerInsetsListener(final ViewPager pager) {
        this.pager = pager;
        childInsets = new Rect();
    }

    /**
     * @param v                     the view
     * @param originalWindowsInsets inset
     * @return insets
     */
    @Override
    public k1_2 b(final View v, final k1_2 originalWindowsInsets) {
        // If the applied insets report as consumed, they are returned at once, children get
        // nothing, and childInsets keeps the values from the previous call.
        final k1_2 applied = m0_2.m(v, originalWindowsInsets);
        // Return if the insets have been consumed.
        if (applied.a.m()) {
            return applied;
        }
        // Start with the insets applied to the pager itself
        childInsets.left = applied.b();
        childInsets.top = applied.d();
        childInsets.right = applied.c();
        childInsets.bottom = applied.a();
        // Now loop through all of the children to get the inset data
        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            // The child count is read once before the loop, so children added or removed during
            // dispatch are not reflected.
            final View child = pager.getChildAt(i);
            final k1_2 childInsets = m0_2.b(child, applied);
            // Each side keeps the smallest value seen. For example, a pager top of 24 with child
            // tops of 24 and 0 gives 0.
            this.childInsets.left = Math.min(childInsets.b(), this.childInsets.left);
            this.childInsets.top = Math.min(childInsets.d(), this.childInsets.top);
            this.childInsets.right = Math.min(childInsets.c(), this.childInsets.right);
            this.childInsets.bottom = Math.min(childInsets.a(), this.childInsets.bottom);
        }

        // The pager's own insets are returned, reduced to the smallest value found on each side.
        return applied.f(childInsets.left, childInsets.top, childInsets.right, childInsets.bottom);
    }
}
