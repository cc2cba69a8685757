// Stand-in for the bundled analytics SDK's set-property task.
package tracking;

public class SetPropertyTask implements Runnable {
    private final AnalyticsClient client;
    private final String key;
    private final Object value;

    public SetPropertyTask(AnalyticsClient client, String category, String name, Object value, boolean fromApp) {
        this.client = client;
        this.key = category + "/" + name;
        this.value = value;
    }

    @Override
    public void run() {
        client.properties.put(key, value);
    }
}
