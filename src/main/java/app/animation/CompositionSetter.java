package app.animation;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

/**
 * {@link ResultListener} that sets a loaded composition on a {@link LottieAnimationView}.
 */
public final class CompositionSetter implements ResultListener<LottieComposition> {

    public final LottieAnimationView view;

    public CompositionSetter(final LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public void onResult(LottieComposition result) {
        // setComposition touches the view, so this must run on the thread that owns the view.
        view.setComposition(result);
    }
}
