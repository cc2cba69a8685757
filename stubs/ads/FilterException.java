// Stand-in for the bundled ad SDK's filter error.
package ads;

public class FilterException extends Exception {
}
