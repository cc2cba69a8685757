// Stand-in for the bundled ad SDK's ad status.
package ads;

public interface AdStatus {
    boolean isActive();
}
