// Stand-in for the bundled ad SDK's async callback.
package ads;

public interface AsyncCallback {
    void setPayload(Object value);

    void onFailure(Throwable t);
}
