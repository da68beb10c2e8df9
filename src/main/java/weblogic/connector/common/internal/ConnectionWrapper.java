/*
 * Wraps a connection object in a dynamic proxy that implements the interfaces Helper.getInterfaces
 * reports for its class. Each call, except those named close, first asks the ResourceFactory to
 * enlist the resource, then runs on the real object. Reflection wrapper exceptions are unwrapped
 * so callers receive the exception the connection actually threw.
 */
package weblogic.connector.common.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;

import javax.resource.ResourceException;

import weblogic.management.internal.Helper;

public class ConnectionWrapper implements InvocationHandler {

  private Object connObject;
  private ResourceFactory resFactory;

  //constructor 
  private ConnectionWrapper(Object con, ResourceFactory res) {
    this.resFactory = res;
    this.connObject = con;
  }

  private boolean isResourceEnlisted = false;

  public static Object createConnectionWrapper(Object con, ResourceFactory res) {
    Class myClass = con.getClass();      
    Class [] interfaces = Helper.getInterfaces(myClass);
    // The proxy is defined in the connection class's own loader, so its interfaces resolve to the
    // same types.
    return Proxy.newProxyInstance(myClass.getClassLoader(), interfaces,
      new ConnectionWrapper(con,res));
  }

  public Object invoke( Object proxy, Method m, Object [] args ) 
    throws javax.resource.ResourceException, Throwable 
    {
      // Matched by name only, so any overload named close skips enlistment.
      if(! m.getName().equals("close") ) {
        resFactory.enListResource();     
      }
      try {
        return m.invoke(connObject, args);
      } catch (IllegalAccessException e) { 
	throw e;
      } catch (InvocationTargetException e) { 
	    // The real exception from the connection replaces the reflection wrapper; a
	    // ResourceException is thrown with its own type.
	    Throwable cause = e.getTargetException();
	    if( cause != null )
	    {     
	      //if ResourceException, rethrow

	      if (cause instanceof ResourceException)
	      {
		throw (ResourceException) cause;
	      }
	      else
	      {
		throw cause;
	      }
           }
	   //rethrow exception
           throw e;
      }catch (UndeclaredThrowableException e) {
	   Throwable cause = e.getUndeclaredThrowable();
	   if( cause != null ) {
	     if (cause instanceof ResourceException) {
	        throw (ResourceException) cause;
	     } else {
	        throw cause;
	     }
	   }
           throw e;
          }
      }
}
