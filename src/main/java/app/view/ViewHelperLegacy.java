package app.view;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewHelperLegacy extends ViewHelperBase {

    /**
     * Shared by all instances. Once a NoSuchMethodError clears it, every later call goes straight
     * to plain alpha.
     */
    public static boolean transitionAlphaSupported = true;

    @SuppressLint("NewApi")
    @Override
    public float getAlphaCompat(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Remember the missing method so it is not tried again
                transitionAlphaSupported = false;
            }
        }
        // Fallback used once transition alpha is known to be missing.
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    @Override
    public void setAlphaCompat(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                // Remember the missing method so it is not tried again
                transitionAlphaSupported = false;
            }
        }
        // Same fallback as the getter, so reads and writes use the same alpha.
        view.setAlpha(alpha);
    }

    @Override
    public void reset(View view) {
        // Nothing to do on this implementation.
    }

    @Override
    public void prepare(View view) {
        // Nothing to do on this implementation.
    }
}
