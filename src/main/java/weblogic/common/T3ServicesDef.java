package weblogic.common;

import weblogic.time.common.TimeServicesDef;

/**
 * The services a server offers to the code that runs in it.
 */
public interface T3ServicesDef {

  TimeServicesDef time();
}
