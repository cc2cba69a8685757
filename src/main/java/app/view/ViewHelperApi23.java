/*
 * Adds no behaviour of its own; everything comes from ViewHelperApi22 and above.
 */
package app.view;

public class ViewHelperApi23 extends ViewHelperApi22 {
}
