/*
 * Adds no behaviour: every method is inherited from ViewHelperLegacy unchanged.
 */
package app.view;

public class ViewHelperApi21 extends ViewHelperLegacy {
}
