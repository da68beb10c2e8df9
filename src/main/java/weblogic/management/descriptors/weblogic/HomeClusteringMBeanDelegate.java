package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * Base of the clustering beans (entity, stateful and stateless session): the clustering of the
 * bean's home. Unset values stay null and are not written.
 */
public abstract class HomeClusteringMBeanDelegate extends XMLElementMBeanDelegate {

    private static final long serialVersionUID = 7514327309287021866L;

    private Boolean homeIsClusterable;
    private String homeLoadAlgorithm;
    private String homeCallRouterClassName;

    public boolean getHomeIsClusterable() {
        return (homeIsClusterable != null) ? homeIsClusterable.booleanValue() : false;
    }

    public void setHomeIsClusterable(boolean homeIsClusterable) {
        this.homeIsClusterable = new Boolean(homeIsClusterable);
    }

    public String getHomeLoadAlgorithm() {
        return homeLoadAlgorithm;
    }

    public void setHomeLoadAlgorithm(String homeLoadAlgorithm) {
        this.homeLoadAlgorithm = homeLoadAlgorithm;
    }

    public String getHomeCallRouterClassName() {
        return homeCallRouterClassName;
    }

    public void setHomeCallRouterClassName(String homeCallRouterClassName) {
        this.homeCallRouterClassName = homeCallRouterClassName;
    }

    /**
     * Writes home-is-clusterable (if set), home-load-algorithm and home-call-router-class-name.
     */
    protected void addHomeElements(StringBuffer xml, int indent) {
        if (homeIsClusterable != null) addElement("home-is-clusterable", String.valueOf(getHomeIsClusterable()), xml, indent);
        addElement("home-load-algorithm", getHomeLoadAlgorithm(), xml, indent);
        addElement("home-call-router-class-name", getHomeCallRouterClassName(), xml, indent);
    }
}
