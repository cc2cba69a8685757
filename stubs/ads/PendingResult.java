// Stand-in for the bundled ad SDK's pending load result.
package ads;

public class PendingResult {
    public Object result;
    public boolean done;
    public Object value;
    public Throwable error;

    public void complete(Object value) {
        if (!done) {
            done = true;
            this.value = value;
        }
    }

    public void fail(Throwable error) {
        if (!done) {
            done = true;
            this.error = error;
        }
    }
}
