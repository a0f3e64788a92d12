/*
 * Creates a fresh ContextComponent on each call, taking its Context from the dependency container;
 * one shared factory instance is exposed.
 */
package app.result;

import android.content.Context;

import components.DependencyContainer;
import components.InstanceFactory;

public final class ContextComponentFactory implements InstanceFactory
{
    public static final ContextComponentFactory instance = new ContextComponentFactory();

    @Override
    public final Object create(DependencyContainer container)
    {
        return new ContextComponent(container.get(Context.class));
    }
}
