// Stand-in for the bundled ad SDK's target filter.
package ads;

public interface TargetFilter {
    boolean test(FilterTarget target) throws FilterException;
}
