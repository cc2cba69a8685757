// Stand-in for the bundled ad SDK's latency reporter.
package ads;

public interface LatencyReporter {
    void report(int code, long elapsedMillis);

    void reportDetailed(int code, long elapsedMillis, Object first, Object second, Object third, String detail);
}
