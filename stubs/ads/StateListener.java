// Stand-in for the bundled ad SDK's ad state listener.
package ads;

public interface StateListener {
    void onAdState(boolean val, long time);
}
