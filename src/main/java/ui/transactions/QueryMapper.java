/*
 * Turns a query string into the matching transaction repository result: null or blank text yields
 * all transactions, other text yields a search.
 */
package ui.transactions;

import android.text.TextUtils;

import function.Mapper;
import repository.TransactionRepository;
import text.StringChecks;
import wrappers.TypeCheckerCallbacks;

public final class QueryMapper<I, O> implements Mapper {
    @Override
    public final Object apply(Object value) {
        String query = (String) value;
        TransactionRepository transactionRepository = TypeCheckerCallbacks.logger;
        // The repository comes from a static field, so it must be set before apply runs, or this
        // throws.
        if (transactionRepository == null) {
            throw new IllegalStateException("You can't access the transaction repository " +
                    "if you don't initialize it!");
        }
        // The null test comes first so isBlank is never handed null.
        if (query == null || StringChecks.isBlank(query)) {
            return transactionRepository.getAll();
        } else {
            // Digits-only queries go to the first search argument, any other text to the second
            if (TextUtils.isDigitsOnly(query)) {
                // For example, "4815" becomes search("4815", "").
                return transactionRepository.search(query, "");
            } else {
                // For example, "abc" or "a1" becomes search("", "abc") or search("", "a1").
                return transactionRepository.search("", query);
            }
        }
    }
}
