/*
 * Static passthroughs to View.getClipBounds and View.setClipBounds, grouped under ClipBounds so
 * callers write ViewSupport.ClipBounds.get or set.
 */
package viewsupport;

import android.graphics.Rect;
import android.view.View;

public class ViewSupport {

    public static class ClipBounds {

        public static Rect get(View view) {
            return view.getClipBounds();
        }

        public static void set(View view, Rect clipBounds) {
            view.setClipBounds(clipBounds);
        }
    }
}
