package weblogic.ejb20.cmp.rdbms;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;

/**
 * The CMP 2.0 RDBMS descriptors of the entities of one jar, as deployed.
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
