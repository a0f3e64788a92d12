/*
 * Holds a default version of 0; loading the class builds one throwaway ClientBuilder.
 */
package gms.client;

public final class Api {
    public static final int DEFAULT_VERSION = 0;

    static {
        new ClientBuilder();
    }
}
