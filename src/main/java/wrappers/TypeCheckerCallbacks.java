/*
 * Collects unrelated helpers behind several interfaces. The numeric conversions cast every Object
 * argument to Numeric and check finiteness, zero, exponent size and integer-part range before
 * converting, throwing ArithmeticException when a value does not fit. The class also creates a
 * Container, a tracked single-thread executor and named entries with deferred values. Null
 * arguments to areEqual are reported through throwNullArgument, which turns a parameter number
 * into an IllegalArgumentException message.
 */
package wrappers;

import app.tasks.ComponentHelper;

import bignum.Decimal;
import bignum.Floating;
import bignum.Moment;
import bignum.Numeric;

import collect.Container;
import collect.ObjectFactory;

import conversion.NumberConverter;

import diagnostics.EventLogger;
import diagnostics.EventTracker;

import dispatch.ExecutorSource;

import executors.ExecutorTracker;

import functions.Producer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;

import modules.ModuleComponent;

import naming.DeferredValue;
import naming.NamedEntry;

import threading.ThreadFactories;

import types.TypeConstructor;

public final class TypeCheckerCallbacks implements com.bumptech.glide.manager.g_2, ExecutorSource, ObjectFactory, ModuleComponent, NumberConverter
{
    public static EventTracker tracker;
    public static EventLogger logger;
    /**
     * Chooses a parameter name and a method name from the number. For example, 4 gives "b" in
     * assertEqualTypeConstructors and 3 gives "a" in the same method. It always ends by throwing,
     * never returning.
     */
    public static void throwNullArgument(int parameterNumber) {
        Object[] args = new Object[3];

        switch(parameterNumber) {
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            case 3:
            default:
                args[0] = "a";
                break;
        }

        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch(parameterNumber) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            case 1:
            default:
                args[2] = "assertEqualTypes";
                break;
        }

        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }

    public static final NamedEntry createNamed(String name, Producer nameGenerator) {
        // The generator is wrapped in a DeferredValue rather than called here, so no name is
        // produced at construction.
        return new NamedEntry(name, new DeferredValue(nameGenerator));
    }

    public static boolean areEqual(TypeConstructor a, TypeConstructor b) {
        if (a == null) {
            // Numbers 3 and 4 select "a" and "b" of assertEqualTypeConstructors in the error
            // message.
            throwNullArgument(3);
        }

        if (b == null) {
            throwNullArgument(4);
        }

        return a.equals(b);
    }

    public static final int mapKind(int kind) {
        ComponentHelper.checkNotNull(kind, "<this>");
        if (kind == 0)
            throw null;
        // Maps by kind minus one: kind 1 gives 3, kind 2 gives 1, kind 3 gives 2, and any kind
        // above 3 throws NoWhenBranchMatchedException.
        int i = kind - 1;
        if (i == 0)
            return 3;
        if (i != 1) {
            if (i != 2)
                throw new NoWhenBranchMatchedException();
            return 2;
        }
        return 1;
    }
    @Override public final boolean isIntegral(Object num) {
        Numeric number = (Numeric) num;
        // Non-finite values fail and zero passes at once; otherwise an exponent of 33 or more
        // fails before the integer part is checked against int range.
        if (!number.isFinite())
            return false;
        if (number.isZero())
            return true;
        if (number.exponent.compareTo(Moment.valueOf(33)) >= 0)
            return false;
        return number.integerPart().fitsInInt();
    }

    @Override
    public final int toInt(Object num) {
        Numeric number = (Numeric) num;
        // Any value isIntegral rejects, including a non-finite one, ends in ArithmeticException.
        if (isIntegral(number)) {
            int n = number.integerPart().intValue();
            if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
                return n;
            }
        }
        throw new ArithmeticException("This Object's value is out of range");
    }

    @Override
    public void c() {
    }

    @Override
    public final long toLong(Object number) {
        Numeric number2 = (Numeric) number;
        if (number2.isFinite()) {
            // Zero returns its integer part directly; other values need an exponent below 65 and
            // an integer part that fits in a long.
            if (number2.isZero()) {
                return number2.integerPart().longValue();
            }
            if (number2.exponent.compareTo(Moment.valueOf(65)) < 0 && number2.integerPart().fitsInLong()) {
                return number2.integerPart().longValue();
            }
        }
        throw new ArithmeticException("This Object's value is out of range");
    }

    @Override
    public final boolean isLongValue(Object num) {
        Numeric number = (Numeric) num;
        if (!number.isFinite()) {
            return false;
        }
        // A non-negative exponent counts as whole. Otherwise the value is compared with its
        // integer part rebuilt as a Numeric, and they are equal only when nothing lies after the
        // point.
        if (number.exponent.signum() >= 0) {
            return true;
        }
        return Numeric.comparator.compare(Numeric.fromInteger(number.integerPart()), number) == 0;
    }

    @Override
    public final Decimal toDecimal(Object number2) {
        Numeric number = (Numeric) number2;
        number.getClass();
        return Decimal.fromNumeric(number);
    }

    @Override
    public Object createList() {
        return new Container<>();
    }

    @Override
    public final Moment getFraction(Object num) {
        // Returns the integer part, the same value the int and long conversions read.
        return ((Numeric) num).integerPart();
    }

    @Override
    public final int classify(Object num) {
        Numeric number = (Numeric) num;
        // Special values are reported as 2 before the sign is consulted, so 2 never collides with
        // a sign result.
        if (number.isSpecial()) {
            return 2;
        }
        return number.sign();
    }

    @Override
    public final Floating toFloat(Object num) {
        return Floating.fromNumeric((Numeric) num);
    }

    @Override
    public final Numeric asNumber(Object num) {
        return (Numeric) num;
    }

    @Override
    public Object createExecutor() {
        // The executor is registered with ExecutorTracker before it is returned.
        ExecutorService service = Executors.newSingleThreadExecutor(ThreadFactories.DEFAULT);
        ExecutorTracker.track(service);
        return service;
    }
}
