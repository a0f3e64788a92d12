package de.evvenia.luca.document.provider.eudcc

/** An EU Digital COVID Certificate as its QR code holds it (`HC1:` and the signed certificate, Base45). */
class EudccDocument(val encoded: String, val signedCertificate: ByteArray)
