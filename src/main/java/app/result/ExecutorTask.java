/*
 * Pairs a Runnable with an Executor as two final references; it runs nothing by itself.
 */
package app.result;

import java.util.concurrent.Executor;

public final class ExecutorTask
{
    public final Executor executor;

    public final Runnable task;

    public ExecutorTask(Executor executor, Runnable task)
    {
        this.executor = executor;
        this.task = task;
    }
}
