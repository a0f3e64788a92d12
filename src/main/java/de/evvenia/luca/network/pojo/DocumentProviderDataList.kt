package de.evvenia.luca.network.pojo

/** The keys of the document issuers the backend knows, one for each issuer. */
class DocumentProviderDataList : ArrayList<DocumentIssuerKeyResponseData>()
