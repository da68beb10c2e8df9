package weblogic.ejb20.deployer;

import weblogic.ejb20.interfaces.BeanInfo;
import weblogic.ejb20.interfaces.ClientDrivenBeanInfo;

/**
 * The names of the classes the EJB compiler generates for a bean: its implementation, its homes
 * and its EJB objects, next to the bean class ("a.OrderBean" gives "a.OrderBean_Impl",
 * "a.OrderBean_HomeImpl", "a.OrderBean_EOImpl", "a.OrderBean_LocalHomeImpl",
 * "a.OrderBean_ELOImpl").
 */
public class NamingConvention {

    private final String beanClassName;
    private final String remoteInterfaceName;
    private final String homeInterfaceName;
    private final String primaryKeyClassName;

    public NamingConvention(String beanClassName, String remoteInterfaceName, String homeInterfaceName,
                            String primaryKeyClassName) {
        this.beanClassName = beanClassName;
        this.remoteInterfaceName = remoteInterfaceName;
        this.homeInterfaceName = homeInterfaceName;
        this.primaryKeyClassName = primaryKeyClassName;
    }

    /**
     * For a message-driven bean, named after its bean class when known, else its EJB name.
     */
    public NamingConvention(BeanInfo bi) {
        this(bi instanceof ClientDrivenBeanInfo ? ((ClientDrivenBeanInfo) bi).getBeanClass().getName() : bi.getEJBName(),
             null, null, null);
    }

    public String getBeanClassName() {
        return beanClassName;
    }

    public String getRemoteInterfaceName() {
        return remoteInterfaceName;
    }

    public String getHomeInterfaceName() {
        return homeInterfaceName;
    }

    public String getPrimaryKeyClassName() {
        return primaryKeyClassName;
    }

    public String getGeneratedBeanClassName() {
        return beanClassName + "_Impl";
    }

    public String getHomeClassName() {
        return beanClassName + "_HomeImpl";
    }

    public String getEJBObjectClassName() {
        return beanClassName + "_EOImpl";
    }

    public String getLocalHomeClassName() {
        return beanClassName + "_LocalHomeImpl";
    }

    public String getLocalObjectClassName() {
        return beanClassName + "_ELOImpl";
    }
}
