// Stand-in for the bundled ad SDK's load error.
package ads;

public class LoadException extends Exception {
    public final int code;

    public LoadException(int code, String message) {
        super(message);
        this.code = code;
    }
}
