// Stand-in for the product maker's preferences library (com.solmero.rxpreferences, not served): the
// error a value that can't be (de)serialized fails with, keeping the cause.
package com.solmero.rxpreferences.serializer;

public class SerializerException extends Exception {
    public SerializerException(String message, Throwable cause) {
        super(message, cause);
    }
}
