/*
 * Shows the library as an app uses it: fades a view's transition alpha with an ObjectAnimator,
 * places its frame and uses MultiTypeWrapper as a bundle store, printing each result instead of
 * asserting.
 */
package app.view;

import android.animation.ObjectAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library as an app uses it. Run it with: mvn -B test -Dtest=ViewHelperExample */
@RunWith(RobolectricTestRunner.class)
public class ViewHelperExample {

    @Test
    public void run() {
        View view = new View(RuntimeEnvironment.getApplication());

        ObjectAnimator fade = ObjectAnimator.ofFloat(view, ViewPropertyHelper.translationAlphaProperty, 1f, 0f);
        fade.setDuration(400);
        // A null interpolator makes ObjectAnimator linear, so alpha tracks elapsed time directly.
        fade.setInterpolator(null);
        // 100 of 400 ms is a fraction of 0.25, so the fade from 1 to 0 gives alpha 0.75.
        fade.setCurrentPlayTime(100);
        System.out.println("alpha a quarter into the fade: " + ViewPropertyHelper.getAlpha(view));
        fade.setCurrentPlayTime(400);
        System.out.println("alpha after the fade: " + ViewPropertyHelper.getAlpha(view)
                + " (the view's own alpha stays " + view.getAlpha() + ")");

        // Right minus left gives a width of 100, and bottom minus top a height of 50.
        ViewPropertyHelper.setLeftTopRightBottom(view, 10, 20, 110, 70);
        System.out.println("frame: left " + view.getLeft() + ", top " + view.getTop()
                + ", " + view.getWidth() + " x " + view.getHeight());

        MultiTypeWrapper store = new MultiTypeWrapper(24);
        store.j("shown", 3L);
        store.d("campaign", "spring");
        // "clicked" was never put, so p reports false for it.
        System.out.println("bundle store: shown " + store.l("shown") + ", campaign " + store.o("campaign")
                + ", has 'clicked': " + store.p("clicked"));
    }
}
