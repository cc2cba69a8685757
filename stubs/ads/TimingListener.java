// Stand-in for the bundled ad SDK's timing listener.
package ads;

public interface TimingListener {
    void recordTiming(int code, long startMillis);
}
