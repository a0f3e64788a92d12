package de.evvenia.luca.whatisnew

/** A page of What's new: what an update of the app brought. */
data class WhatIsNewMessage(val page: Int, val heading: String, val description: String)
