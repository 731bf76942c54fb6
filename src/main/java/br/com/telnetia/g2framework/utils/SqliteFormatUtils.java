/*
 * Builds pieces of SQLite SQL by joining strings: date expressions with aliases, a foreign key
 * clause, a LIMIT clause, table-qualified columns and an inner join. Arguments are placed in the
 * SQL text without quotes or escaping, so each must already be a valid name or expression.
 */
package br.com.telnetia.g2framework.utils;

public class SqliteFormatUtils {
    private static String tag = "SqliteFormatUtils";

    public static String dataColumnAs(String column, String as) {
        return "strftime(" + column + ", " + as + ")"
                + " AS " + as;
    }
    public static String dataColumnAs(String column) {
        // dataColumnAs("created") gives "date(created) as created", keeping the column's name for
        // the date value.
        return "date(" + column + ")" + " as " + column;
    }
    public static String dataColumn(String column) {
        return "date(" + column + ")";
    }

    public static String foreignKey(String column, String tableRef, String columnRef) {
        return "FOREIGN KEY(" + column + ") REFERENCES " + tableRef + "(" + columnRef + ")";
    }

    public static String limite(int limit) {
        // A limit of 0 or less gives an empty string, so callers can always append the result.
        return (limit > 0) ? "LIMIT " + limit : "";
    }

    public static String columnTable(String table, String column) {
        return table + "." + column;
    }

    public static String columnTableAs(String table, String column, String as) {
        return table + "." + column + " as " + as;
    }

    public static String innerJoin(String primaryTable, String secondaryTable, String primaryColumn, String secundaryColumn) {
        // innerJoin("a", "b", "id", "a_id") gives "a INNER JOIN b ON a.id=b.a_id".
        return primaryTable + " INNER JOIN " + secondaryTable + " ON " + primaryTable + "." + primaryColumn + "=" + secondaryTable + "." + secundaryColumn;
    }


}
