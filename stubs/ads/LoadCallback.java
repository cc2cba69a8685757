// Stand-in for the bundled ad SDK's load callback.
package ads;

import android.view.View;

public interface LoadCallback {
    void attachView(View view);
}
