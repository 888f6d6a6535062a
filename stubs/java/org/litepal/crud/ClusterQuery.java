// Stand-in for LitePal 1.x (not served by any registry): a chained query (where / order / limit /
// offset) run on the model class's table by find, findFirst or count.
package org.litepal.crud;

import android.database.DatabaseUtils;

import org.litepal.LitePal;

import java.util.List;

/**
 * Unlike LitePal's ClusterQuery, this stub has no select, so every column is read, and no sum,
 * average, max or min.
 */
public class ClusterQuery {
    String[] conditions;
    String order;
    private int limit = -1;
    private int offset = -1;

    public ClusterQuery order(String column) {
        order = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = value;
        return this;
    }

    public ClusterQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String limitClause = null;
        if (offset >= 0) {
            limitClause = offset + "," + (limit >= 0 ? limit : Integer.MAX_VALUE);
        } else if (limit >= 0) {
            limitClause = String.valueOf(limit);
        }
        return DataSupport.query(modelClass, conditions, order, limitClause);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = DataSupport.query(modelClass, conditions, order, (offset >= 0 ? offset : 0) + ",1");
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        String table = DataSupport.table(modelClass);
        return (int) DatabaseUtils.queryNumEntries(LitePal.getDatabase(), '"' + table + '"',
                DataSupport.selection(conditions), DataSupport.args(conditions));
    }
}
