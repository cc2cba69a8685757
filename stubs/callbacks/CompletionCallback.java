// Stand-in for the bundled ad SDK's completion callback.
package callbacks;

public interface CompletionCallback {
    void clearCurrent();
}
