package de.evvenia.luca.util

import com.google.gson.Gson

/** Values as the app keeps them: JSON. */
object SerializationUtil {

    private val gson = Gson()

    @JvmStatic
    fun serializeValue(value: Any?): String = gson.toJson(value)
}
