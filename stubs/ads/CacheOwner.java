// Stand-in for the bundled ad SDK's cache owner.
package ads;

public interface CacheOwner {
    void flush();

    void clearCaches();
}
