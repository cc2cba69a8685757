// Stand-in for the bundled ad SDK's filter callback.
package ads;

public interface FilterCallback {
    int matches(Object candidate);
}
