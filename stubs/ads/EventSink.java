// Stand-in for the bundled ad SDK's event sink.
package ads;

public interface EventSink {
    void accept(Object var);
}
