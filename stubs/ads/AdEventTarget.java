// Stand-in for the bundled ad SDK's ad event target.
package ads;

public interface AdEventTarget {
    void onAdEvent();
}
