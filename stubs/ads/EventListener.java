// Stand-in for the bundled ad SDK's event listener.
package ads;

public interface EventListener {
}
