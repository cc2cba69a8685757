// Stand-in for the bundled ad SDK's query result consumer.
package ads;

public interface ResultConsumer {
    void accept(QueryResult result);
}
