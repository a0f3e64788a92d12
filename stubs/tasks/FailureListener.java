package tasks;

/**
 * Stand-in for Play services' OnFailureListener (com.google.android.gms.tasks, not in the build)
 * under the name the code uses.
 */
public interface FailureListener {
    void onFailure(Exception e);
}
