package de.evvenia.luca.ui.checkin

/**
 * A link of a venue, such as its menu or its Instagram page.
 */
data class LocationUrl(val type: UrlType, val url: String) {

    enum class UrlType {
        MENU,
        WEBSITE,
        INSTAGRAM,
        TWITTER,
        FACEBOOK,
    }
}
