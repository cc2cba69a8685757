// Stand-in for the bundled ad SDK's flag source.
package ads;

public interface FlagSource {
    Object getFlagConfiguration();
}
