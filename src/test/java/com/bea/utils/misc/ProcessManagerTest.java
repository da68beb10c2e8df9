package com.bea.utils.misc;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

import weblogic.version;

/**
 * The licence check the server start asks for (T3Srvr.checkAccess): it
 * refuses when there is no licence file and when the record does not
 * verify.
 */
public class ProcessManagerTest {

    private File file;

    @After
    public void clear() {
        System.clearProperty("weblogic.license.file");
        if (file != null) file.delete();
    }

    /** What T3Srvr asks for. */
    private static Properties serverNeeds() {
        Properties needed = new Properties();
        needed.put("product", version.getPLInfo()[0]);
        needed.put("release", "6.1");
        needed.put("component", "WebLogic");
        needed.put("ip", "");
        return needed;
    }

    @Test(timeout = 10000)
    public void noLicenceFileIsRefused() throws Exception {
        file = File.createTempFile("license", ".dat");
        file.delete();
        System.setProperty("weblogic.license.file", file.getPath());
        try {
            ProcessManager.memCheck(42L, serverNeeds());
            fail("a start without a licence file passed the check");
        } catch (ProcessException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(file.getAbsolutePath()));
        }
    }

    @Test(timeout = 10000)
    public void aRecordThatDoesNotVerifyIsRefused() throws Exception {
        file = File.createTempFile("license", ".dat");
        FileWriter w = new FileWriter(file);
        w.write("# a record for the server, with a made-up signature\n"
                + "product=" + version.getPLInfo()[0] + "\nrelease=6.1\ncomponent=WebLogic\n"
                + "licensee=Test\nip=any\nunits=unlimited\nexpiration=never\ntype=DEV\n"
                + "signature=MC0CFQCLn1kAp5sE4rL5tjv5z3W8xJb8oAIUBq7t0ZJ1uJpqV9nZ6cHq3x0K2yE=\n\n"
                + "product=" + version.getPLInfo()[0] + "\nrelease=6.1\ncomponent=SSL/Domestic\n"
                + "signature=MC0CFQCLn1kAp5sE4rL5tjv5z3W8xJb8oAIUBq7t0ZJ1uJpqV9nZ6cHq3x0K2yE=\n");
        w.close();
        System.setProperty("weblogic.license.file", file.getPath());
        try {
            ProcessManager.memCheck(42L, serverNeeds());
            fail("a record that does not verify passed the check");
        } catch (InvalidProcessException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Invalid software license"));
        }
        Properties ssl = serverNeeds();
        ssl.put("component", "SSL/Export");
        try {
            ProcessManager.memCheck(ssl);
            fail("a component with no record passed the check");
        } catch (ProcessException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("No license for SSL/Export"));
        }
    }
}
