/*
 * Alpha reads and writes go to the view's transition alpha, so View.getAlpha keeps its own value.
 */
package app.view;

import android.view.View;

public class ViewHelperApi29 extends ViewHelperApi23 {

    @Override
    public float getAlphaCompat(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setAlphaCompat(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
