package de.evvenia.luca.location

import de.evvenia.luca.network.pojo.location.HotLocationsResponseData

/**
 * A titled row of hot locations on the start screen.
 */
data class HotLocationsSection(val title: String, val locations: List<HotLocationsData>) {

    constructor(section: HotLocationsResponseData.Section) : this(section.title, section.locations.map(::HotLocationsData))
}
