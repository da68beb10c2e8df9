package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.WebResourceCollectionMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;web-resource-collection&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WebResourceDescriptor extends XMLElementMBeanDelegate implements WebResourceCollectionMBean {

    private static final long serialVersionUID = 4132779840449284255L;

    private String resourceName;
    private String description;
    private String[] urlPatterns = new String[0];
    private String[] httpMethods = new String[0];

    public WebResourceDescriptor() {
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String[] getUrlPatterns() {
        return urlPatterns;
    }

    public void setUrlPatterns(String[] urlPatterns) {
        this.urlPatterns = urlPatterns;
    }

    public void addUrlPattern(String urlPattern) {
        String[] n = new String[urlPatterns.length + 1];
        System.arraycopy(urlPatterns, 0, n, 0, urlPatterns.length);
        n[urlPatterns.length] = urlPattern;
        urlPatterns = n;
    }

    public void removeUrlPattern(String urlPattern) {
        int i = indexOf(urlPatterns, urlPattern);
        if (i < 0) return;
        String[] n = new String[urlPatterns.length - 1];
        System.arraycopy(urlPatterns, 0, n, 0, i);
        System.arraycopy(urlPatterns, i + 1, n, i, n.length - i);
        urlPatterns = n;
    }

    public String[] getHttpMethods() {
        return httpMethods;
    }

    public void setHttpMethods(String[] httpMethods) {
        this.httpMethods = httpMethods;
    }

    public void addHttpMethod(String httpMethod) {
        String[] n = new String[httpMethods.length + 1];
        System.arraycopy(httpMethods, 0, n, 0, httpMethods.length);
        n[httpMethods.length] = httpMethod;
        httpMethods = n;
    }

    public void removeHttpMethod(String httpMethod) {
        int i = indexOf(httpMethods, httpMethod);
        if (i < 0) return;
        String[] n = new String[httpMethods.length - 1];
        System.arraycopy(httpMethods, 0, n, 0, i);
        System.arraycopy(httpMethods, i + 1, n, i, n.length - i);
        httpMethods = n;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<web-resource-collection>\n");
        indent += 2;
        addElement("web-resource-name", getResourceName(), xml, indent);
        addElement("description", getDescription(), xml, indent);
        for (int i = 0; i < urlPatterns.length; i++) addElement("url-pattern", urlPatterns[i], xml, indent);
        for (int i = 0; i < httpMethods.length; i++) addElement("http-method", httpMethods[i], xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</web-resource-collection>\n");
        return xml.toString();
    }
}
