// Stand-in for the bundled ad SDK's response data.
package ads;

import com.google.android.gms.internal.ads.o5;

public class ResponseData {
    public o5 content;
    public String name;
}
