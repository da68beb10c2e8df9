package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.AuthConstraintMBean;
import weblogic.management.descriptors.webapp.SecurityConstraintMBean;
import weblogic.management.descriptors.webapp.UserDataConstraintMBean;
import weblogic.management.descriptors.webapp.WebResourceCollectionMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;security-constraint&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SecurityConstraint extends XMLElementMBeanDelegate implements SecurityConstraintMBean {

    private static final long serialVersionUID = 3159415328355075878L;

    private String displayName;
    private WebResourceCollectionMBean[] webResourceCollections = new WebResourceCollectionMBean[0];
    private AuthConstraintMBean authConstraint;
    private UserDataConstraintMBean userDataConstraint;

    public SecurityConstraint() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public WebResourceCollectionMBean[] getWebResourceCollections() {
        return webResourceCollections;
    }

    public void setWebResourceCollections(WebResourceCollectionMBean[] webResourceCollections) {
        this.webResourceCollections = webResourceCollections;
    }

    public void addWebResourceCollection(WebResourceCollectionMBean webResourceCollection) {
        WebResourceCollectionMBean[] n = new WebResourceCollectionMBean[webResourceCollections.length + 1];
        System.arraycopy(webResourceCollections, 0, n, 0, webResourceCollections.length);
        n[webResourceCollections.length] = webResourceCollection;
        webResourceCollections = n;
    }

    public void removeWebResourceCollection(WebResourceCollectionMBean webResourceCollection) {
        int i = indexOf(webResourceCollections, webResourceCollection);
        if (i < 0) return;
        WebResourceCollectionMBean[] n = new WebResourceCollectionMBean[webResourceCollections.length - 1];
        System.arraycopy(webResourceCollections, 0, n, 0, i);
        System.arraycopy(webResourceCollections, i + 1, n, i, n.length - i);
        webResourceCollections = n;
    }

    public AuthConstraintMBean getAuthConstraint() {
        return authConstraint;
    }

    public void setAuthConstraint(AuthConstraintMBean authConstraint) {
        this.authConstraint = authConstraint;
    }

    public UserDataConstraintMBean getUserDataConstraint() {
        return userDataConstraint;
    }

    public void setUserDataConstraint(UserDataConstraintMBean userDataConstraint) {
        this.userDataConstraint = userDataConstraint;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<security-constraint>\n");
        indent += 2;
        addElement("display-name", getDisplayName(), xml, indent);
        for (int i = 0; i < webResourceCollections.length; i++) xml.append(webResourceCollections[i].toXML(indent));
        if (authConstraint != null) xml.append(authConstraint.toXML(indent));
        if (userDataConstraint != null) xml.append(userDataConstraint.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</security-constraint>\n");
        return xml.toString();
    }
}
