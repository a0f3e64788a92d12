/*
 * Abstract holder exposing an executor and two camera core objects through getters that subclasses
 * supply.
 */
package wrappers;

import java.util.concurrent.Executor;

public abstract class CameraConfig {
    public abstract androidx.camera.core.h_2.i_2 getOutputSink();

    public abstract Executor getExecutor();

    public abstract androidx.camera.core.h_2.j_2 getErrorCallback();
}
