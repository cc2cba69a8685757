// Stand-in for the bundled ad SDK's result callback.
package ads;

public interface ResultCallback {
    void onResult(boolean val);
}
