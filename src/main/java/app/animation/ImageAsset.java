/*
 * Holds an image's width, height and key plus a mutable bitmap that the constructor leaves null.
 */
package app.animation;

import android.graphics.Bitmap;

public final class ImageAsset {
    public final int height;
    public Bitmap bitmap;
    public final String key;
    public final int width;

    public ImageAsset(int width, int height, String id, String key) {
        this.width = width;
        this.height = height;
        this.key = key;
    }
}
