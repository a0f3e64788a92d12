package de.evvenia.luca.document

/** A code that is no document the app knows, or a document that is not genuine. */
class DocumentParsingException(message: String, cause: Throwable? = null) : Exception(message, cause)
