package app.model;

/**
 * Stand-in for an ML Kit remote model class (com.google.mlkit is not in the build) under the name
 * the code uses; only its class is used, as app/model/TypeRegistry's key.
 */
public abstract class Model {
}
