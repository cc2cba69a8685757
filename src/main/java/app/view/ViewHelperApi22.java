/*
 * Sets a view's whole frame with one View.setLeftTopRightBottom call instead of four setters, and
 * inherits the rest.
 */
package app.view;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewHelperApi22 extends ViewHelperApi21 {

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
