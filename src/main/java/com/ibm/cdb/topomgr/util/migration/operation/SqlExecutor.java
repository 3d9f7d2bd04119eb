package com.ibm.cdb.topomgr.util.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Provides methods that execute supportive SQL against the database. Handles exceptions and dumps database messages when the DB
 * fails
 */
public class SqlExecutor {

    private static final Logger logger = LogFactory.getLogger(SqlExecutor.class);

    /**
     * Enum indicating actions when an exception is thrown
     *
     */
    public static enum ExceptionHandling {
        /**
         * IGNORE_EXCEPTIONS logs and returns the default result of 0. RAISE_EXCEPTIONS prints the
         * error, dumps the stored messages, closes the connection and exits with -1; it never
         * throws to the caller.
         */
        IGNORE_EXCEPTIONS, RAISE_EXCEPTIONS
    }

    /**
     *
     * @param connection
     * @param version the version that was installed
     * @param sql
     * @param params
     * @param isQuery
     * @return
     */
    public static int executeSQL(Connection connection, String version, int installationAttempt, String sql, String[] params,
            boolean isQuery) {
        // This is the default mode, so any failure here ends the process and callers never see an
        // exception.
        return executeSQL(connection, version, installationAttempt, sql, params, isQuery, ExceptionHandling.RAISE_EXCEPTIONS);
    }

    /**
     * Executes the sql statement, either as a query returning the first column of the first row or as an update returning
     * the update count.
     *
     * @param connection : the DB connection
     * @param version
     * @param installationAttempt
     * @param sql: the SQL statement to execute
     * @param params: the SQL statement parameters
     * @param isQuery: indicates that we are running a query
     * @param: exceptionHandling - indicates what to do in response to any exceptions
     * @return
     */
    public static int executeSQL(Connection connection, String version, int installationAttempt, String sql, String[] params,
            boolean isQuery, ExceptionHandling exceptionHandling) {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        // This is returned as 0 when an exception is ignored, so callers cannot tell an ignored
        // failure from a zero count.
        int result = 0;

        try {
            stmt = connection.prepareStatement(sql);
            stmt.clearParameters();
            logger.debug("executeSQL: sql = " + sql);

            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    logger.debug("executeSQL: params[" + i + "] = " + params[i]);
                    // JDBC parameter indexes are 1-based, and every parameter is bound as a
                    // string.
                    stmt.setString(i + 1, params[i]);
                }
            }

            if (isQuery) {
                logger.debug("executeSQL: sql = " + sql + " execute as a query");
                rs = stmt.executeQuery();
                rs.next();
                // Only the first column of the first row is read, which suits single-value queries
                // such as count(*).
                result = rs.getInt(1);
            }
            else {
                logger.debug("executeSQL: sql = " + sql + " execute as an update");
                result = stmt.executeUpdate();
            }

            // Each statement is committed on its own. A failure later in a sequence therefore does
            // not undo earlier steps, and the caller must tolerate partial setup.
            connection.commit();

        }
        catch (SQLException e) {
            SQLException ex = e;

            if (ExceptionHandling.RAISE_EXCEPTIONS.equals(exceptionHandling)) {

                // Dump the message once per exception in the chain to error and to the log file
                String message = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.8", new Object[] { sql, ex.getMessage() });
                do {
                    // write all messages to error
                    System.err.println(message);
                    logger.error(message);

                    // get the next exception
                    ex = ex.getNextException();
                }
                while (ex != null);

                // dump database messages to log
                dumpMessagesToLog(connection, version, installationAttempt);

                // close DB connection and exit
                close(connection);
                // System.exit does not return, so the finally block below never runs on this path.
                // That is why the connection is closed explicitly just before.
                System.exit(-1);
            }
            else {
                logger.info("The SQL statement cannot be run. Exceptions have been ignored.");
            }

        }
        catch (Exception ex) {

            if (ExceptionHandling.RAISE_EXCEPTIONS.equals(exceptionHandling)) {

                String message = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", new Object[] { sql, ex.getMessage() });
                System.err.println(message);
                logger.error(message);

                dumpMessagesToLog(connection, version, installationAttempt);

                // close DB connection and exit
                close(connection);
                System.exit(-1);
            }
            else {
                logger.info("The SQL statement cannot be run. Exceptions have been ignored.");
            }
        }
        finally {
            // The result set is closed before its statement. Each close catches its own error, so
            // a failing result-set close does not skip the statement close.
            close(rs, sql);
            close(stmt, sql);
        }

        return result;
    }

    /**
     * Executes the sql function passed in
     *
     * @param connection
     * @param version
     * @param sql
     * @param params
     */
    public static void executeSQLProcedure(Connection connection, String version, int installationAttempt, String sql,
            String[] params) {

        CallableStatement stmt = null;

        try {
            stmt = connection.prepareCall(sql);
            stmt.clearParameters();
            logger.debug("executeSQLProcedure: sql = " + sql);

            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    logger.debug("executeSQLProcedure: params[" + i + "] = " + params[i]);
                    stmt.setString(i + 1, params[i]);
                }
            }
            // The update count is ignored because only success or failure matters for a procedure
            // call.
            stmt.executeUpdate();
            connection.commit();
        }
        catch (SQLException e) {
            SQLException ex = e;

            do {
                // write all messages to error
                String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.8", new Object[] { sql, ex.getMessage() });
                System.err.println(error);
                logger.error(error);

                // get the next exception
                ex = ex.getNextException();
            }
            while (ex != null);

            // dump database messages to log
            dumpMessagesToLog(connection, version, installationAttempt);

            // close DB connection and exit
            close(connection);
            // dumpMessagesToLog runs before close because it needs the open connection.
            System.exit(-1);
        }
        catch (Exception ex) {
            String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.8", new Object[] { sql, ex.getMessage() });
            System.err.println(error);
            logger.error(error);

            // dump database messages to log
            dumpMessagesToLog(connection, version, installationAttempt);

            // close DB connection and exit
            close(connection);
            System.exit(-1);
        }
        finally {
            close(stmt, sql);
        }
    }

    /**
     * Closes the statement passed in
     *
     * @param statement
     * @param sql
     */
    private static void close(Statement statement, String sql) {
        try {
            if (statement != null) {
                statement.close();
            }
        }
        catch (Exception ex) {
            String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.7", new Object[] { sql, ex.getMessage() });
            System.err.println(error);
            logger.error(error);
        }
    }

    /**
     * Closes the resultSet passed in
     *
     * @param resultSet
     * @param sql
     */
    private static void close(ResultSet resultSet, String sql) {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
        }
        catch (Exception ex) {
            String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.6", new Object[] { sql, ex.getMessage() });
            System.err.println(error);
            logger.error(error);
        }
    }

    /**
     * Closes the connection passed in
     *
     * @param connection
     */
    public static void close(Connection connection) {
        // A close failure is only logged, so callers that exit right after still reach
        // System.exit.
        try {
            if (connection != null) {
                connection.close();
            }
        }
        catch (Exception ex) {
            String error = TopomgrLocalizedMessages.getFormattedString("OalMigrationRunTime.E.10", new Object[] { "", ex.getMessage() });
            System.err.println(error);
            logger.error(error);
        }
    }

    /**
     * Dumps the database messages for this and all previous installation attempts to the migration log
     *
     * @param connection
     * @param version
     * @param installationAttempt
     */
    public static void dumpMessagesToLog(Connection connection, String version, int installationAttempt) {

        // nothing to do if installation attempt is zero or negative
        if (installationAttempt <= 0) {
            // Attempts are numbered from 1. This check is also where the recursion below stops.
            return;
        }

        logger.info("\n\n\nDatabase messages for installation attempt number " + installationAttempt + "\n\n");

        PreparedStatement stmt = null;
        ResultSet rs = null;
        StringBuilder sb = null;
        String message = null;
        String details = null;
        String creationDate = null;
        String operationId = null;
        String orderNumber = null;
        String executionPhase = null;
        String operationObjectName = null;
        String operationSql = null;

        // The inner join on operation_id leaves out messages whose operation_id is null or has no
        // matching operation. Rows come out in message id order.
        String sql = "select m.message, m.details, m.creation_date, o.id, o.execution_phase, o.order_number, o.operation_type,"
            + " o.operation_object_name, o.operation_sql"
            + " from mig_messages m, mig_operations o where m.version = ? and m.installation_attempt = ? and m.operation_id = o.id order by m.id";

        try {
            stmt = connection.prepareStatement(sql);

            stmt.clearParameters();
            stmt.setString(1, version);
            // The attempt is bound as an int here, unlike the string binding used in executeSQL.
            stmt.setInt(2, installationAttempt);

            rs = stmt.executeQuery();

            while (rs.next()) {
                // Get values
                message = rs.getString(1);
                details = SqlExecutor.getClobValue(rs.getClob(2));
                creationDate = rs.getString(3);
                operationId = rs.getString(4);
                executionPhase = rs.getString(5);
                orderNumber = rs.getString(6);
                rs.getString(7);
                operationObjectName = rs.getString(8);
                operationSql = SqlExecutor.getClobValue(rs.getClob(9));

                // build the log entry
                sb = new StringBuilder();
                sb.append("Action [id=");
                sb.append(operationId);
                sb.append(", orderNumber=");
                sb.append(orderNumber);
                sb.append("] executed on ");
                sb.append(creationDate);
                sb.append(" on object ");
                sb.append(operationObjectName);
                sb.append(" in execution phase number ");
                sb.append(executionPhase);
                sb.append("\n");
                sb.append(message);
                sb.append("\nAdditional details\n");
                sb.append(details);
                sb.append("\nOperation SQL\n");
                sb.append(operationSql);
                sb.append("\n\n\n");

                // print it to log
                logger.info(sb.toString());
            }

            // Continue to dump messages from the previous attempts
            installationAttempt--;
            // The recursion logs the current attempt first and then the earlier ones, e.g. attempt
            // 3 logs 3, 2 and 1 and stops at 0. The recursion depth equals the attempt number.
            dumpMessagesToLog(connection, version, installationAttempt);

            // commit work
            connection.commit();
        }
        catch (Exception ex) {
            String message1 = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", new Object[] { sql, ex.getMessage() });
            System.err.println(message1);
            logger.error(message1);

            close(connection);
            // Any failure ends the JVM, including when the mig_messages or mig_operations tables
            // do not exist.
            System.exit(-1);
        }
        finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            }
            catch (Exception ex) {
                String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.6", new Object[] { sql, ex.getMessage() });
                System.err.println(error);
                logger.error(error);
            }
            try {
                stmt.close();
            }
            catch (Exception ex) {
                String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.7", new Object[] { sql, ex.getMessage() });
                System.err.println(error);
                logger.error(error);
            }
        }
    }

    /**
     * Util method to retrieve the value of a CLOB as a String
     *
     * @param clob, the CLOB column
     * @return String, the CLOB value as a String or null in case of errors
     */
    public static String getClobValue(Clob clob) {
        String result = null;
        // A SQL NULL CLOB gives null, which the log entry builder appends as the text "null".
        if (clob != null) {
            // Get then CLOB content
            try {
                BufferedReader in = new BufferedReader(clob.getCharacterStream());

                // The stream is read in chunks of up to 10240 characters until read returns -1, so
                // the whole CLOB is held in memory.
                char[] cb = new char[10240];
                int bytesRead;
                StringBuffer sb = new StringBuffer();

                while ((bytesRead = in.read(cb)) != -1) {
                    sb.append(new String(cb, 0, bytesRead));
                }

                in.close();
                result = sb.toString();
            }
            catch (SQLException e) {
                // Read errors are only logged as warnings, and null is returned so the caller
                // keeps going.
                String warning = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.10", new Object[] { e.getMessage() });
                System.err.println(warning);
                logger.warning(warning);
            }
            catch (Exception e) {
                String warning = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.11", new Object[] { e.getMessage() });
                System.err.println(warning);
                logger.warning(warning);
            }
        }
        return result;
    }
}
