// Stand-in for the bundled analytics SDK's collection toggle task.
package tracking;

public class ToggleTask implements Runnable {
    private final AnalyticsClient client;
    private final boolean enabled;

    public ToggleTask(AnalyticsClient client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
