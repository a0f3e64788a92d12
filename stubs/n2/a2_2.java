// Stand-in for androidx.paging's PagingData (the paging library is not in the build), under the
// obfuscated name the app's code uses; a type only.
package n2;

public final class a2_2<T> {
}
