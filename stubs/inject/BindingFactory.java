package inject;

/**
 * Stand-in for Firebase's Provider (com.google.firebase.inject, not in the build) under the name
 * the code uses; only the type is used (app/model/TypeRegistry).
 */
public interface BindingFactory {
}
