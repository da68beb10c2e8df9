package weblogic.management.descriptors.weblogic;

/**
 * The &lt;ejb-local-reference-description&gt; element of the descriptor: the same as an
 * ejb-reference-description.
 */
public interface EJBLocalReferenceDescriptionMBean extends EJBReferenceDescriptionMBean {
}
