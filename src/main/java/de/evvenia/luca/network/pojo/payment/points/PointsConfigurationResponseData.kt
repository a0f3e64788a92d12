package de.evvenia.luca.network.pojo.payment.points

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PointsConfigurationResponseData(

    /** The value of one point when spent, in euros. */
    @SerializedName("spendConversionRate")
    val spendConversionRate: BigDecimal?,
)
