package de.evvenia.luca.document.provider.eventticket

import com.google.gson.JsonParser
import de.evvenia.luca.document.DocumentParsingException
import io.reactivex.rxjava3.core.Single
import java.util.Base64

/**
 * Reads event tickets from their codes: `https://app.example/ticket#DATA`, DATA being the ticket
 * as JSON (its id, event, location and start in epoch seconds), Base64url-encoded.
 */
class EventTicketDocumentProvider {

    data class EventTicket(val id: String, val event: String, val location: String, val startTimestamp: Long)

    companion object {

        /** The ticket that [code] holds; fails with [DocumentParsingException] if it holds none. */
        @JvmStatic
        fun supplyForValue(code: String): Single<EventTicket> {
            return Single.fromCallable {
                val json = JsonParser.parseString(String(Base64.getUrlDecoder().decode(code.substringAfter('#')))).asJsonObject
                EventTicket(json["id"].asString, json["event"].asString, json["location"].asString, json["start"].asLong)
            }.onErrorResumeNext { Single.error(DocumentParsingException("Not an event ticket", it)) }
        }
    }
}
