// Stand-in for the bundled ad SDK's latency listener.
package ads;

public interface LatencyListener {
    void logEvent(int code, long startMillis, String detail);
}
