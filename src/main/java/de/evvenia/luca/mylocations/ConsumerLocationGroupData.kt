/*
 * Holds one consumer location group as a serializable value. The secondary constructor copies the
 * five response fields one-to-one, in declaration order.
 */
package de.evvenia.luca.mylocations

import de.evvenia.luca.network.pojo.payment.ConsumerLocationGroupResponseData
import java.io.Serializable

data class ConsumerLocationGroupData(
    val locationGroupId: String,
    val name: String,
    val address: String?,
    val discoveryImageUrl: String?,
    val lastVisitedTimestamp: Long
) : Serializable {
    constructor(response: ConsumerLocationGroupResponseData) : this(
        response.locationGroupId,
        response.name,
        response.address,
        response.discoveryImageUrl,
        response.lastVisitedTimestamp
    )
}
