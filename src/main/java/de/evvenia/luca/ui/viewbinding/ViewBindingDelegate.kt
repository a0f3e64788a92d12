/*
 * Keeps a fragment's view binding as a delegated property. getValue inflates the binding on the
 * first read and caches it, and clearBinding empties the cache so the next read inflates anew. At
 * the fragment's ON_CREATE, an observer is attached to viewLifecycleOwnerLiveData, scoped to the
 * fragment.
 */
package de.evvenia.luca.ui.viewbinding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import de.evvenia.luca.ui.account.billingaddress.BillingAddressObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: inflated on first use, dropped when the fragment's view is destroyed.
 */
class ViewBindingDelegate<BindingType : ViewBinding>(
    private val fragment: Fragment,
    private val inflate: (LayoutInflater) -> BindingType
) : ReadOnlyProperty<Fragment, BindingType> {

    private var binding: BindingType? = null

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, BillingAddressObserver(this, -1))
            }
        })
    }

    /** Drops the binding of a destroyed view. */
    fun clearBinding() {
        binding = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): BindingType {
        // Inflated with the fragment's layoutInflater and cached, so later reads return the same
        // instance.
        return binding ?: inflate(thisRef.layoutInflater).also { binding = it }
    }
}
