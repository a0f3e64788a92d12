package api.internal;

/**
 * Stand-in for Play services' ListenerHolder (com.google.android.gms.common.api.internal, not in
 * the build) under the name the code uses. Only the type is used here
 * (location/internal/LocationListenerHolder).
 */
public class ListenerHandle {
}
