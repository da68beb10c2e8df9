/*
 * Supplies a JAAS login configuration by scanning a text file for a login module entry, ignoring
 * the application name. Each lookup rereads the file named by the weblogic.security.jaas.Policy
 * property, which ServerAuthenticate sets to lib/Server.policy under the home path when it is
 * unset. The result is always a one-element array whose element stays null if the file can't be
 * opened or holds no entry.
 */
package weblogic.security.internal;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

/**
 * Implement a LoginConfiguration -- Configuration.
 */


public class ServerConfig extends Configuration {

    /**
     * Overwritten on every lookup with the path that was read.
     */
    String configFileName = null;

public ServerConfig() {

}

/**
* Reads the login module entry from the file named by the
* weblogic.security.jaas.Policy system property.
*/
public AppConfigurationEntry[]
getAppConfigurationEntry(String applicationName)
{
    // A single slot, so if the file holds several blocks the last one parsed wins.
    AppConfigurationEntry [] configReturnList = new AppConfigurationEntry[1];

    configFileName = java.lang.System.getProperty("weblogic.security.jaas.Policy");
    try {
        FileReader fr = new FileReader(configFileName);
        BufferedReader bf = new BufferedReader(fr);
        try {
        String lineContent = bf.readLine();

        while (lineContent != null)
        {
                // The line after any line ending in "{" is taken as the entry, in the form
                // "module.Class flag ...".
                if (lineContent.trim().endsWith("{")) {
                    lineContent = bf.readLine();
                    int start = 0;
                    for (start = 0; start < lineContent.length(); start++)
                         if (lineContent.charAt(start) != ' ')
                               break;
                    int moduleEnd = lineContent.indexOf(' ', start);
                    String moduleName = lineContent.substring(0, moduleEnd).trim();
                    // The flag ends at the next space or, failing that, at the semicolon: for "
                    // a.b.M required;" moduleEnd is 7, flagEnd is 16 and the flag is "required".
                    int flagEnd = lineContent.indexOf(' ', moduleEnd + 1);
                    if (flagEnd < 0)
                        flagEnd = lineContent.indexOf(';', moduleEnd + 1);
                    String controlFlag = lineContent.substring(moduleEnd + 1, flagEnd);

                    // Flags match without regard to case, and the options map is always empty.
                    if (controlFlag.equalsIgnoreCase("OPTIONAL"))
                    {
                        configReturnList[0] = new AppConfigurationEntry(moduleName, AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, new Hashtable());
                    }
                    else if (controlFlag.equalsIgnoreCase("REQUIRED"))
                    {
                        configReturnList[0] = new AppConfigurationEntry(moduleName, AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new Hashtable());
                    }
                    else if (controlFlag.equalsIgnoreCase("REQUISITE"))
                    {
                        configReturnList[0] = new AppConfigurationEntry(moduleName, AppConfigurationEntry.LoginModuleControlFlag.REQUISITE, new Hashtable());
                    }
                    else if (controlFlag.equalsIgnoreCase("SUFFICIENT"))
                    {
                        configReturnList[0] = new AppConfigurationEntry(moduleName, AppConfigurationEntry.LoginModuleControlFlag.SUFFICIENT, new Hashtable());
                    }
                    else
                        throw new IllegalArgumentException("Invalid controlFlag");
                }
                lineContent = bf.readLine();
        }
        } finally {
            // Closing in finally also covers the case where a bad flag throws.
            bf.close();
        }
    } catch (FileNotFoundException fnfe) {
          // Open and read failures are only printed; the array is returned with whatever was
          // parsed before the failure.
          System.out.println(fnfe.toString());
    } catch (IOException ie) {
          System.out.println(ie.toString());
    }
    return configReturnList;
}

/**
* Does nothing; the configuration file is read on every lookup.
*/
public void refresh() {
}

}
