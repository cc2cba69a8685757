// Stand-in for the bundled ad SDK's config source.
package ads;

public class ConfigSource {
}
