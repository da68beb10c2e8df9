package weblogic.management.servlet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.Admin;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.internal.ManagementLogger;

/**
 * The admin server's file service at /wl_management_internal2/wl_management: managed servers
 * fetch applications ("ear_request") and modules ("wl_component_request") to stage them, and the
 * refresh tool uploads a jar of files ("wl_upload_request") that is unpacked into the staged
 * web application (header adminAppPath). Requests carry the username and password of the boot
 * identity (ConnectionSigner, refresh); others are refused.
 */
public class FileDistributionServlet extends HttpServlet {

    public static URL getURL() throws MalformedURLException {
        return new URL(Admin.getAdminHttpUrl() + "/" + Admin.OAM_APPNAME + "/wl_management");
    }

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        service0(req, res);
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
        service0(req, res);
    }

    private void service0(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String type = req.getHeader("wl_request_type");
        if (!Admin.getTimestamp1().equals(req.getHeader("username"))
            || !Admin.getTimestamp2().equals(req.getHeader("password"))) {
            ManagementLogger.logBadRequestInFileDistributionServlet("not authorized", req.getRequestURI());
            res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        try {
            if ("ear_request".equals(type)) {
                copy(application(req).findInputStream(), res.getOutputStream());
            } else if ("wl_component_request".equals(type)) {
                copy(application(req).getInputStream(req.getHeader("uri")), res.getOutputStream());
            } else if ("wl_upload_request".equals(type)) {
                unpack(req.getInputStream(), req.getContentType(), new File(req.getHeader("adminAppPath")));
            } else {
                ManagementLogger.logBadRequestInFileDistributionServlet("unknown request type " + type, req.getRequestURI());
                res.sendError(HttpServletResponse.SC_BAD_REQUEST);
            }
        } catch (Exception e) {
            ManagementLogger.logErrorInFileDistributionServlet(req.getRequestURI(), e);
            if (!res.isCommitted()) res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.toString());
        }
    }

    private static ApplicationMBean application(HttpServletRequest req) throws Exception {
        return (ApplicationMBean) Admin.getAdminMBeanHome().getMBean(req.getHeader("application"), "Application");
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } finally {
            in.close();
        }
    }

    /**
     * The body is multipart with one part, the jar; its entries are written below dir.
     */
    private static void unpack(InputStream in, String contentType, File dir) throws IOException {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        byte[] body = in.readAllBytes();
        String text = new String(body, "ISO-8859-1");
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        JarInputStream jar = new JarInputStream(new java.io.ByteArrayInputStream(body, start, end - start));
        String root = dir.getCanonicalPath() + File.separator;
        for (JarEntry e; (e = jar.getNextJarEntry()) != null; ) {
            File f = new File(dir, e.getName());
            if (!f.getCanonicalPath().startsWith(root)) throw new IOException("Entry " + e.getName() + " is outside of " + dir);
            f.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(f);
            try {
                jar.transferTo(out);
            } finally {
                out.close();
            }
        }
    }
}
