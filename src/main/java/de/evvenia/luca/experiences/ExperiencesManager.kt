/*
 * Loads a venue group's experiences and an experience's open slots from the backend's v4
 * endpoints, and books a slot. Each call first obtains the endpoints from NetworkManager, which
 * initializes itself before handing them out. It then maps the response into the app's data
 * classes.
 */
package de.evvenia.luca.experiences

import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotBookingRequestData
import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotBookingResponseData
import de.evvenia.luca.util.TimeUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The experiences venues offer: their list, their open slots and the booking of a slot.
 */
class ExperiencesManager(private val networkManager: NetworkManager) : Manager() {

    override fun doInitialize(context: Context): Completable = networkManager.initialize(context)

    fun fetchExperiences(discoverId: String): Single<List<ExperienceData>> {
        return networkManager.lucaEndpointsV4
            .flatMap { it.getExperiences(discoverId) }
            .map { experiences -> experiences.map(::ExperienceData) }
    }

    /** The slots open for booking now: from the experience's minimum until its maximum lead time. */
    fun fetchExperienceSlots(experience: ExperienceData): Single<List<ExperienceSlotData>> {
        return networkManager.lucaEndpointsV4
            .flatMap {
                // Read when the endpoints arrive, not when the method is called. With now at
                // 1,000,000 ms, a minimum of 3,600,000 and a maximum of 86,400,000, slots starting
                // from 4,600,000 until 87,400,000 ms are asked for, then sorted by their start.
                val now = TimeUtil.currentMillis
                it.getExperienceSlots(experience.id, now + experience.minimumLeadTime, now + experience.maximumLeadTime)
            }
            .map { slots -> slots.map(::ExperienceSlotData).sortedBy { it.startTimestamp } }
    }

    fun bookExperienceSlot(
        experienceId: String,
        slotId: String,
        request: ExperiencesSlotBookingRequestData
    ): Single<ExperiencesSlotBookingResponseData> {
        return networkManager.lucaEndpointsV4.flatMap { it.bookExperienceSlot(experienceId, slotId, request) }
    }
}
