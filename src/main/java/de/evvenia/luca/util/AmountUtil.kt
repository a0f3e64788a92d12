package de.evvenia.luca.util

object AmountUtil {

    /**
     * The given percentage of an amount of cents, rounded half up: 15 % of 1234 is 185.
     */
    fun calculateAmountFromPercentage(amount: Int, percentage: Int): Int {
        return (amount.toLong() * percentage + 50).floorDiv(100).toInt()
    }
}
