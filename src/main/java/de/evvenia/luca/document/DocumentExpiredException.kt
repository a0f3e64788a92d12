package de.evvenia.luca.document

/** A document that is no longer valid. */
class DocumentExpiredException(message: String) : Exception(message)
