/*
 * Parses backend-shaped JSON with Gson into the points, badge, payment and location-group response
 * types and checks what the app's models derive from them: paging cursors, enum lookups, amounts
 * in cents, timestamps and fallbacks for unknown values. Nothing here needs an Android runtime, so
 * it runs as a plain JUnit test. Some tests also write a parsed response through Java
 * serialization to show the whole object graph can be saved.
 */
package de.evvenia.luca.payment.points

import com.google.gson.Gson
import de.evvenia.luca.mylocations.ConsumerLocationGroupSharedData
import de.evvenia.luca.network.pojo.LocationGroupResponseData
import de.evvenia.luca.network.pojo.payment.ConsumerInformationResponseData
import de.evvenia.luca.network.pojo.payment.ConsumerLocationGroupInformationResponseData
import de.evvenia.luca.network.pojo.payment.ConsumerPaymentsResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsBadgesResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsHistoryResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsTransactionResponseDataV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** The rules of the points and my-locations models, on responses as the backend sends them. */
class PointsAndLocationGroupModelsTest {

    private val gson = Gson()

    /** Java serialization, as when the models are saved with a screen's state. */
    private fun serialize(value: Serializable) = ObjectOutputStream(ByteArrayOutputStream()).writeObject(value)

    /**
     * Builds one transaction's JSON; only the id and the action vary, so action strings of either
     * case can be tried.
     */
    private fun transaction(id: String, action: String) =
        """{"uuid":"$id","title":"Café","type":"COMMIT","action":"$action","source":"PAYMENT","pointAmount":50,"pointValue":50,
           "createdAt":"2024-05-01T12:30:00Z","payment":{"paymentId":"p","locationName":"Café Nord"}}"""

    /**
     * A page of two transactions whose hasNextPage flag is the only thing that changes between
     * calls; the JSON always carries the cursor c2.
     */
    private fun history(hasNextPage: Boolean) = gson.fromJson(
        """{"totalCount":3,"pageInfo":{"hasNextPage":$hasNextPage,"endCursor":"c2"},"data":[${transaction("t1", "earn")},${transaction("t2", "SPEND")}]}""",
        PointsHistoryResponseData::class.java
    )

    @Test
    fun pointsHistoryKeepsTheCursorOnlyWhileAnotherPageFollowsAndCanBeSaved() {
        // The model keeps the cursor because the response says another page follows.
        val page = PagedPointsHistory(history(hasNextPage = true))
        assertEquals("c2", page.nextPageCursor)
        assertEquals(listOf("t1", "t2"), page.pointTransactions.map { it.id })
        // The lowercase action earn still maps to EARN.
        assertEquals(PointsTransactionResponseDataV3.Action.EARN, page.pointTransactions[0].action)
        // The ISO instant in createdAt becomes epoch milliseconds: 1714566600 seconds times 1000.
        assertEquals(1714566600000L, page.pointTransactions[0].timestamp)
        // The location name is taken from the nested payment object.
        assertEquals("Café Nord", page.pointTransactions[1].locationName)

        // Same cursor in the JSON, but with hasNextPage false the model drops it to null.
        assertNull(PagedPointsHistory(history(hasNextPage = false)).nextPageCursor)
        // ObjectOutputStream.writeObject throws NotSerializableException if any object reached
        // from the response isn't Serializable, so getting past this line is the check.
        serialize(history(hasNextPage = true))
    }

    @Test
    fun badgeTypesMatchByNameIgnoringCaseAndFallBackToUnknown() {
        // Matching ignores case: vip and Ambassador both resolve.
        assertEquals(PointsBadgeData.Type.VIP, PointsBadgeData.getType("vip"))
        assertEquals(PointsBadgeData.Type.AMBASSADOR, PointsBadgeData.getType("Ambassador"))
        // A name with no matching type falls back to UNKNOWN rather than throwing.
        assertEquals(PointsBadgeData.Type.UNKNOWN, PointsBadgeData.getType("GOLD"))

        val badge = PointsBadgeData(PointsBadgesResponseData("EVERYONE"), LocationGroupResponseData(name = null))
        assertEquals(PointsBadgeData.Type.EVERYONE, badge.type)
        // A location group without a name gives the badge the name Unknown, and a response badge
        // is not expired.
        assertEquals("Unknown", badge.name)
        assertFalse(badge.isExpired)

        // A membership carries its own name and expiry flag into the badge.
        val membership = PointsBadgeData(ConsumerInformationResponseData.Membership("vip", "VIP Club", isExpired = true))
        assertEquals(PointsBadgeData.Type.VIP, membership.type)
        assertEquals("VIP Club", membership.name)
        assertTrue(membership.isExpired)
    }

    @Test
    fun locationGroupAmountsBecomeCentsAndPaymentsKeepTheirOrder() {
        // Payment JSON template; only the id and the verifier built from it differ.
        val payment = { id: String ->
            """{"paymentId":"$id","locationId":"l","locationGroupId":"g","locationName":"Café","tipAmount":100,"amount":1100,
               "invoiceAmount":1000,"dateTime":"2024-05-01T12:30:00Z","status":"PAID","paymentVerifier":"V-$id"}"""
        }
        // Revenue and tip figures arrive as decimal strings in euros.
        val response = gson.fromJson(
            """{"totalRevenue":"23.50","averageRevenue":"11.75","totalTip":"2.005","averageTip":"1","numberOfPayments":2,"isShared":true,
               "payments":[${payment("a")},${payment("b")}]}""",
            ConsumerLocationGroupInformationResponseData::class.java
        )
        val shared = ConsumerLocationGroupSharedData(response)
        // Euros become cents: 23.50 → 2350, 11.75 → 1175, 1 → 100, and 2.005 → 201, so a half cent
        // rounds up, where cutting off or rounding to even would give 200.
        assertEquals(listOf(2350, 1175, 201, 100), listOf(shared.totalRevenue, shared.averageRevenue, shared.totalTip, shared.averageTip))
        // Payments keep the order they had in the JSON.
        assertEquals(listOf("V-a", "V-b"), shared.payments.map { it.paymentVerifier })
        assertTrue(shared.isShared)
    }

    @Test
    fun consumerPaymentsReadTimestampsWithOffsetsAndUnknownStatusAsNullAndCanBeSaved() {
        // Amounts here are strings, the time carries a +02:00 offset, and REFUNDED is not a status
        // the model knows.
        val response = gson.fromJson(
            """{"cursor":null,"payments":[{"paymentId":"p1","locationName":"Café","locationId":"l","invoiceAmount":"10.00","tipAmount":"1.00",
               "amount":"11.00","dateTime":"2024-05-01T14:30:00+02:00","status":"REFUNDED","refunded":true,"refundedAmount":"11.00",
               "refundedAt":null,"paymentVerifier":"V","lucaTipTopUp":{"originalTipAmount":"1.00","tipTopUpAmount":"0.50","totalTipAmount":"1.50"},
               "lucaPointTransactions":[{"uuid":"t","action":"EARN","pointAmount":11,"pointValue":"0.11","createdAt":1714566600}]}]}""",
            ConsumerPaymentsResponseData::class.java
        )
        val payment = response.payments.single()
        // 14:30 at +02:00 is 12:30 UTC, the same instant as the Z timestamps above, so the offset
        // is applied, not ignored.
        assertEquals(1714566600000L, payment.timestamp)
        // A null refundedAt stays null rather than becoming a timestamp.
        assertNull(payment.refundedTimestamp)
        // An unknown status string is read as null instead of failing the parse.
        assertNull(payment.status)
        // Serialization is checked again for this response with its nested tip top-up and point
        // transactions.
        serialize(response)
    }
}
