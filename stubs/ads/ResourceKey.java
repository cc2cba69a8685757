// Stand-in for the bundled ad SDK's resource key.
package ads;

public class ResourceKey {
}
