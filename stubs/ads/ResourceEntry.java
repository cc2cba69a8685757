// Stand-in for the bundled ad SDK's resource entry.
package ads;

public class ResourceEntry {
}
