/*
 * Holds the public half of a daily key pair together with an integer id and a creation timestamp,
 * as a mutable value object whose three fields are read and replaced through plain getters and
 * setters.
 */
package de.evvenia.luca.crypto;

import java.security.interfaces.ECPublicKey;

public class DailyKeyPairPublicKeyWrapper {

    private int id;
    private ECPublicKey publicKey;
    private long creationTimestamp;

    /**
     * Stores the three arguments as given, with no range or null checks, so a null key is
     * accepted.
     */
    public DailyKeyPairPublicKeyWrapper(int id, ECPublicKey publicKey, long creationTimestamp) {
        this.id = id;
        this.publicKey = publicKey;
        this.creationTimestamp = creationTimestamp;
    }

    public long getCreationTimestamp() {
        return creationTimestamp;
    }

    public int getId() {
        return id;
    }

    public ECPublicKey getPublicKey() {
        return publicKey;
    }

    public void setCreationTimestamp(long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPublicKey(ECPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * The key's part of the text comes from the ECPublicKey implementation's own toString.
     */
    @Override
    public String toString() {
        return "DailyKeyPairPublicKeyWrapper{" +
                "id=" + id +
                ", publicKey=" + publicKey +
                ", creationTimestamp=" + creationTimestamp +
                '}';
    }

}
