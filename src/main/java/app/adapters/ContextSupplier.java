/*
 * Defers one of two CryptoHelper alias calls until get() runs, and hands each the stored helper,
 * name and context.
 */
package app.adapters;

import android.content.Context;

import io.reactivex.rxjava3.functions.Supplier;

public final class ContextSupplier implements Supplier
{
    /**
     * Zero picks supplyKeyForAlias; any other value, negatives included, picks
     * supplyNewKeyForAlias.
     */
    public final int kind;


    public final CryptoHelper owner;

    public final String name;

    public final Context context;

    public ContextSupplier(
            CryptoHelper owner,
            String name,
            Context context,
            int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.context = context;
    }

    @Override
    public final Object get()
    {
        CryptoHelper helper = owner;
        switch (kind) {
            case 0:
                return CryptoHelper.supplyKeyForAlias(helper, name, context);
            default:
                return CryptoHelper.supplyNewKeyForAlias(helper, name, context);
        }
    }
}
