// Stand-in: the EU Digital COVID Certificate decoder's model of a certificate (its library is not
// served), with the members the app reads: whom it is for.
package dgca.verifier.app.decoder.model

data class GreenCertificate(val person: Person, val dateOfBirth: String) {
    data class Person(val givenName: String?, val familyName: String?)
}
