// Stand-in for the product maker's key-store library (com.solmero.rxkeystore, not served): values
// kept under keys in memory (its cache), under the name the code uses.
package storage

class StorageHolder(@JvmField val delegate: MutableMap<Any, Any>)
