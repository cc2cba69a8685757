// Stand-in for the bundled ad SDK's pending value.
package ads;

import java.util.concurrent.CountDownLatch;

public class PendingValue {
    public Object value;
    public final CountDownLatch released = new CountDownLatch(1);

    public void release() {
        released.countDown();
    }
}
