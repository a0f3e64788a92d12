/*
 * Wraps a delegate object chosen by constructor and tagged with an int kind, and implements three
 * interfaces over it. When the delegate is an fn.k_2, each operation that takes a context follows
 * the same path: checkSpecial returns early for an operand carrying flag 8 or 4, copyOrNull makes
 * a working context, adjustStart rounds each operand against that copy, the delegate computes, and
 * finalizeResult merges the copy's flags into the caller's context and post-processes the value.
 * The other members need other delegate types: a set for removeRoute, a wh.i_2 for a, and a Field
 * or String for toString.
 */
package transition

import android.content.Context
import java.lang.reflect.Field
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import jj.q2_2
import jj.s0_2

class TaggedWrapper : wh.f_2, mj.u_2, fn.k_2 {
    /**
     * The delegate's type depends on the constructor: a map or set, a String with kind 5, a Field
     * with kind 3, or any object passed in. Each method casts it to the type it needs, so calling
     * a method on the wrong kind fails with a ClassCastException.
     */
    @JvmField
    val delegate: Any?
    @JvmField
    val kind: Int

    /**
     * Forwards both operands unchanged, with no special-value check and no context copy.
     */
    override fun b(a: Any?, b: Any?): Int {
       return (delegate as fn.k_2).b(a, b)
    }

    /**
     * asAdd is not passed on, so the result is always what g computes for the same operands and
     * context.
     */
    override fun c(
            start: Any?,
            end: Any?,
            ctx: fn.c_2?,
            asAdd: Boolean
    ): Any? {
        return g(start, end, ctx)
    }

    /**
     * Requires a q2_2 delegate; its a() context is wrapped in a new s0_2 on every call.
     */
    override fun d_5(): Any {
        val context: Context = (delegate as q2_2).a()
        return s0_2(context)
    }

    override fun e(start: Any?, end: Any?, ctx: fn.c_2?): Any? {
        val special = checkSpecial(start, end, ctx)
        if (special != null) {
            return special
        }
        // Flags raised by rounding and by the delegate land on this copy first, and reach the
        // caller's context only through finalizeResult, and only when that context's g is set.
        val ctx2 = copyOrNull(ctx)

        val a = adjustStart(start, ctx2)
        val b = adjustStart(end, ctx2)
        val sum = (delegate as fn.k_2).e(a, b, ctx2)
        return finalizeResult(sum, origCtx = ctx, newCtx = ctx2, asAdd = false, isDifference = false)
    }

    override fun f(start: Any?, end: Any?, ctx: fn.c_2?): Any? {
        val special = checkSpecial(start, end, ctx)
        if (special != null) {
            return special
        }
        val ctx2 = copyOrNull(ctx)

        val a = adjustStart(start, ctx2)
        val b = adjustStart(end, ctx2)
        // A further copy of the working context, so flags raised by the probe below reach neither
        // ctx2 nor the caller's context.
        val negateCtx = ctx2?.f()
        val ops = delegate as fn.k_2
        // The second operand is only negated to see whether that raises flag 4
        ops.i(b, negateCtx)
        // If the probe raised flag 4, ops.f is never called and the caller's context gets the
        // flag-4 reset value.
        if (negateCtx != null && (negateCtx.l and 4) != 0) {
            return resetWithFlag(ctx)
        }

        val dif = ops.f(a, b, ctx2)
        // isDifference = true makes finalizeResult return this value unchanged, except for a
        // special result or one whose moment satisfies M0.
        return finalizeResult(dif, origCtx = ctx, newCtx = ctx2, asAdd = false, isDifference = true)
    }

    override fun g(start: Any?, end: Any?, ctx: fn.c_2?): Any? {
        val special = checkSpecial(start, end, ctx)
        if (special != null) {
            return special
        }
        val ctx2 = copyOrNull(ctx)
        val a = adjustStart(start, ctx2)
        val b = adjustStart(end, ctx2)
        // An operand counts as "far future" when k().e returns 0 for it.
        val aFarFuture = k().e(a) == 0
        val bFarFuture = k().e(b) == 0

        // Both far future: the result is this.i applied to delegate.i(k().f()); only a: this.i(b);
        // only b: this.i(a); neither: the delegate's c with asAdd = true. The calls to this.i
        // check for special values and adjust the operand again.
        var result = when {
            aFarFuture -> i(if (bFarFuture) (delegate as fn.k_2).i(k().f(), ctx2) else b, ctx2)
            bFarFuture -> i(a, ctx2)
            else -> (delegate as fn.k_2).c(a, b, ctx2, true)
        }

        return finalizeResult(result, origCtx = ctx, newCtx = ctx2, asAdd = false, isDifference = false)
    }

    override fun h(start: Any?, ctx: fn.c_2?): Any? {
        // One-operand operations pass the same value as both operands, so checkSpecial can only
        // pick that value.
        val special = checkSpecial(start, start, ctx)
        if (special != null) {
            return special
        }
        val ctx2 = copyOrNull(ctx)
        val a = adjustStart(start, ctx2)
        val neg = (delegate as fn.k_2).h(a, ctx2)
        return finalizeResult(neg, origCtx = ctx, newCtx = ctx2, asAdd = false, isDifference = false)
    }

    override fun i(start: Any?, ctx: fn.c_2?): Any? {
        val special = checkSpecial(start, start, ctx)
        if (special != null) {
            return special
        }
        val ctx2 = copyOrNull(ctx)
        val a = adjustStart(start, ctx2)
        val inc = (delegate as fn.k_2).i(a, ctx2)
        return finalizeResult(inc, origCtx = ctx, newCtx = ctx2, asAdd = false, isDifference = false)
    }

    override fun j(start: Any?, ctx: fn.c_2?): Any? {
        val special = checkSpecial(start, start, ctx)
        if (special != null) {
            return special
        }
        val ctx2 = copyOrNull(ctx)
        val a = adjustStart(start, ctx2)
        val dec = (delegate as fn.k_2).j(a, ctx2)
        return finalizeResult(dec, origCtx = ctx, newCtx = ctx2, asAdd = false, isDifference = false)
    }

    /**
     * Every flag and value query in this class goes through the delegate's k(), so an fn.k_2
     * delegate is needed even by the helper methods.
     */
    override fun k(): fn.l_2 {
        return (delegate as fn.k_2).k()
    }

    override fun l(start: Any?, end: Any?, ctx: fn.c_2?): Any? {
        val special = checkSpecial(start, end, ctx)
        if (special != null) {
            return special
        }
        val ctx2 = copyOrNull(ctx)
        val a = adjustStart(start, ctx2)
        val b = adjustStart(end, ctx2)
        val max = (delegate as fn.k_2).l(a, b, ctx2)
        // The only operation that finalizes with asAdd = true, so only its results can be rebuilt
        // by the asAdd branches of finalizeResult.
        return finalizeResult(max, origCtx = ctx, newCtx = ctx2, asAdd = true, isDifference = false)
    }

    // Returns the result for an operand with flag 8 or flag 4 (the first operand wins, flag 8
    // before flag 4), or null when neither operand has one.
    fun checkSpecial(start: Any?, end: Any?, ctx: fn.c_2?): Any? {
        val aFlags = k().b(start)
        val bFlags = k().b(end)
        return when {
            (aFlags and 8) != 0 -> {
                // Only a flag-8 operand records 0x40, and only when the context's g is set; a
                // flag-4 operand leaves the context untouched.
                if (ctx != null && ctx.g) { ctx.n(ctx.l or 0x40) }
                resolveEnd(start, ctx)
            }
            (bFlags and 8) != 0 -> {
                if (ctx != null && ctx.g) { ctx.n(ctx.l or 0x40) }
                resolveEnd(end, ctx)
            }
            (aFlags and 4) != 0 -> resolveEnd(start, ctx)
            (bFlags and 4) != 0 -> resolveEnd(end, ctx)
            else -> null
        }
    }

    // Copies the flags of the working context back to the caller's context, then post-processes
    // the result against the caller's context.
    fun finalizeResult(
            result: Any?,
            origCtx: fn.c_2?,
            newCtx: fn.c_2?,
            asAdd: Boolean,
            isDifference: Boolean
    ): Any? {
        // The flags are read from the result before any context merge, and they are passed on to
        // every result rebuilt below.
        val flags = k().b(result)
        if (origCtx != null && newCtx != null && origCtx.g) {
            // Bit 0x20 is cleared from the working copy unless its j() holds, so it only reaches
            // the caller's context when j() holds.
            if (!newCtx.j()) { newCtx.n(newCtx.l and 0x20.inv()) }
            origCtx.n(origCtx.l or newCtx.l)
            // Flag 4 in the working copy also sets bits 0xf in the caller's context. When origCtx
            // is null or its g is unset, the caller's context is left unchanged.
            if ((newCtx.l and 4) != 0) { origCtx.n(origCtx.l or 0xf) }
        }

        if ((flags and 0xe) != 0) {
            // A null origCtx gives null == 0, which is false, so the special result is returned as
            // is.
            return if (origCtx?.l == 0) resetWithFlag(origCtx) else result
        }

        val resultMoment = k().g(result).a()

        if (resultMoment.M0()) {
            // For a difference the value is rebuilt from the moment and k().m(result) with flags
            // 0; for every other operation it is replaced by the delegate's i of k().f(), using
            // the caller's context and not the working copy.
            return if (isDifference) k().d(resultMoment, k().m(result), 0) else {
                (delegate as fn.k_2).i(k().f(), origCtx)
            }
        }

        if (isDifference) {
            return result
        }

        val duration = k().m(result)

        return when {
            duration.N0() > 0 -> {
                val resultAbsoluteDuration = fn.i_2.v(duration)

                // Runs only when the caller's context limits precision; if its b(duration) check
                // fails, the result is returned without rebuilding.
                if (origCtx != null && origCtx.m()) {
                    if (!origCtx.b(duration)) { return result }
                    val resultDifferenceDuration = fn.i_2.v(origCtx.b)
                    resultDifferenceDuration.E(k().o(resultMoment))

                    // A non-positive remainder, or one smaller than the absolute duration, ends
                    // here: l rebuilds the value through fn.n_2.e, and the other operations return
                    // it as is.
                    if (resultDifferenceDuration.K() <= 0 || resultDifferenceDuration.compareTo(resultAbsoluteDuration) < 0) {
                        if (asAdd) {
                            val resultMomentWithDifference = fn.n_2.e(
                                    resultMoment,
                                    resultAbsoluteDuration,
                                    k().j(),
                                    null,
                                    null,
                                    null
                            )
                            return k().d(resultMomentWithDifference, resultAbsoluteDuration.m(), flags)
                        } else {
                            return result
                        }
                    }
                }

                // Otherwise the moment is combined with the absolute duration through k().a and
                // rebuilt with a zero second part, keeping the result's flags.
                val dateTime = k().a(
                        resultMoment,
                        resultAbsoluteDuration
                )
                k().d(dateTime, fn.f_2.L(0), flags)
            }
            // A negative duration is rebuilt only for l; a zero duration, or a negative one for
            // any other operation, returns the result unchanged.
            asAdd && duration.N0() < 0 -> {
                val resultAbsoluteDuration = fn.i_2.v(duration)
                val resultMomentWithDate = fn.n_2.e(
                        resultMoment,
                        resultAbsoluteDuration,
                        k().j(),
                        null,
                        null,
                        fn.i_2(0)
                )
                return k().d(resultMomentWithDate, resultAbsoluteDuration.m(), flags)
            }
            else -> result
        }
    }

    // Builds the flag-4 result for a special operand; when the context limits the precision,
    // the mantissa is first reduced by the remainder modulo that limit.
    fun resolveEnd(start: Any?, ctx: fn.c_2?): Any? {
        var startAdjusted = false
        var adjustedStart = k().g(start).a()
        // An M0 moment, a null context or a context without a precision limit skips the reduction.
        if (!adjustedStart.M0() && ctx != null && ctx.m()) {
            val limit = k().a(fn.f_2.L(1), fn.i_2.v(ctx.b))
            if (adjustedStart.compareTo(limit) >= 0) {
                adjustedStart = adjustedStart.h0(limit)
                startAdjusted = true
            }
        }
        val startFlags = k().b(start)
        // The same object is returned only when it already has flag 4 and was not reduced.
        if (!startAdjusted && (startFlags and 4) != 0) { return start }

        // Only the sign bit survives, with 4 added: an operand with flags 9 (8 | 1) comes back
        // with flags 5.
        return k().d(adjustedStart, fn.f_2.L(0), (startFlags and 1) or 4)
    }

    // Rounds an operand that has more digits than the context's precision, copying the
    // resulting flags back to the given context.
    fun adjustStart(start: Any?, ctx: fn.c_2?): Any? {
        var adjustedStart = start
        if (ctx != null && ctx.m()) {
            val startFlags = k().b(start)
            // Values with any of bits 2, 4 or 8 are returned unrounded.
            if ((startFlags and 0xe) != 0) { return start }

            val precision = ctx.b
            val maxDelta = fn.i_2.v(precision)
            val startMoment = k().g(start).a()
            val startAbsoluteDuration = k().o(startMoment)
            val copy = ctx.f()
            // A rebuilt copy with the eighth argument forced to true and the last to 0, so the
            // rounding below writes its flags here and not into ctx. It is built before the size
            // check, so it goes unused when the operand is small enough.
            val newCtx = fn.c_2(copy.a, copy.b, copy.c, copy.d, copy.e, copy.l, copy.f, true, copy.h, copy.i, copy.j, 0)
            if (startAbsoluteDuration.compareTo(maxDelta) <= 0) { return start }

            // Rounding goes through the delegate's i with the separate context, not through
            // this.i.
            adjustedStart = (delegate as fn.k_2).i(start, newCtx)
            val hasFlags = ctx.g
            if ((newCtx.l and 1) != 0 && hasFlags) {
                // Bit 1 from the rounding becomes 0x103 in the caller's context, and bit 2 stays
                // 2; both are copied only when ctx.g is set.
                ctx.n(ctx.l or 0x103)
            }
            if ((newCtx.l and 2) != 0 && hasFlags) {
                ctx.n(ctx.l or 2)
            }

            if ((newCtx.l and 0x10) != 0) {
                val negative = if ((startFlags and 1) != 0) 1 else 0
                // 0x100 is recorded even when ctx.g is unset; 0x13 is added only when it is set.
                ctx.n(ctx.l or 0x100)
                if (hasFlags) {
                    ctx.n(ctx.l or 0x13)
                }

                if (ctx.m() && ctx.f) {
                    val rounding = ctx.i
                    // These rounding modes, together with Ceiling on a negative operand or Floor
                    // on a non-negative one, return the largest mantissa with a computed exponent
                    // instead of the flag-2 value. For example, a negative operand under Floor
                    // falls through to the flag-2 value.
                    if (rounding == fn.h_2.Down || rounding == fn.h_2.ZeroFiveUp || rounding == fn.h_2.OddOrZeroFiveUp
                            || rounding == fn.h_2.Odd || rounding == fn.h_2.Ceiling && negative != 0
                            || rounding == fn.h_2.Floor && negative == 0) {
                        fn.f_2.L(0)
                        val digits = fn.i_2.v(precision)
                        val largestMantissa = k().a(fn.f_2.L(1), digits).t0(fn.f_2.L(1))
                        val exponent = fn.i_2.v(ctx.k())
                        exponent.y()
                        exponent.E(digits)
                        return k().d(largestMantissa, exponent.m(), negative)
                    }
                }

                k().h()
                // The fallback keeps only the sign and sets flag 2, with both value parts zero.
                adjustedStart = k().d(fn.f_2.L(0), fn.f_2.L(0), negative or 2)
            }
        }
        return adjustedStart
    }

    // Returns the special value with flag 4 and records flag 0x40 in the given context.
    fun resetWithFlag(ctx: fn.c_2?): Any? {
        k().h()
        if (ctx?.g == true) { ctx.n(ctx.l or 0x40) }
        return k().d(fn.f_2.L(0), fn.f_2.L(0), 4)
    }

    constructor(type: Int) {
        // Type 7 gives a concurrent map and any other type a LinkedHashSet; the type is kept as
        // the kind.
        this.delegate = when (type) {
            7 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashSet<Any?>()
        }

        this.kind = type
    }

    constructor(delegate: Any?, kind: Int) {
        this.delegate = delegate
        this.kind = kind
    }

    constructor(delegate: String?) {
        this.delegate = delegate
        // Kind 5 makes toString return this string.
        this.kind = 5
    }

    constructor(delegate: Field) {
        // Kind 3 makes toString return the field's own string form.
        this.kind = 3
        Objects.requireNonNull(delegate)
        this.delegate = delegate
    }

    /**
     * Locks this wrapper instance; needs a MutableSet delegate.
     */
    @Synchronized
    fun removeRoute(route: wr.g0_2) {
        (delegate as MutableSet<Any>).remove(route)
    }

    /**
     * Needs a wh.i_2 delegate and calls t on its a.
     */
    override fun a() {
        val target = delegate as wh.i_2

        target.a.t()
    }

     override fun toString(): String {
         return when (kind) {
             3 -> return (delegate as Field).toString()
             5 -> return delegate as String
             else -> return super.toString()
         }
     }

    companion object {
        @JvmStatic
        fun copyOrNull(origCtx: fn.c_2?): fn.c_2? {
            return origCtx?.f()
        }
    }
}
