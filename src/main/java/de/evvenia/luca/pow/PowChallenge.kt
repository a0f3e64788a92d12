package de.evvenia.luca.pow

import com.google.gson.annotations.SerializedName

/**
 * A proof-of-work challenge from the backend: a nonce whose SHA-256 hash of `prefix:nonce` starts
 * with [difficulty] zero bits is its [solution], which is costly to find and cheap to check.
 */
data class PowChallenge(

    @SerializedName("id")
    val id: String,

    @SerializedName("prefix")
    val prefix: String,

    @SerializedName("difficulty")
    val difficulty: Int,
) {
    @Transient
    var solution: String? = null
}
