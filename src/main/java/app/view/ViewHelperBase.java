package app.view;

import android.view.View;

/**
 * What every SDK level's view helper offers. Placing the frame through the four setters works on
 * every level; newer levels override what they can do in one call.
 */
public abstract class ViewHelperBase {

    public abstract float getAlphaCompat(View view);

    public abstract void setAlphaCompat(View view, float alpha);

    public abstract void reset(View view);

    public abstract void prepare(View view);

    /**
     * Each setter moves one edge, and the size follows from the edges. For example, 10, 20, 110,
     * 70 gives a 100 x 50 frame.
     */
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
