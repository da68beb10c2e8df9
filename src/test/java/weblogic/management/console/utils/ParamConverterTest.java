package weblogic.management.console.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Properties;

import javax.management.InstanceNotFoundException;

import org.junit.Before;
import org.junit.Test;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.TestDomain;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.actions.mbean.DoEditMBeanAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;

/**
 * How request parameters become the values of actions and attributes and
 * back, which every console url and form rests on.
 */
public class ParamConverterTest {

  private TestDomain domain;

  @Before
  public void setUp() throws Exception {
    domain = new TestDomain();
    MBeans.setHome(domain.home, true);
  }

  @Test
  public void actionTravelsAsItsPathAndComesBack() throws Exception {
    String path = ActionUtils.actionToPath(new DoEditMBeanAction(domain.server, "config & more"));
    assertTrue(path, path.startsWith("/actions/mbean/DoEditMBeanAction?"));
    DoEditMBeanAction back = (DoEditMBeanAction) ActionUtils.pathToAction(path);
    assertSame(domain.server, back.getMBean());
    assertEquals("config & more", back.getTab());
    // an action inside an action's parameters
    String[] nested = ParamConverter.valueToParams(new EditMBeanAction(domain.cluster));
    RequestableAction inner = (RequestableAction) ParamConverter.paramsToValue(nested, RequestableAction.class);
    assertSame(domain.cluster, ((EditMBeanAction) inner).getMBean());
  }

  @Test
  public void textAreaListsAndPropertiesComeBackWhole() throws Exception {
    ServerMBean[] servers = { domain.server, domain.server2 };
    String[] lines = ParamConverter.valueToParams(servers);
    String text = lines[0] + "\r\n" + lines[1] + "\r\n";
    assertArrayEquals(servers, (Object[]) ParamConverter.paramsToValue(new String[] { text }, ServerMBean[].class));
    Properties props = new Properties();
    props.setProperty("user", "scott");
    props.setProperty("dll", "ocijdbc8");
    String[] p = ParamConverter.valueToParams(props);
    assertEquals("dll=ocijdbc8;user=scott", p[0]);
    assertEquals(props, ParamConverter.paramsToValue(p, Properties.class));
  }

  @Test
  public void badValuesFail() throws Exception {
    try {
      ParamConverter.paramsToValue(new String[] { "mydomain:Name=gone,Type=Server" }, ServerMBean.class);
      fail();
    } catch (InstanceNotFoundException e) {
      // the not-extant notice reads the object name up to the first space
      assertTrue(e.getMessage(), e.getMessage().startsWith("mydomain:Name=gone,Type=Server "));
    }
    try {
      ParamConverter.paramsToValue(new String[] { "" }, int.class);
      fail();
    } catch (NumberFormatException e) {
    }
    assertEquals(null, ParamConverter.paramsToValue(new String[] { " " }, Integer.class));
    assertEquals(Boolean.TRUE, ParamConverter.paramsToValue(new String[] { "false", "true" }, boolean.class));
  }
}
