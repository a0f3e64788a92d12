/*
 * Provides reflective access to two hidden View members, mViewFlags and setFrame, plus a set of
 * static helpers. Each reflective lookup runs once, and its result and a fetched flag are cached
 * in process-wide companion fields; a failed lookup is only logged, and from then on the matching
 * call does nothing. The helpers wrap flows in er and fr classes, start coroutines against a scope
 * and turn their completion state into a result, intersect a list of types, and map indexes. The
 * helpers share no state with the View code or with each other.
 */
package transition

import android.util.Log
import android.view.View
import br.l1_2
import br.t1_2
import er.n0_2
import er.q0_2
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import pq.m0_2
import pq.u1_2
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.TreeSet

@Suppress("UNCHECKED_CAST")
open class ViewUtilsBase : tk.o_2 {
    /**
     * Returns a new empty TreeSet on each call.
     */
    override fun h(): Any {
        return TreeSet<Any>()
    }

    fun setViewFlags(view: View?, flags: Int) {
        if (!sViewFlagsFetched) {
            try {
                sViewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                sViewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // The fetched flag is set even when the field is missing, so the lookup is never
            // retried.
            sViewFlagsFetched = true
        }
        if (sViewFlagsField != null) {
            try {
                // For example, old flags 13 keep 13 and ~0xc = 1, and new flags 4 then give 5. A
                // failed access leaves the view unchanged.
                val old: Int = sViewFlagsField!!.getInt(view)
                // Clears bits 0xc of the current flags and sets the given ones
                sViewFlagsField!!.setInt(view, flags or (old and 0xc.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    fun setFrame(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        if (!sSetFrameMethodFetched) {
            try {
                sSetFrameMethod = View::class.java.getDeclaredMethod(
                        "setFrame", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                sSetFrameMethod!!.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            // Set after both success and failure, so a missing method is looked up only once.
            sSetFrameMethodFetched = true
        }
        if (sSetFrameMethod != null) {
            try {
                sSetFrameMethod!!.invoke(view, left, top, right, bottom)
            } catch (ignored: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                // An exception thrown inside setFrame is rethrown wrapped in an unchecked
                // RuntimeException; an access failure is silently ignored.
                throw RuntimeException(e.cause)
            }
        }
    }

    companion object {
        /**
         * These caches are shared by every ViewUtilsBase instance and every subclass instance.
         */
        @JvmField
        var sViewFlagsField: Field? = null
        @JvmField
        var sViewFlagsFetched: Boolean = false
        @JvmField
        var sSetFrameMethod: Method? = null
        @JvmField
        var sSetFrameMethodFetched: Boolean = false

        /**
         * Appends [element] to this Appendable, through [transform] if one is given; a [Char] is
         * appended directly, any other value that is not a [CharSequence] as its string form.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
            when {
                transform != null -> append(transform(element))
                element is Char -> append(element)
                // A null element reaches the last branch; Appendable.append appends the four
                // characters "null" for a null CharSequence.
                element != null && element !is CharSequence -> append(element.toString())
                else -> append(element as CharSequence?)
            }
        }

        /**
         * Returns a wrapper flow that buffers emissions from upstream flows.
         * @param capacity a non-negative size, -2 for the default buffer or -1 to conflate.
         */
        @JvmStatic
        fun <T> er.f_2<T>.buffer(capacity: Int): er.f_2<T> {
            require(capacity >= 0 || capacity == -2 || capacity == -1) {
                "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity"
            }
            var onBufferOverflow = dr.a_2.SUSPEND
            var capacity = capacity
            // For example, -1 becomes capacity 0 with DROP_OLDEST, while -2 and 5 keep their value
            // with SUSPEND.
            if (capacity == -1) {
                capacity = 0
                onBufferOverflow = dr.a_2.DROP_OLDEST
            }
            // An fr.m_2 is passed to its companion's a together with the new settings; any other
            // flow is wrapped in a new fr.i_2.
            return when (this) {
                is fr.m_2<*> -> fr.m_2.a_2.a(this, null, capacity, onBufferOverflow, 1)
                else -> fr.i_2(this, null, capacity, onBufferOverflow, 2)
            }
        }

        /**
         * Collects the given flow with specified [action]
         */
        @JvmStatic
        suspend fun <T> er.f_2<T>.collect(action: suspend (T) -> Unit) {
            // The action is wrapped in er.t_2 and run by an fr.j_2 over this flow with capacity
            // -2. buffer(0) then re-wraps that with capacity 0 before d starts the collection.
            fr.j_2(er.t_2(action, null), this, co.g_2.a, -2, dr.a_2.SUSPEND).buffer(0).d(fr.o_2.a)
        }

        /**
         * Converts the given channel to a flow that consumes it.
         */
        @JvmStatic
        fun <T> dr.f_2<T>.fromChannelFlow(): er.c_2<T> {
            return er.c_2(this, true)
        }

        /**
         * Returns this flow when it already compares values with the default key and equality,
         * otherwise wraps it.
         */
        @JvmStatic
        fun <T> er.f_2<T>.makeSafe(): er.f_2<T> {
            if (this is q0_2<*>) {
                return this
            }
            // A flow that is already an er.e_2 using both er.l_2 defaults is not wrapped a second
            // time.
            if (this is er.e_2<*> && this.b === er.l_2.a_6 && this.c === er.l_2.b_5) {
                return this
            }
            return er.e_2(this)
        }

        /**
         * Returns flow where first [count] elements are dropped.
         *
         * Throws [IllegalArgumentException] if [count] is negative.
         */
        @JvmStatic
        fun <T> er.f_2<T>.drop(count: Int): er.p_2 {
            require(count >= 0) { "Drop count should be non-negative, but had $count" }
            return er.p_2(this, count)
        }

        /**
         * Returns the first value accepted by [predicate], or throws [NoSuchElementException]
         * when there is none.
         */
        @JvmStatic
        suspend fun q0_2<*>.findFirst(predicate: er.x_2.a): Any? {
            val result = Ref.ObjectRef<Any?>()
            // The sentinel marks that nothing has matched yet, so a matching null value can still
            // be told apart from no match.
            result.element = fr.p_2.a
            val collector = er.v_2(predicate, result)
            try {
                d(collector)
            } catch (e: AbortFlowException) {
                // The collector stops the flow by throwing its own AbortFlowException; an abort
                // owned by any other collector is rethrown.
                if (e.owner !== collector) {
                    throw e
                }
            }

            if (result.element === fr.p_2.a) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }

            return result.element
        }

        @JvmStatic
        fun intersectTypes(types: ArrayList<u1_2>): u1_2 {
            return when (types.size) {
                // An empty list throws IllegalStateException, and a single type is returned as it
                // is.
                0 -> error("Expected some types")
                1 -> types.single()
                else -> {
                    var containsNullable = false
                    var containsFlexible = false

                    val notNullTypes: ArrayList<m0_2> = ArrayList(types.size)
                    for (type in types) {
                        // Once a nullable type is seen, the flag stays true for the rest of the
                        // loop.
                        if (containsNullable || ad.q_2.B(type)) {
                            containsNullable = true
                        }

                        notNullTypes.add(
                                when (type) {
                                    is m0_2 -> type
                                    is pq.y_2 -> {
                                        // A pq.y_2 that passes pq.w_2.a is returned at once for
                                        // the whole intersection, skipping all later types.
                                        if (pq.w_2.a(type)) return type
                                        containsFlexible = true
                                        type.b
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                        )
                    }

                    // Nullable input gives an error type; without flexible types the intersection
                    // comes from the not-null types alone; otherwise it is built from the
                    // intersection of the lower parts and that of the upper bounds.
                    if (containsNullable) {
                        rq.i_2.c(rq.h_2.INTERSECTION_OF_ERROR_TYPES, types.toString())
                    }
                    else if (!containsFlexible) {
                        qq.r_2.a.b(
                                notNullTypes
                        )
                    }
                    else {
                        val upperBounds = types.mapTo(ArrayList(types.size)) { ft.b_2.s(it) }
                        val intersector = qq.r_2.a
                        pq.f0_2.c(intersector.b(notNullTypes),
                                intersector.b(upperBounds))
                    }
                }
            }
        }

        /**
         * Launches new coroutine that collects given flow
         */
        @JvmStatic
        fun br.c0_2.launchCollect(
                target: er.a0_2
        ): t1_2 {
            // The target is wrapped in er.k_2 and launched in this scope through lh.kb_2.q, which
            // returns the new job.
            return lh.kb_2.q(this, null, null, er.k_2(target, null), 3)
        }

        /**
         * Converts the given channel to a flow without consuming it.
         */
        @JvmStatic
        fun <T> dr.b_2<T>.fromChannel(): er.c_2<T> {
            return er.c_2(this, false)
        }

        /**
         * Runs [block] on [receiver] in the current thread with [scope] as its completion and
         * returns its final state, or [COROUTINE_SUSPENDED] when it is not finished yet.
         */
        @JvmStatic
        fun <T> startUndispatchedOrReturn(scope: gr.w_2<T>, receiver: gr.w_2<T>, block: suspend gr.w_2<T>.() -> T): Any? {
            val result: Any? = try {
                block.startCoroutineUninterceptedOrReturn(receiver, scope)
            } catch (e: Throwable) {
                // A throw from the block is turned into a br.s_2 state, so it goes through scope.N
                // like a normal result.
                br.s_2(e, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = scope.N(result)
            // br.k1_2.b means the scope is still waiting on children, so the caller sees
            // COROUTINE_SUSPENDED.
            if (state === br.k1_2.b) {
                return COROUTINE_SUSPENDED
            }
            if (state is br.s_2) {
                throw state.a
            }
            // Any other state is unwrapped through br.k1_2.a before it is returned.
            return br.k1_2.a(state)
        }

        /**
         * Starts a coroutine in [scope] that feeds this flow into a state holding [initialValue]
         * first, and returns that state together with the coroutine's job.
         */
        @JvmStatic
        fun <T> er.f_2<T>.produceState(scope: br.c0_2, started: n0_2, initialValue: T): er.f0_2<T> {
            val config = er.y_2.a(this)
            val state = er.s0_2.a(initialValue)
            val context = config.d as co.f_2
            val upstream = config.b as er.f_2<T>
            // Only the started value n0_2.a_2.a gives DEFAULT; any other value starts the block
            // undispatched.
            val start = if (started == n0_2.a_2.a) br.e0_2.DEFAULT else br.e0_2.UNDISPATCHED
            val block = er.x_2(started, upstream, state, initialValue, null)
            val newContext = br.w_2.b(scope, context)
            val job: t1_2 = if (start == br.e0_2.LAZY) {
                l1_2(newContext, block)
            } else {
                t1_2(newContext, true, true)
            }
            // Starts the block on the job with the chosen start mode; the returned state already
            // holds initialValue before any emission.
            job.d0(start, job, block)
            return er.f0_2(state, job)
        }

        /**
         * Maps 0..13 to 1..14 and any other value to 0.
         */
        @JvmStatic
        fun toOneBased(index: Int): Int {
            // Each value from 0 to 13 maps to itself plus one, so 13 gives 14, while 14 and -1
            // both give 0.
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                else -> 0
            }
        }
    }
}
