/*
 * Generic helper constructed from a DAO interface and a table name string.
 */
package unnamed;

import java.util.ArrayList;

public class DaoTableHelper<T> {

    public DaoTableHelper(DaoInterface<T, ?> daoSession, String user_table) {
        new ArrayList<>();
    }
}
