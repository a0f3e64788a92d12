package wrappers;

/**
 * Stand-in for a CameraX type (androidx.camera:camera-core is not served) that the shrinker left
 * without members; the code only names it (wrappers/Holder, wrappers/Controller).
 */
public interface Target {
}
