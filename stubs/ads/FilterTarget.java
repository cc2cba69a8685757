// Stand-in for the bundled ad SDK's filter target.
package ads;

public class FilterTarget {
}
