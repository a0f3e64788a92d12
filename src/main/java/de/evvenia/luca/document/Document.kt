package de.evvenia.luca.document

/** A document the consumer keeps in the app, such as a test result. */
interface Document
