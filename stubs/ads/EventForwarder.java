// Stand-in for the bundled ad SDK's event forwarder.
package ads;

public class EventForwarder {
}
