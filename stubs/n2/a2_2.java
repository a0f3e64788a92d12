// Stand-in for androidx.paging's PagingData (the paging library is not in the build), under the
// obfuscated name the app's code uses: the items loaded so far, which the list they are handed to shows.
package n2;

import java.util.List;

public final class a2_2<T> {

    private final List<T> items;

    public a2_2(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }
}
