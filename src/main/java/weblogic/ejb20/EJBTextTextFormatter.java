package weblogic.ejb20;

import java.text.MessageFormat;

/**
 * The texts of the EJB container's messages.
 */
public class EJBTextTextFormatter {

    private static String fmt(String pattern, Object[] args) {
        return MessageFormat.format(pattern, args);
    }

    public String duplicateEJBName(String ejbName) {
        return fmt("The ejb-name \"{0}\" is used by more than one bean in this ejb-jar.", new Object[] {ejbName});
    }

    public String containerTransactionForUnknownEJB(String ejbName) {
        return fmt("A container-transaction names the ejb-name \"{0}\", which no bean in this ejb-jar has.", new Object[] {ejbName});
    }

    public String cmpInitializationError(String ejbName) {
        return fmt("Error while initializing the container-managed persistence of \"{0}\".", new Object[] {ejbName});
    }

    public String cmpTableMissingColumns(String table, String columns) {
        return fmt("The table \"{0}\" has no columns named {1}.", new Object[] {table, columns});
    }

    public String ejb20DeployedOnJ2EE12Only() {
        return "EJB 2.0 beans cannot be deployed while the server runs in J2EE 1.2 only mode.";
    }

    public String errorReadingDD(String name) {
        return fmt("Error reading the deployment descriptors of \"{0}\".", new Object[] {name});
    }

    public String errorsEncountered(String name) {
        return fmt("Errors were found while deploying \"{0}\".", new Object[] {name});
    }

    public String failureWhileCreatingCompEnv(String name) {
        return fmt("Error while building the environment (java:comp/env) of \"{0}\".", new Object[] {name});
    }

    public String poolDoesNotExist(String pool) {
        return fmt("The connection pool \"{0}\" does not exist.", new Object[] {pool});
    }

    public String tableDoesNotExist(String table) {
        return fmt("The table \"{0}\" does not exist.", new Object[] {table});
    }

    public String unableToCreateTempDir(String dir) {
        return fmt("Unable to create the temporary directory \"{0}\".", new Object[] {dir});
    }

    public String xmlParsingError(String name) {
        return fmt("The deployment descriptor \"{0}\" is not well-formed or not valid.", new Object[] {name});
    }

    public String xmlProcessingError(String name) {
        return fmt("Error processing the deployment descriptor \"{0}\".", new Object[] {name});
    }
}
