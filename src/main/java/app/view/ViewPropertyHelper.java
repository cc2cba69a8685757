/*
 * Chooses one ViewHelperBase implementation from the device's SDK level when the class loads, and
 * sends alpha reads and writes and layout calls through it. Two Property objects, for alpha and
 * clip bounds, let code that animates Property values drive these views.
 */
package app.view;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import viewsupport.ViewSupport;

public class ViewPropertyHelper {

    public static final Property<View, Float> translationAlphaProperty;

    public static final Property<View, Rect> clipBoundsProperty;

    static {

        ViewHelperBase viewHelperCompat;
        // The checks run from newest to oldest, so the highest matching level wins; for example
        // API 24 fails Q, passes M and gets ViewHelperApi23.
        int sdkVersion = Build.VERSION.SDK_INT;

        if (sdkVersion >= Build.VERSION_CODES.Q)
            viewHelperCompat = new ViewHelperApi29();

        else if (sdkVersion >= Build.VERSION_CODES.M)
            viewHelperCompat = new ViewHelperApi23();

        else if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP_MR1)
            viewHelperCompat = new ViewHelperApi22();

        else if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP)
            viewHelperCompat = new ViewHelperApi21();

        else
            viewHelperCompat = new ViewHelperLegacy();

        // `impl` is assigned before the Property objects are built, and they read it only when
        // `get` or `set` runs.
        impl = viewHelperCompat;

        translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                // Reads go through `getAlpha`, so reads and writes both use the same helper.
                return getAlpha(view);
            }

            @Override
            public void set(View view, Float alpha) {
                impl.setAlphaCompat(view, alpha);
            }
        };

        clipBoundsProperty = new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                // Clip bounds bypass the chosen helper and always go through ViewSupport.
                return ViewSupport.ClipBounds.get(view);
            }

            @Override
            public void set(View view, Rect clipBounds) {
                ViewSupport.ClipBounds.set(view, clipBounds);
            }
        };
    }

    public static final ViewHelperBase impl;

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static float getAlpha(View view) {
        return impl.getAlphaCompat(view);
    }
}
