// Stand-in for the bundled ad SDK's query failure handler.
package ads;

public interface FailureHandler {
    void handle(boolean failed);
}
