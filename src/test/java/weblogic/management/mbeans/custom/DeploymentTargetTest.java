package weblogic.management.mbeans.custom;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.WebAppComponentMBean;

public class DeploymentTargetTest {

  private static DeploymentMBean bean(Class type, final String name, final int order) {
    return (DeploymentMBean)Proxy.newProxyInstance(DeploymentTargetTest.class.getClassLoader(),
      new Class[] { type }, new InvocationHandler() {
        public Object invoke(Object proxy, Method m, Object[] args) {
          if (m.getName().equals("getName")) return name;
          if (m.getName().equals("getDeploymentOrder")) return Integer.valueOf(order);
          if (m.getName().equals("toString")) return name;
          return null;
        }
      });
  }

  private static String names(List beans) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < beans.size(); i++) {
      sb.append(((DeploymentMBean)beans.get(i)).getName()).append(' ');
    }
    return sb.toString().trim();
  }

  @Test(timeout = 10000)
  public void deploysPoolsBeforeEJBsBeforeWebAppsThenByDeploymentOrder() {
    List beans = new ArrayList();
    beans.add(bean(WebAppComponentMBean.class, "web", 0));
    beans.add(bean(EJBComponentMBean.class, "ejbLate", 5));
    beans.add(bean(JDBCConnectionPoolMBean.class, "pool", 9));
    beans.add(bean(EJBComponentMBean.class, "ejbEarly", 2));
    Collections.sort(beans, DeploymentTarget.deploymentComparator);
    assertEquals("pool ejbEarly ejbLate web", names(beans));
  }
}
