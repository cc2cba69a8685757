/*
 * Checks ViewPropertyHelper's alpha and clip bounds properties, its frame setter and the
 * ViewHelperLegacy helper on a fresh View, under Robolectric.
 */
package app.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPropertyHelperTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own untouched view.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void translationAlphaChangesTransitionAlphaOnly() {
        // The property writes transition alpha only, so the view's own alpha stays at 1.
        ViewPropertyHelper.translationAlphaProperty.set(view, 0.25f);
        assertEquals(0.25f, view.getTransitionAlpha(), 0f);
        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(0.25f, ViewPropertyHelper.getAlpha(view), 0f);
    }

    @Test
    public void setLeftTopRightBottomPlacesTheFrame() {
        ViewPropertyHelper.setLeftTopRightBottom(view, 10, 20, 110, 70);
        assertEquals(10, view.getLeft());
        assertEquals(20, view.getTop());
        // Width is right minus left, 110 - 10 = 100; height is bottom minus top, 70 - 20 = 50.
        assertEquals(100, view.getWidth());
        assertEquals(50, view.getHeight());
    }

    @Test
    public void clipBoundsPropertyReadsWhatItSets() {
        ViewPropertyHelper.clipBoundsProperty.set(view, new Rect(1, 2, 3, 4));
        // Rect equality compares coordinates, so a new Rect with the same values matches the one
        // that was set.
        assertEquals(new Rect(1, 2, 3, 4), ViewPropertyHelper.clipBoundsProperty.get(view));
    }

    @Test
    public void legacyHelperUsesTransitionAlphaAndTheFourSetters() {
        ViewHelperLegacy legacy = new ViewHelperLegacy();
        legacy.setAlphaCompat(view, 0.5f);
        assertEquals(0.5f, view.getTransitionAlpha(), 0f);
        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(0.5f, legacy.getAlphaCompat(view), 0f);
        legacy.setLeftTopRightBottom(view, 5, 6, 25, 16);
        assertEquals(5, view.getLeft());
        assertEquals(16, view.getBottom());
        // Width is 25 - 5 = 20.
        assertEquals(20, view.getWidth());
    }
}
