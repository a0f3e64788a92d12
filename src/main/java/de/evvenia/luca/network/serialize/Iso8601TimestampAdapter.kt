package de.evvenia.luca.network.serialize

/**
 * Reads an ISO 8601 timestamp ("2024-05-01T12:30:00Z") as milliseconds, and writes milliseconds
 * as such a timestamp: the same as [TimestampAdapter], under the name the V3 payment data use.
 */
class Iso8601TimestampAdapter : TimestampAdapter()
