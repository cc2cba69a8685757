// Stand-in for the bundled ad SDK's offline ping database action.
package ads;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseAction {
    void run(SQLiteDatabase db);
}
