// Stand-in for the bundled ad SDK's response sink.
package ads;

import com.google.android.gms.internal.ads.o5;

public interface ResponseSink {
    void deliver(o5 content, String name);
}
