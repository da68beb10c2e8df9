package weblogic.management.console.tags.params;

import weblogic.management.WebLogicMBean;

/**
 * What an action tells the title tag of its page: a bean, a bean class
 * or a plain text.
 */
public interface TitleTagParams {

  public Class getTitleClass();

  public WebLogicMBean getTitleMBean();

  public String getTitleText();

}
