// Stand-in: an androidx interface under the obfuscated name that the library code in app/adapters
// implements; it declares no members there.
package q1;

public interface d_2 {
}
