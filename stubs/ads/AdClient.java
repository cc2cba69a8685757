// Stand-in for the bundled ad SDK's ad client.
package ads;

import com.google.android.gms.internal.ads.d0_2;

public class AdClient {
    public d0_2 data;

    public void bind(d0_2 data) {
        this.data = data;
    }
}
