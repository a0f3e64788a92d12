package de.evvenia.luca.util

import android.widget.ImageView
import com.bumptech.glide.RequestManager

object GlideUtil {

    /**
     * Loads the image at [url] into [imageView]; a null URL clears it.
     */
    fun loadImage(imageView: ImageView, url: String?, glide: RequestManager) {
        glide.load(url).into(imageView)
    }
}
