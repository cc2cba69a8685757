// Stand-in for the bundled ad SDK's query result.
package ads;

public class QueryResult {
}
