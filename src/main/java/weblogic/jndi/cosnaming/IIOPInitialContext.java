package weblogic.jndi.cosnaming;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.CannotProceedException;
import javax.naming.CommunicationException;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.spi.NamingManager;

import org.omg.CORBA.UserException;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;

import weblogic.jndi.internal.WLNameParser;
import weblogic.jndi.utils.GIOPSchemeParser;
import weblogic.utils.StackTraceUtils;

/**
 * The <code>javax.naming.Context</code> interface specifies the
 * interface to a default initial context for the naming service.
 */
public class IIOPInitialContext implements Context {

    /**
     * The caller's Hashtable, stored as passed in. addToEnvironment and removeFromEnvironment
     * change that same table, and getEnvironment returns it.
     */
    private Hashtable env;

    /**
     * When null, every operation resolves a naming service from the URL carried in the name. When
     * set, names are resolved against this CosNaming context and the URL is not consulted.
     */
    private NamingContext ctx;

    private static final boolean debug = false;

    public IIOPInitialContext(Hashtable e)
                              throws NamingException {
        env = e;
    }

    /**
     * Used by lookup and createSubcontext to wrap a CosNaming context as a JNDI Context that
     * shares this environment.
     */
    public IIOPInitialContext(Hashtable e, NamingContext ctx)
                              throws NamingException {
        this(e);
        this.ctx = ctx;
    }

    /**
     * Adds new environment property to the environment of this
     * context.
     *
     * @param propName the name of the environment property
     * to add; may not be null.
     *
     * @param propVal the value of the property to add; may not
     * be null.
     *
     * @return the previous value of the property, or null if the
     * property was not in the environment before.
     *
     * @throws NamingException if a naming exception is encountered.
     * @see #removeFromEnvironment
     * @see #getEnvironment
     */
    public Object addToEnvironment(String propName, Object propVal)
    throws NamingException {
        Object result = env.get(propName);
        env.put(propName, propVal);
        return result;
    }

    /**
     * Binds a name to an object.
     *
     * @param name the name of the object to bind; may not be empty
     * @param obj the object to bind; possibly null
     *
     * @throws NameAlreadyBoundException
     *         if name is already bound
     * @throws NamingException
     *         if a naming exception is encountered
     *
     * @see #rebind(String, Object)
     */
    public void bind(String name, Object obj)
    throws NamingException {
        bind(new CompositeName(name), obj);
    }


    /**
     * Binds a name to an object. If the target is a JNDI context the
     * call is delegated to it; otherwise the object is converted to a
     * CORBA object and bound in the CosNaming context.
     *
     * @param name the name to bind; may not be empty
     * @param obj the object to bind; possibly null
     *
     * @throws NameAlreadyBoundException if name is already bound
     * @throws NamingException if a naming exception is encountered.
     *
     * @see #rebind(String, Object)
     * @see #bind(String, Object)
     */
    public void bind(Name name, Object obj)
    throws NamingException {

        try {
            // The result is either a JNDI Context, which gets the path part of the name, or a
            // CosNaming NamingContext, which gets the path split into components.
            Object ns = getContext(name.toString());

            if (ns instanceof Context) {
                Context ctx = (Context) ns;
                String path = GIOPSchemeParser.getNameString(name.toString());
                ctx.bind(path,obj);
            }
            else {

                // The object is replaced first, then passed through the state factories. Anything
                // that is still not a CORBA object is rejected with an unchecked
                // IllegalArgumentException, which escapes the NamingException mapping below.
                Object good = NamingManager.getStateToBind(IIOPInitialContextFactory.replaceObject(obj),name,this,env);
                if(!(good instanceof org.omg.CORBA.Object))
                    throw new IllegalArgumentException("Object must be a CORBA object: " + good);
                ((NamingContext) ns).bind(resolvePath(name.toString()),(org.omg.CORBA.Object) good);
            }
        }
        catch(org.omg.CosNaming.NamingContextPackage.InvalidName e1) {
            // CosNaming exceptions are mapped to the matching JNDI type without a message or root
            // cause.
            throw new InvalidNameException();
        }
        catch(org.omg.CosNaming.NamingContextPackage.NotFound e1) {
            throw new NameNotFoundException();
        }
        catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound e1) {
            throw new NameAlreadyBoundException();
        }
        catch(java.io.IOException ex) {
            // IOException can only come from replaceObject, while the object is being converted.
            throw new CommunicationException();
        }
        catch(CannotProceed ex) {
            throw new CommunicationException();
        }
    }

    /**
     * Closing has no effect on this context.
     *
     * @throws NamingException if a naming exception is encountered.
     */
    public void close()
    throws NamingException {
    }

    /**
     * Not supported.
     *
     * @throws NamingException always
     * @see #composeName(Name,Name)
     */
    public String composeName(String name, String prefix)
    throws NamingException {
        throw new UnsupportedOperationException("naming operation using Name");
    }

    /**
     * Not supported.
     *
     * @throws NamingException always
     * @see #composeName(String, String)
     */
    public Name composeName(Name name, Name prefix)
    throws NamingException {
        throw new UnsupportedOperationException("naming operation using Name");
    }

    /**
     * The message is the full stack trace text. CannotProceed and InvalidName keep their specific
     * JNDI types, and every other UserException becomes a plain NamingException.
     */
    private static NamingException corba2NamingException(UserException e) {
        String s = StackTraceUtils.throwable2StackTrace(e);
        if(e instanceof CannotProceed) return new CannotProceedException(s);
        if(e instanceof InvalidName) return new InvalidNameException(s);
        return new NamingException(s);
    }

    /**
     * Creates a new context with the supplied name.
     *
     * @param name the name of the context to create; may not be empty
     *
     * @return the newly created context
     *
     * @throws NamingException if a naming exception is encountered
     */
    public Context createSubcontext(String name)
    throws NamingException {

        try {
            // The name is split at the last slash, so "a/b/c" gives context "a/b" and relName "c".
            // A name without a slash leaves context empty and relName as the whole name.
            int posn = name.lastIndexOf('/');
            String relName = name;
            String context = "";
            if(posn >= 0) {
                relName = name.substring(posn + 1);
                context = name.substring(0,posn);
            }
            // When ctx is null, the context part must still carry a protocol, or getContext throws
            // a NamingException.
            Object ns = getContext(context);
            if(ns instanceof Context)
                return ((Context) ns).createSubcontext(relName);
            else {
                // The new context is made and bound under the whole name in one step.
                NamingContext nctx = ((NamingContext) ns).bind_new_context(resolvePath(name));
                return new IIOPInitialContext(env, nctx);
            }
        }
        catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound e1) {
            throw new NameAlreadyBoundException();
        }
        catch(org.omg.CosNaming.NamingContextPackage.InvalidName e1) {
            throw new InvalidNameException();
        }
        catch(org.omg.CosNaming.NamingContextPackage.NotFound e1) {
            throw new NameNotFoundException();
        }
        catch(CannotProceed ex) {
            throw new CommunicationException();
        }

    }

    /**
     * Creates a new context with the string form of the supplied name.
     *
     * @param name the name of the context to create; may not be empty
     * @return the newly created context
     * @throws NamingException if a naming exception is encountered.
     */
    public Context createSubcontext(Name name)
    throws NamingException {
        return createSubcontext(name.toString());
    }


    /**
     * Destroys the named context.
     *
     * @param name the name of the context to destroy; may not be empty
     *
     * @throws NameNotFoundException if the name is not found
     * @throws ContextNotEmptyException
     *         if the named context is not empty
     * @throws NamingException if a naming exception is encountered
     *
     * @see #createSubcontext(String)
     */
    public void destroySubcontext(String name)
    throws NamingException {

        try {
            // Same split as createSubcontext: "a/b/c" becomes context "a/b" and relName "c".
            int posn = name.lastIndexOf('/');
            String relName = name;
            String context = "";
            if(posn >= 0) {
                relName = name.substring(posn + 1);
                context = name.substring(0,posn);
            }
            Object ns = getContext(context);
            if(ns instanceof Context) {
                ((Context) ns).destroySubcontext(relName);
            }
            else {
                // The whole name is resolved and that context is destroyed. CosNaming refuses if
                // it still holds bindings, which surfaces as ContextNotEmptyException.
                NameComponent[] nc = resolvePath(name);
                NamingContext ctx = (NamingContext) ((NamingContext) getContext(name)).resolve(nc);
                ctx.destroy();
                ((NamingContext) ns).unbind(nc);
            }
        }
        catch(org.omg.CosNaming.NamingContextPackage.InvalidName e1) {
            throw new InvalidNameException();
        }
        catch(org.omg.CosNaming.NamingContextPackage.NotFound e1) {
            throw new NameNotFoundException();
        }
        catch(org.omg.CosNaming.NamingContextPackage.NotEmpty e1) {
            throw new ContextNotEmptyException();
        }
        catch(CannotProceed ex) {
            throw new CommunicationException();
        }
    }

    /**
     * Destroys the context named by the string form of the supplied name.
     *
     * @param name the name of the context to be destroyed; may not be empty
     * @throws NameNotFoundException if the name is not found
     * @throws ContextNotEmptyException if the named context is not empty
     * @throws NamingException if a naming exception is encountered.
     * @see #createSubcontext(Name)
     */
    public void destroySubcontext(Name name)
    throws NamingException {
        destroySubcontext(name.toString());
    }

    /**
     * replaceObject calls this to unwrap an IIOPInitialContext into its CosNaming context before
     * binding.
     */
    public NamingContext getContext() {
        return ctx;
    }

    /**
     * A set ctx always wins, whatever the name says. Without one, a new naming service is resolved
     * from the name's URL on every call, and a name with no protocol fails with a bare
     * NamingException.
     */
    private Object getContext(String name)  throws NamingException {
        if (ctx != null) return ctx;
        String proto = GIOPSchemeParser.getProtocolString(name);
        if (proto == null) {
            throw new NamingException();
        }
        return IIOPInitialContextFactory.createNamingContext(name);
    }

    /**
     * Retrieves the environment in effect for this context.
     *
     * @return The environment for this context.
     * Do not make changes to this environment directly.
     *
     * @throws NamingException if a naming exception is encountered.
     * @see #addToEnvironment
     * @see #removeFromEnvironment
     */
    public Hashtable getEnvironment()
    throws NamingException {
        return env;
    }

    /**
     * Not supported.
     *
     * @throws NamingException always
     */
    public String getNameInNamespace()
    throws NamingException {
        throw new UnsupportedOperationException("naming operation using Name");
    }

    /**
     * Returns a parser for dot-separated names.
     *
     * @throws NamingException if a naming exception is encountered.
     * @return A non-null parser.
     */
    public NameParser getNameParser(String name)
    throws NamingException {
        // The parser splits on '.', while the operations in this class split names on '/'.
        return new WLNameParser(".");
    }

    /**
     * Not supported.
     *
     * @throws NamingException always
     */
    public NameParser getNameParser(Name name)
    throws NamingException {
        throw new UnsupportedOperationException("naming operation using Name");
    }

    /**
    * Lists the contents of this context by delegating to
    * {@link #listBindings(String)}.
    *
    * @throws NamingException if a naming exception is encountered.
    */
    public NamingEnumeration list(String name)
    throws NamingException {
        return listBindings(name);
    }



    /**
     * Not supported.
     *
     * @throws NamingException always
     */
    public NamingEnumeration list(Name name)
    throws NamingException {
        throw new UnsupportedOperationException("naming operation using Name");
    }



    /**
     * Listing bindings is not implemented; always returns null.
     *
     * @throws NamingException if a naming exception is encountered.
     */
    public NamingEnumeration listBindings(String name)
    throws NamingException {
        return null;
    }


    /**
     * Not supported.
     *
     * @throws NamingException always
     */
    public NamingEnumeration listBindings(Name name)
    throws NamingException {
        throw new UnsupportedOperationException("naming operation using Name");
    }


    /**
     * Adapts an Enumeration to a NamingEnumeration.
     */
    static class NamingEnumerationImpl implements NamingEnumeration {

	/**
	 * The wrapped enumeration is used directly; next on an exhausted one throws whatever
	 * nextElement throws, not a NamingException.
	 */
	private Enumeration e;

	NamingEnumerationImpl(Enumeration e) {
	    this.e = e;
	}

	public void close()
	throws NamingException {
	}

	public boolean hasMore()
	throws NamingException {
	    return e.hasMoreElements();
	}

	public boolean hasMoreElements() {
	    return e.hasMoreElements();
	}

	public Object next()
	throws NamingException {
	    return e.nextElement();
	}

	public Object nextElement() {
	    return e.nextElement();
	}
    }

    /**
     * NamingException thrown for operations this context does not support.
     */
    static class UnsupportedOperationException extends NamingException {

        /**
         * This is a NamingException, so callers that catch NamingException also catch it. Inside
         * this class the name hides java.lang.UnsupportedOperationException.
         */
        UnsupportedOperationException(String exp) {
            super(exp);
        }
	private static final long serialVersionUID = -4020884966249797871L;

    }

    /**
     * Retrieves the named object. CosNaming contexts found are
     * wrapped in an IIOPInitialContext.
     *
     * @param name the name of the object to look up.
     * @return the object bound to name.
     * @throws NamingException if a naming exception is encountered
     * @see #lookup(Name)
     */
    public Object lookup(String name)
    throws NamingException {

        try {
            // The full name is passed so that, when ctx is null, its URL selects the naming
            // service.
            Object ns = getContext(name);
            if(ns instanceof Context)
                return ((Context) ns).lookup(
                                            GIOPSchemeParser.getNameString(name)
                                            );
            else {
                Object return_obj = ((NamingContext) ns).resolve(resolvePath(name));
                // CosNaming contexts are wrapped so that callers always receive a JNDI Context for
                // a subcontext, sharing this environment.
                if (return_obj instanceof NamingContext) {
                    return_obj = new IIOPInitialContext(env, (NamingContext)return_obj);
                }
                return return_obj;
            }
        }
        catch(org.omg.CosNaming.NamingContextPackage.InvalidName e1) {
            throw new InvalidNameException();
        }
        catch(org.omg.CosNaming.NamingContextPackage.NotFound e1) {
            throw new NameNotFoundException();
        }
        catch(CannotProceed ex) {
            throw new CommunicationException();
        } catch (NamingException e3) {
            throw e3;
        } catch (Exception e2) {
            // Any other failure, including a failed cast or a runtime error from the ORB, is
            // wrapped here with its cause.
            NamingException n = new NamingException
                ("Unhandled error in lookup");
            n.setRootCause(e2);
            throw n;
        }

    }


    /**
     * Retrieves the object named by the string form of the supplied name.
     *
     * @param name the name of the object to look up
     * @return the object bound to <tt>name</tt>
     * @throws NamingException if a naming exception is encountered.
     * @see #lookup(String)
     */
    public Object lookup(Name name)
    throws NamingException {
        return lookup(name.toString());
    }


    /**
     * Not supported.
     *
     * @throws NamingException always
     */
    public Object lookupLink(String name)
    throws NamingException {
        throw new UnsupportedOperationException("naming operation using Name");
    }


    /**
     * Not supported.
     *
     * @throws NamingException always
     */
    public Object lookupLink(Name name)
    throws NamingException {
        throw new UnsupportedOperationException("naming operation using Name");
    }

    private static void log(String message) {
        System.err.println("<IIOPInitialContext> " + message);
    }


    /**
     * Binds a name to an object, overwriting any existing
     * binding.
     *
     * @param name the name to bind; may not be empty
     * @param obj the object to bind; possibly null
     *
     * @throws NamingException if a naming exception is encountered
     */
    public void rebind(String name, Object obj)
    throws NamingException {
        rebind(new CompositeName(name), obj);
    }

    /**
     * Binds a name to an object, overwriting any existing
     * binding.
     *
     * @param name the name to bind; may not be empty
     * @param obj the object to bind; possibly null
     *
     * @throws NamingException if a naming exception is encountered
     * @see #bind(Name, Object)
     */
    public void rebind(Name name, Object obj)
    throws NamingException {
        try {
            Object ns = getContext(name.toString());

            if (ns instanceof Context) {
                Context ctx = (Context) ns;
                String path = GIOPSchemeParser.getNameString(name.toString());
                ctx.rebind(path,obj);
            }
            else {
                // As in bind, the replaced object must end up as a CORBA object, or an unchecked
                // IllegalArgumentException is thrown.
                Object good = NamingManager.getStateToBind(IIOPInitialContextFactory.replaceObject(obj),name,this,env);
                if(!(good instanceof org.omg.CORBA.Object))
                    throw new IllegalArgumentException("Object must be a CORBA object: " + good);
                ((NamingContext) ns).rebind(resolvePath(name.toString()),(org.omg.CORBA.Object) good);
            }
        }
        catch(org.omg.CosNaming.NamingContextPackage.InvalidName e1) {
            // rebind cannot raise AlreadyBound, so it has no handler for it, unlike bind.
            throw new InvalidNameException();
        }
        catch(org.omg.CosNaming.NamingContextPackage.NotFound e1) {
            throw new NameNotFoundException();
        }
        catch(java.io.IOException ex) {
            throw new CommunicationException();
        }
        catch(CannotProceed ex) {
            throw new CommunicationException();
        }
    }


    /**
     * Removes the specified property from this environment.
     *
     * @param propName the name of the property to remove; may not be null.
     *
     * @return the previous property value, or null if the property
     * was not in the environment before.
     *
     * @throws NamingException if a naming exception is encountered.
     *
     * @see #addToEnvironment
     * @see #getEnvironment
     *
     */
    public Object removeFromEnvironment(String propName)
    throws NamingException {
        return env.remove(propName);
    }

    /**
     * Renames by binding the looked-up object under the new name and
     * then unbinding the old name.
     */
    public void rename(String oldName, String newName)
    throws NamingException {
        // Not atomic. The new name is bound before the old one is removed, so a failed bind leaves
        // the old binding intact, while a failed unbind leaves both names bound.
        bind(newName, lookup(oldName));
        unbind(oldName);
    }

    public void rename(Name oldName, Name newName)
    throws NamingException {
        rename(oldName.toString(), newName.toString());
    }

    /**
     * Splits the slash-separated path of a URL name into CosNaming
     * name components with empty kinds.
     */
    static NameComponent[] resolvePath(String name)
    throws NamingException {
        // For example, a path of "/a/b/c" loses its leading slash and becomes three components, a,
        // b and c, each with an empty kind.
        String path = GIOPSchemeParser.getNameString(name);
        // strip leading slashes
        while (path.length() > 0 && path.charAt(0) == '/') {
            path = path.substring(1);
        }
        // The count is the number of slashes plus one. "a//b" gives three components with an empty
        // middle id, and an empty path gives one component with an empty id.
        int count = 1;
        for (String rest = path; rest.indexOf('/') != -1; rest = rest.substring(rest.indexOf('/') + 1)) {
            count++;
        }
        NameComponent[] nc = new NameComponent[count];
        String rest = path;
        int i = 0;
        for (; rest.indexOf('/') != -1; rest = rest.substring(rest.indexOf('/') + 1)) {
            nc[i] = new NameComponent(rest.substring(0, rest.indexOf('/')), "");
            i++;
        }
        // The text after the last slash is always added, so a trailing slash yields a final
        // component with an empty id.
        nc[i] = new NameComponent(rest, "");
        return nc;
    }

    public void unbind(String name)
    throws NamingException {
        try {
            // As in lookup, the full name is needed so that its URL can select the naming service
            // when ctx is null.
            Object ns = getContext(name);
            if (ns instanceof Context) {
                ((Context) ns).unbind(GIOPSchemeParser.getNameString(name));
            }
            else {
                ((NamingContext) ns).unbind(resolvePath(name));
            }
        }
        catch(org.omg.CosNaming.NamingContextPackage.InvalidName e1) {
            throw new InvalidNameException();
        }
        catch(org.omg.CosNaming.NamingContextPackage.NotFound e1) {
            throw new NameNotFoundException();
        }
        catch(CannotProceed ex) {
            throw new CommunicationException();
        }
    }

    public void unbind(Name name)
    throws NamingException {
        unbind(name.toString());
    }

}
