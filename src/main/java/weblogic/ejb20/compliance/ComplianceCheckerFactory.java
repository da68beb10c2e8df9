package weblogic.ejb20.compliance;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import weblogic.ejb20.interfaces.BeanInfo;
import weblogic.ejb20.interfaces.DeploymentInfo;
import weblogic.ejb20.utils.ErrorCollectionException;

/**
 * Gives the compliance checker. The checks: every bean has a name, and no name is used twice.
 */
public class ComplianceCheckerFactory {

    private static final ComplianceChecker CHECKER = new ComplianceChecker() {
        public void checkDeploymentInfo(DeploymentInfo info) throws ErrorCollectionException {
            ErrorCollectionException errors = new ErrorCollectionException();
            Set names = new HashSet();
            for (Iterator it = info.getBeanInfos().iterator(); it.hasNext(); ) {
                String name = ((BeanInfo) it.next()).getEJBName();
                if (name == null || name.length() == 0)
                    errors.add(new Exception("A bean has no ejb-name."));
                else if (!names.add(name))
                    errors.add(new Exception("The ejb-name '" + name + "' is used by more than one bean."));
            }
            if (!errors.isEmpty()) throw errors;
        }
    };

    public static ComplianceChecker getComplianceChecker() {
        return CHECKER;
    }
}
