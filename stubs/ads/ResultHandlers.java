// Stand-in for the bundled ad SDK's pair of query handlers.
package ads;

public class ResultHandlers {
    public Object successHandler;
    public Object failureHandler;
}
