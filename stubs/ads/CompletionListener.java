// Stand-in for the bundled ad SDK's completion listener.
package ads;

public interface CompletionListener {
}
