/*
 * Holds the live state for a transaction list screen: a query that starts as the empty string, a
 * mediator whose value is driven by that query through QueryMapper, and the full record list from
 * the throwable repository.
 */
package ui.transactions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k1_2;

import java.util.List;

import model.ThrowableRecord;
import repository.ThrowableRepository;
import wrappers.TypeCheckerCallbacks;

public final class TransactionListViewModel extends ViewModel {
    public final LiveData<List<ThrowableRecord>> transactions;
    public final MediatorLiveData result;
    public final MutableLiveData<String> query;

    public TransactionListViewModel() {
        MutableLiveData<String> query = new MutableLiveData<String>("");
        this.query = query;
        MediatorLiveData result = new MediatorLiveData();
        QueryMapper queryMapper = new QueryMapper<>();
        // Registers query as a source of result with a callback built from queryMapper and result,
        // so each new query value reaches the mapper.
        result.addSource(query, new k1_2(queryMapper, result));
        this.result = result;
        ThrowableRepository transactionRepository = TypeCheckerCallbacks.tracker;
        // Construction fails when the static tracker is not yet set, so that repository must be
        // initialized before this view model is created.
        if (transactionRepository == null) {
            throw new IllegalStateException("You can't access the throwable repository " +
                    "if you don't initialize it!");
        }
        transactions = transactionRepository.getAll();
    }
}
