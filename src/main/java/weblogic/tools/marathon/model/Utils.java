/*
 * Gathers static helpers for code and descriptor generation: turning class names into paths,
 * creating output directories and writers, finding primary key fields, building indentation and
 * method XML, and renaming fields with accessor prefixes. getPrintWriter reads Options to choose
 * the output location and calls createDir before it opens the file.
 */
package weblogic.tools.marathon.model;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Vector;

import weblogic.management.descriptors.ejb20.EntityMBean;
import weblogic.tools.marathon.utils.EJBUtils;

/**
* Set of utility methods.
*/

public class Utils
{
    /**
     * Entry n holds 2n spaces, so indent can look up even widths up to 10 by halving them.
     */
    private static final String[] m_spaces =
    {
        "",
        "  ",
        "    ",
        "      ",
        "        ",
        "          ",
    };

    /**
     * Replaces each dot with the platform separator, e.g. "javax.ejb.SessionBean" gives
     * "javax/ejb/SessionBean" where the separator is a slash; null gives an empty string.
     */
    public static String classToPath(String name) 
    {
        String result = "";

        if (name != null) 
        {
            int index = name.indexOf(".");
            
            while (index != -1) 
            {
                result = result + name.substring(0, index) + File.separatorChar;
                
                name = name.substring(index + 1);
                
                index = name.indexOf(".");
            }

            return result + name;
        } 
        else return result;
    }

    public static void closeApplication()
    {
        System.exit(0);
    }

    /**
     * Does nothing for a null or empty path or for a directory that already exists; throws
     * RuntimeException when mkdirs cannot create it.
     */
    public static void createDir(String path)
    {
        if (path != null && path.length() > 0)
        {
            File dir = new File(path);
            
            if (!dir.exists())
            {
                if (!dir.mkdirs())
                {
                    throw new RuntimeException
                    (
                        "Couldn't create directory \"" + path + "\""
                    );
                }
            }
        }
    }

    /**
     * A declared primkey field gives a one-element array. Otherwise the names come from the public
     * fields of the primary key class found in the model's jar file, including inherited public
     * fields as Class.getFields returns them.
     */
    public static String[] findPKFields(EntityMBean bean)
    {
        String pkField = bean.getPrimkeyField();
        String[] pkFields = null;
        Vector v = new Vector();

        if (pkField == null)
        {
            // find the class and go by the fields named
            
            Class pkClass = EJBUtils.findClassInBean(Model.getInstance().getJarFile(), bean.getPrimKeyClass());
            
            Debug.assert_(pkClass != null);
            
            Field[] fields = pkClass.getFields();
            
            for (int i = 0; i < fields.length; i++)
            {
                v.add(fields[i].getName());
            }
        }
        else
        {
            v.add(pkField);
        }

        pkFields = new String[v.size()];

        v.copyInto(pkFields);

        return pkFields;
    }

    /**
     * The output path is joined without a separator, so it needs a trailing one. For example,
     * "out/", package "a/b" and name "X.java" give "out/a/b/X.java", or "out/X.java" when packages
     * are ignored. The package name is used as a path exactly as given, an existing file is
     * overwritten, and the caller must close the writer.
     */
    public static PrintWriter getPrintWriter(String packageName, String methodName)
    throws IOException
    {
        String path = "";
        String fullPath = methodName;
        String outputPath = Options.getOutputPath();

        if (null != outputPath && !"".equals(outputPath)) {
            path = outputPath;
            fullPath = path + methodName;
        }
        if (!Options.isIgnorePackage()) {
            if (null != packageName && !"".equals(packageName)) {
                path += packageName + File.separatorChar;
            }
            fullPath = path + methodName;
        }
        Utils.createDir(path);

        Debug.say("Creating " + fullPath);

        return new PrintWriter
        (
            new BufferedWriter(new FileWriter(fullPath))
        );
    }

    /**
     * Even widths up to 10 come from the table, e.g. 4 gives m_spaces[2]; other widths, such as 3
     * or 12, are built one space at a time.
     */
    public static String indent(int indent)
    {
        if (indent % 2 == 0 && indent / 2 < m_spaces.length)
        {
            return m_spaces[indent / 2];
        }
        else
        {
            StringBuffer result = new StringBuffer();
            
            for (int i = 0; i < indent; i++)
            {
                result.append(" ");
            }

            return result.toString();
        }
    }

    /**
     * Covers the eight primitive type names, not void; null and boxed names such as "Integer" give
     * false.
     */
    public static boolean isPrimitive(String type)
    {
        return
        (
            "int".equals(type)
            ||
            "double".equals(type)
            ||
            "float".equals(type)
            ||
            "char".equals(type)
            ||
            "boolean".equals(type)
            ||
            "byte".equals(type)
            ||
            "short".equals(type)
        ) 
        ||
        "long".equals(type);
    }

    public static void main(String[] args)
    {
        System.out.println(classToPath("javax.ejb.SessionBean"));
    }

    /**
     * Emits a method element with fixed indents of 4, 6 and 8 spaces, and method-intf is always
     * Remote. params must be non-null, and method-params appears only when there is at least one
     * parameter.
     */
    public static StringBuffer methodToXML(String type, String name, String method, Parameter[] params)
    {
        StringBuffer result = new StringBuffer();
        
        String i1 = "    ";
        String i2 = i1 + "  ";
        String i3 = i2 + "  ";

        result.append(i1).append("<method>").append("\n");

        result.append(xml(i2, "ejb-name", name));
        result.append(xml(i2, "method-intf", "Remote"));
        result.append(xml(i2, "method-name", method));

        if (params.length > 0)
        {
            result.append(i2).append("<method-params>").append("\n");
            
            for (int i = 0; i < params.length; i++)
            {
                result.append(xml(i3, "method-param", params[i].getType()));
            }
            
            result.append(i2).append("</method-params>").append("\n");
        }

        result.append(i1).append("</method>").append("\n");

        return result;
    }

    /**
     * Capitalises the first letter of the field, e.g. "get" and "name" give "getName"; the field
     * must be non-empty.
     */
    public static String prefixField(String prefix, String field)
    {
        char first = Character.toUpperCase(field.charAt(0));
        
        return prefix + first + field.substring(1);
    }

    /**
     * Drops any element that contains RemoteException anywhere, e.g. "java.rmi.RemoteException",
     * and keeps the others in their order.
     */
    public static String[] removeRemoteExceptions(String[] elements)
    {
        Vector v = new Vector();
        
        for (int i = 0; i < elements.length; i++)
        {
            if (elements[i].indexOf("RemoteException") == -1)
            {
                v.add(elements[i]);
            }
        }

        String[] result = new String[v.size()];

        v.toArray(result);

        return result;
    }

    /**
     * Strips java.lang. only when it is a leading prefix: "java.lang.String" gives "String", and
     * "java.util.List" stays as it is.
     */
    public static String rewriteType(String type) {
        String result = type;
        String lang = "java.lang.";
        if (type.indexOf(lang) == 0) {
            result = type.substring(lang.length());
        }
        return result;
    }

    /**
     * Reverses prefixField: "getName" with "get" gives "name". The field must start with the
     * prefix and have a character after it.
     */
    public static String unprefixField(String prefix, String field)
    {
        if (field.indexOf(prefix) != 0)
        {
            throw new RuntimeException
            (
                "Field '" + field + "' does not start with '" + prefix + "'"
            );
        }

        int offset = prefix.length();
        char first = Character.toLowerCase(field.charAt(offset));
        
        return first + field.substring(offset + 1);
    }

    public static String xml(String indent, String tag, String value)
    {
        return indent + "<" + tag + ">" + value + "</" + tag + ">" + "\n";
    }
}
