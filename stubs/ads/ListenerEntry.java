// Stand-in for the bundled ad SDK's listener list entry.
package ads;

public class ListenerEntry {
    public EventListener listener;
    public boolean removed;
}
