package de.evvenia.luca.payment

import java.io.Serializable

/**
 * The hotel room a payment is charged to.
 */
data class RoomChargeData(val roomNumber: String, val lastName: String, val selectedHotel: String? = null) : Serializable
