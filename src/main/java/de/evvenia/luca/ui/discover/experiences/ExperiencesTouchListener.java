/*
 * Touch listener that hands every touch event to a static handler on the experiences fragment.
 */
package de.evvenia.luca.ui.discover.experiences;

import android.view.MotionEvent;
import android.view.View;

public final class ExperiencesTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The returned flag tells the platform whether the event was consumed.
        return ExperiencesFragment.onViewTouched(view, motionEvent);
    }
}
