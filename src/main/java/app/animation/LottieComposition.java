/*
 * Holds a parsed animation's layers, assets, fonts, markers and frame timing as public mutable
 * fields, together with a warning set and a performance tracker. The maps and lists start null, so
 * they must be filled before findFont or toString is called.
 */
package app.animation;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Parsed animation data: layers, assets, fonts and timing.
 */
public final class LottieComposition {

    public final PerformanceTracker performanceTracker = new PerformanceTracker();

    public final HashSet<String> warnings = new HashSet<>();
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public int depth = 0;
    public boolean cacheEnabled;
    public Map<String, nc.c_2> characters;
    public Map<String, List<qc.e_2>> layerMap;
    public Map<String, ImageAsset> imageAssets;
    public List<nc.h_2> fonts;
    public s0.j_2<nc.d_2> markers;
    public s0.f_2<qc.e_2> layersById;
    public List<qc.e_2> layers;

    /**
     * Logs the text through uc.c_2 and records it; the set keeps each distinct warning once.
     */
    public void addWarning(String text) {
        uc.c_2.b(text);
        warnings.add(text);
    }

    /**
     * Return the duration of the animation at 1x speed, truncated to whole milliseconds.
     */
    public float getDuration() {
        // Frame span over frame rate gives seconds: frames 0 to 60 at 30 fps give 2 s, so 2000.
        // The long cast drops any fraction; a zero frame rate gives infinity, cast to
        // Long.MAX_VALUE, or NaN for an empty span, cast to 0.
        return (long) ((endFrame - startFrame) / frameRate * 1000.0F);
    }

    /**
     * Matches names case-insensitively, also ignoring a trailing carriage return.
     */
    public nc.h_2 findFont(String name) {
        int fontCount = this.fonts.size();
        for (int i = 0; i < fontCount; i++) {
            nc.h_2 font = this.fonts.get(i);
            // For example a font named "Sans\r" matches "sans"; the first match in list order
            // wins.
            if (font.a.equalsIgnoreCase(name) || font.a.endsWith("\r") && font.a.substring(0, font.a.length() - 1).equalsIgnoreCase(name)) {
                return font;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (qc.e_2 layer : layers) {
            sb.append(layer.a("\t"));
        }
        return sb.toString();
    }
}
