package de.evvenia.luca.rollout

import com.google.gson.annotations.SerializedName

/** The features the backend rolls out, each to a share of the consumers. */
data class RolloutConfiguration(

    @SerializedName("features")
    val features: List<Feature>,
) {

    data class Feature(

        @SerializedName("name")
        val name: String,

        /** The share of consumers that have the feature, 0 to 100. */
        @SerializedName("percentage")
        val percentage: Int,
    )
}
