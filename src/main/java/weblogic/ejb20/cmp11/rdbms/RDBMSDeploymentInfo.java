package weblogic.ejb20.cmp11.rdbms;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean;

/**
 * The CMP 1.1 RDBMS descriptors of the entities of one jar, as deployed.
 */
public class RDBMSDeploymentInfo {

    private final List jars = new ArrayList();

    public void addDescriptorMBean(WeblogicRDBMSJarMBean jar) {
        if (!jars.contains(jar)) jars.add(jar);
    }

    public WeblogicRDBMSJarMBean[] getDescriptorMBeans() {
        return (WeblogicRDBMSJarMBean[]) jars.toArray(new WeblogicRDBMSJarMBean[jars.size()]);
    }
}
