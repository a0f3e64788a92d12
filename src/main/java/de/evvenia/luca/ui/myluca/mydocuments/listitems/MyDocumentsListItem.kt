package de.evvenia.luca.ui.myluca.mydocuments.listitems

import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import de.evvenia.luca.idnow.LucaIdData

/** A row of My documents. */
sealed class MyDocumentsListItem

/** The consumer's identity: not verified, verification asked for, or verified. */
data class IdentityItem(val data: LucaIdData) : MyDocumentsListItem()

/** A test result added from its QR code. */
data class CovidDocumentItem(val document: OpenTestCheckDocument) : MyDocumentsListItem()

/** The test results of one person who has several, one a page. */
data class CovidDocumentsPagerItem(val documents: List<OpenTestCheckDocument>) : MyDocumentsListItem()

/** Says that there are no test results. */
object NoDocumentsItem : MyDocumentsListItem()
