package com.chuckerteam.chucker.internal.data.entity

import java.net.URLDecoder

/**
 * Stand-in for Chucker's recorded HTTP transaction (internal to the chucker library, which is not
 * in this build): what its overview shows, as text.
 */
class HttpTransaction(
    val url: String,
    val method: String?,
    val protocol: String?,
    val status: Int?,
    val responseSummaryText: String?,
    val isSsl: Boolean?,
    val responseTlsVersion: String?,
    val responseCipherSuite: String?,
    val requestDateString: String?,
    val responseDateString: String?,
    val durationString: String?,
    val requestSizeString: String,
    val responseSizeString: String,
    val totalSizeString: String,
) {
    /** The URL as sent ([encode]) or with its escapes decoded for reading. */
    fun getFormattedUrl(encode: Boolean): String = if (encode) url else URLDecoder.decode(url, "UTF-8")
}
