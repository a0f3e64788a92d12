/*
 * Loads the composition for one raw resource of a view, synchronously on whatever thread runs
 * call.
 */
package app.animation;

import com.airbnb.lottie.LottieAnimationView;

import app.animation.o_2;

import java.util.concurrent.Callable;

/**
 * Callable that loads a raw resource composition for a {@link LottieAnimationView}.
 */
public final class RawResourceLoader implements Callable<LottieResult<LottieComposition>> {

    public final int resId;

    public final LottieAnimationView view;

    public RawResourceLoader(LottieAnimationView view, int resId) {
        this.view = view;
        this.resId = resId;
    }

    @Override
    public LottieResult<LottieComposition> call() {
        // When view.j is true, the second argument comes from o_2.i for this resource; otherwise
        // null is passed in its place.
        return view.j
                ? o_2.e(view.getContext(), o_2.i(view.getContext(), resId), resId)
                : o_2.e(view.getContext(), null, resId);
    }
}
