/*
 * Holds one untyped value and casts it to whatever each method needs: a mutable list, Resources, a
 * list of vc.a_2, a CheckoutException or an ArrayList. Callers must use only the methods that
 * match the value they constructed with, or the cast throws.
 */
package app.result

import android.content.res.Resources
import com.adyen.checkout.core.exception.CheckoutException

class ResultHolder(value: Any) : oc.l_2, md.b_2 {
    private val value: Any = value

    constructor(value: Resources) : this(value as Any) {
    }

    override fun j(): MutableList<Any> {
        return value as MutableList<Any>
    }

    override fun c(resource: ad.w_2?, options: yc.g_2): ad.w_2? {
        val resources = value as Resources
        return if (resource == null) null else hd.u_2(resources, resource)
    }

    override fun i(): lc.a_2 {
        val list = value as List<vc.a_2>
        // The first element's c() picks the result type, so an empty list throws
        // IndexOutOfBoundsException here.
        if (list.get(0).c()) {
            return lc.k_2(list)
        } else {
            return lc.j_2(list)
        }
    }

    override fun h(): Boolean {
        val list = value as List<vc.a_2>
        // True only for exactly one element whose c() is true; an empty list or a longer one gives
        // false.
        if (list.size == 1) {
            return list.get(0).c()
        }
        return false
    }

    constructor(exception: CheckoutException) : this(exception as Any) {
    }

    fun getErrorMessage() = (value as CheckoutException).message.orEmpty()

    fun removeLast(): Any? {
        val list = value as ArrayList<Any?>
        // On an empty list the index is -1 and removeAt throws.
        return list.removeAt(list.size - 1)
    }

    fun add(element: Any?) {
        (value as ArrayList<Any?>).add(element)
    }

    constructor(capacity: Int) : this(value = ArrayList<Any>(capacity))
}
