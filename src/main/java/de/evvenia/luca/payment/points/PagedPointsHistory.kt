package de.evvenia.luca.payment.points

import de.evvenia.luca.network.pojo.payment.points.PointsHistoryResponseData

/**
 * Helper class encapsulating a list of [PointsTransactionData] and an optional pagination cursor used to request the next page.
 */
data class PagedPointsHistory(
    val nextPageCursor: String?,
    val pointTransactions: List<PointsTransactionData>,
) {

    /**
     * The cursor is kept only when the server reports another page, so null means this is the last
     * page.
     */
    constructor(response: PointsHistoryResponseData) : this(
        nextPageCursor = if (response.pageInfo.hasNextPage) response.pageInfo.endCursor else null,
        pointTransactions = response.points.map { PointsTransactionData.fromPointsTransaction(it) },
    )

}
