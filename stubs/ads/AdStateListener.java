// Stand-in for the bundled ad SDK's ad state change listener.
package ads;

public interface AdStateListener {
    void onStateChanged(boolean val, long time);
}
