/*
 * Forwards each incoming HTTP request to a backend server over a plain socket and copies the
 * backend's status line, headers, cookies and body back into the servlet response. init reads the
 * redirectURL, pathtrim and verbose parameters and normalises their slashes. service builds the
 * target from prefix, trimmed path and query string, sends an HTTP/1.0 request with rewritten
 * proxy headers, streams any POST body, then parses the reply. A query string starting with
 * "__proxyinfo" instead returns an HTML table of URL and URLConnection details built by proxyInfo.
 * The fields set in init are only read by the request methods, and every request shares them.
 */
package weblogic.t3.srvr;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.html.HtmlPage;
import weblogic.html.ServletPage;
import weblogic.html.TableElement;
import weblogic.servlet.internal.CookieParser;
import weblogic.servlet.internal.MalformedCookieHeaderException;
import weblogic.servlet.internal.ServletOutputStreamImpl;
import weblogic.servlet.internal.ServletRequestImpl;
import weblogic.utils.StringUtils;

public
class HttpProxyServlet extends HttpServlet
{
	/**
	 * Base URL of the backend, with any trailing slash removed; when null, the request path itself
	 * is used as the target URL.
	 */
	String prefixPath = null;
	/**
	 * Prefix stripped from incoming paths, normalised to have a leading slash and no trailing
	 * slash, e.g. "app/" becomes "/app".
	 */
	String pathTrim = null;
	private boolean verbose;

	/**
	 * Writes CRLF, the HTTP line terminator, whatever the platform line separator is.
	 */
	private void eol(PrintStream out)
	{
		out.write('\r');
		out.write('\n');
	}

	public void init()
	{
	    prefixPath = getInitParameter("redirectURL");
	    Enumeration names = getInitParameterNames();
	    while (names.hasMoreElements())
	    {
		String name = (String)names.nextElement();
		// Parameter names are scanned so that pathtrim matches in any letter case; if several case
		// variants exist, the last one enumerated wins.
		if (name.toLowerCase().equals("pathtrim"))
		    pathTrim = getInitParameter(name);
	    }
	    if (pathTrim != null && !pathTrim.equals(""))
	    {
		if (!pathTrim.startsWith("/"))
		    pathTrim = "/" + pathTrim;
		if (pathTrim.endsWith("/"))
		    pathTrim = pathTrim.substring(0, pathTrim.length()-1);
	    }
	    if (prefixPath != null && prefixPath.endsWith("/"))
		prefixPath = prefixPath.substring(0, prefixPath.length()-1);
	    try { /* not end of world so don't let anything cause us to go down */
			// Boolean parsing yields true only for "true" in any case; a missing or other value
			// gives false.
			verbose = (new Boolean(getInitParameter("verbose"))).booleanValue();
			if (verbose)
			{
				log("verbosity turned on");
			}
		} catch (Exception e) {
			// whatever - we've got nowhere to report it
		}
	}

    private void proxyInfo(HttpServletRequest req, HttpServletResponse res)
	throws java.io.IOException, ServletException
    {
	// use the unescaped URI rather than the escaped getRequestURI()
	String relPath = ServletRequestImpl.getUnescapedURI(req);

	// Trims only when pathTrim is strictly shorter than the path, so a path equal to pathTrim
	// stays whole; service also trims an exact match to an empty path.
	if (pathTrim != null && relPath.startsWith(pathTrim) && pathTrim.length() < relPath.length())
	    relPath = relPath.substring(pathTrim.length());

	// Unlike service, no query string is appended here.
	String redirect = prefixPath + relPath;
	URL url = null;
	try {
	    url = new URL(redirect);
	} catch (java.net.MalformedURLException e) {
	    throw new ServletException("Bad URL: " + e);
	}

	// openConnection does not connect; the connection is made by the first call that needs it,
	// such as getContent below.
	URLConnection conn = url.openConnection();

	res.setContentType("text/html");
	res.setHeader("Pragma", "no-cache");

	int c = 0;
	HtmlPage page = new ServletPage();
	TableElement table = new TableElement();

	page.getBody().addElement(table);
	// Any exception, such as a failed connection in getContent or getInputStream, ends the listing
	// with one final row naming it, so the page still shows what was gathered so far.
	try {
	    table.addRow(1).setCellAt(c++, 0, "redirectURL=" + prefixPath);
	    table.addRow(1).setCellAt(c++, 0, "PathTrim=" + pathTrim);
	    table.addRow(1).setCellAt(c++, 0, "url=" + redirect);

	    table.addRow(1).setCellAt(c++, 0, "getPort = " + url.getPort());
	    table.addRow(1).setCellAt(c++, 0, "getProtocol = " +
						url.getProtocol());
	    table.addRow(1).setCellAt(c++, 0, "getHost = " + url.getHost());
	    table.addRow(1).setCellAt(c++, 0, "getFile = " + url.getFile());
	    table.addRow(1).setCellAt(c++, 0, "getRef = " + url.getRef());
	    table.addRow(1).setCellAt(c++, 0, "toExternalForm = " +
						url.toExternalForm());

	    table.addRow(1).setCellAt(c++, 0, "getAllowUserInteraction()  = " +
			conn.getAllowUserInteraction());
	    table.addRow(1).setCellAt(c++, 0, "getContent()  = " +
			conn.getContent());
	    table.addRow(1).setCellAt(c++, 0, "getContentEncoding()  = " +
			conn.getContentEncoding());
	    table.addRow(1).setCellAt(c++, 0, "getContentLength()  = " +
			conn.getContentLength());
	    table.addRow(1).setCellAt(c++, 0, "getContentType()  = " +
			conn.getContentType());
	    table.addRow(1).setCellAt(c++, 0, "getDate() = " +
			conn.getDate());
	    table.addRow(1).setCellAt(c++, 0, "getDefaultAllowUserInteraction() "+
			" = " + URLConnection.getDefaultAllowUserInteraction());
	    table.addRow(1).setCellAt(c++, 0, "getDefaultUseCaches() = " +
			conn.getDefaultUseCaches());
	    table.addRow(1).setCellAt(c++, 0, "getDoInput() = " +
			conn.getDoInput());
	    table.addRow(1).setCellAt(c++, 0, "getDoOutput() = " +
			conn.getDoOutput());
	    table.addRow(1).setCellAt(c++, 0, "getExpiration() = " +
			conn.getExpiration());
	    table.addRow(1).setCellAt(c++, 0, "getIfModifiedSince() " +
			conn.getIfModifiedSince());
	    // The stream is opened only to show it in the table and is then closed.
	    InputStream connIn = conn.getInputStream();
	    table.addRow(1).setCellAt(c++, 0, "getInputStream() = " +
			connIn);
	    connIn.close();
	    table.addRow(1).setCellAt(c++, 0, "getLastModified() = " +
			conn.getLastModified());
	    table.addRow(1).setCellAt(c++, 0, "getURL() = " +
			conn.getURL());
	    table.addRow(1).setCellAt(c++, 0, "getUseCaches() = " +
			conn.getUseCaches());

	    // Header fields are listed by index until the first index whose key is null.
	    for (int i = 0; conn.getHeaderFieldKey(i) != null; i++) {
		table.addRow(1).setCellAt(c++, 0, "key/field #" + i + " = " +
		    conn.getHeaderFieldKey(i) +  conn.getHeaderField(i));
	    }

	} catch (Exception e) {
	    table.addRow(1).setCellAt(c++, 0, "got exception " + e);
	}
	page.output(res.getOutputStream());
    }


	/**
	 * Executes the servlet request
	 */
	public void service(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException
	{

		String path;
		InputStream in;
		OutputStream out;
		String redirect=null;
		long startGame=0;
		Socket sk = null;

		// When this servlet runs through an include, the included URI takes priority over the
		// outer request's URI.
		path = (String)req.getAttribute("javax.servlet.include.request_uri");
		if (path == null) {
			path = ServletRequestImpl.getUnescapedURI(req);
		}
		// The <= lets an exact match trim to an empty path, e.g. pathTrim "/app" and path "/app"
		// leave "".
		if (pathTrim != null && path.startsWith(pathTrim) && pathTrim.length() <= path.length())
		{
			path = path.substring(pathTrim.length());
		}

		try {
			if (verbose)
			{
				startGame = System.currentTimeMillis();
			}
			if (req.getQueryString() != null && req.getQueryString().startsWith("__proxyinfo")) {
				proxyInfo(req, res);
				return;
			}

			final int BURSTSIZE = 4096;
			byte b[] = new byte[BURSTSIZE];
			if (prefixPath == null)
			{
			    // no prefix path passed in the init: the request path itself is the target
			    if (req.getQueryString() != null)
				redirect = path + "?" + req.getQueryString();
			    else
				redirect = path;
			}
			else if (req.getQueryString() != null)
			{
				redirect = prefixPath + path + "?" + req.getQueryString();
			} else {
				redirect = prefixPath + path;
			}
			if (verbose)
			{
				log(Thread.currentThread().getName() + " begin processing request for : " + redirect);
			}

			if ( redirect.startsWith("https") )
			{
				redirect = "http" + redirect.substring(5);
			}

			URL url = new URL(redirect);

			String host = url.getHost();
			int port = url.getPort();
			// A URL without an explicit port reports -1, which falls back to 80.
			if (port == -1) {
				port = 80;
			}
			sk = new Socket(host, port);
			BufferedOutputStream tempOut = new BufferedOutputStream(sk.getOutputStream());
			PrintStream ff = new PrintStream( tempOut );

			DataInputStream ddd = new DataInputStream(new BufferedInputStream(sk.getInputStream(),100));

			String reqMethod = req.getMethod();
			String urlFile = url.getFile();
			// The body loop below reads until end of stream, which depends on the backend closing
			// the connection after one response, as it does for HTTP/1.0 without keep-alive.
			String reqProtocol = req.getProtocol();
			if ("HTTP/1.1".equals(reqProtocol))
				reqProtocol = "HTTP/1.0";

			ff.print(reqMethod + " " + urlFile + " " + reqProtocol);
			eol( ff );

			Enumeration headers = req.getHeaderNames();
			for (;headers.hasMoreElements();)
			{
				String header = (String)headers.nextElement();
				String x = req.getHeader(header);
				// A null value ends the whole header copy, not just this header.
				if (x == null)
					break;
				/* strip out keep-alive connection header */
				if ("connection".equalsIgnoreCase(header) && "keep-alive".equalsIgnoreCase(x) )
					continue;
				// Client-supplied copies of these headers are dropped so the backend sees only the
				// values written below.
				if ("Proxy-Client-IP".equalsIgnoreCase(header) || "WL-Proxy-SSL".equalsIgnoreCase(header))
					continue;
				ff.print(header + ": " + x);
				eol( ff );
			}
			ff.print("Proxy-Client-IP:" + req.getRemoteAddr());
			eol( ff );

			// A scheme other than http or https sends no WL-Proxy-SSL header.
			if(req.getScheme().equalsIgnoreCase("https"))
			{
				ff.print("WL-Proxy-SSL: true");
				eol( ff );
			}
			else if (req.getScheme().equalsIgnoreCase("http"))
			{
				ff.print("WL-Proxy-SSL: false");
				eol( ff );
			}

			// The blank line ends the header block and must come before any body bytes.
			eol( ff );
			// Only POST bodies are forwarded; the copy runs until the Content-Length count is used
			// up or the input ends, and a length of 0 or -1 sends no body.
			if (reqMethod.equals("POST"))
			{
				in = req.getInputStream();
				int rdLen = req.getContentLength();
				if (rdLen > 0)
				{
					int n;
					while (rdLen > 0)
					{
						n = in.read(b);
						if (n < 0)
						{
							break;
						}

						tempOut.write(b, 0, n);
						rdLen -= n;
					}
				}
			}
			// Without this flush the request could stay buffered while readLine below waits for a
			// reply.
			tempOut.flush();

			out = (ServletOutputStreamImpl)res.getOutputStream();
			String response_code;

			// Example: "HTTP/1.0 404 Not Found" gives status 404 and reason "Not Found".
			if ((response_code = ddd.readLine()) != null)
			{
				// response_code format: "HTTP/1.0 200 OK"
				String parts[] = StringUtils.splitCompletely(response_code, " ");
				try {
					// the second part is the status code, the rest the reason
					int status = Integer.parseInt(parts[1]);
					String reason = "";
					for (int ii=2; ii<parts.length; ii++)
					{
						reason += (ii > 2 ? " " : "") + parts[ii];
					}
					res.setStatus(status, reason);
				}
				catch (Exception iee)
				{
					// A missing or non-numeric status code is reported as 500.
					res.setStatus(500, "server error");
				}

				String header_line;
				String hdrs[];
				// Headers are read up to the blank line that ends them, or up to end of stream.
				while ( ((header_line = ddd.readLine()) != null) && (header_line.length() > 0))
				{
					hdrs = StringUtils.split(header_line, ':');
                                        // clear out the whitespace in names and values of headers
                                        hdrs[0] = hdrs[0].trim();
                                        hdrs[1] = hdrs[1].trim();

                                        // add cookies
                                        if (hdrs[0].equalsIgnoreCase("set-cookie"))
                                        {
                                           try{
                                              // Set-Cookie values become Cookie objects added with
                                              // addCookie, because setHeader would keep only the
                                              // last of several Set-Cookie lines; a malformed
                                              // cookie header is skipped.
                                              CookieParser cp = new CookieParser(hdrs[1]);
                                              Enumeration cookies = cp.getCookies();
                                              while(cookies.hasMoreElements())
                                                {
                                                  Cookie ssCookie = (Cookie) cookies.nextElement();
                                                  ((HttpServletResponse)res).addCookie(ssCookie);
                                                }
                                           }catch(MalformedCookieHeaderException mce)
                                           {
                                               //ignore.
                                           }
                                        }
                                        else
                                        {
                                            // The backend's Connection header is not passed on;
                                            // other headers go through setHeader, so a repeated
                                            // name keeps only its last value.
                                            if(!hdrs[0].equalsIgnoreCase("connection"))
                                              res.setHeader(hdrs[0], hdrs[1]);
                                        }
				}
			}

			int x;
			// The body is copied in 4096-byte bursts until end of stream; a read error is treated
			// as the end of the body.
			while (true)
			{
				try
				{
					x = ddd.read(b, 0, b.length);
				}
				catch (IOException exs)
				{
					break;
				}
				if (x < 0)
				{
					break;
				}
				out.write(b, 0, x);
			}
			try {
				out.flush();
			} catch (IOException ex) {
				// we don't care about the exception
			}
			try {
				ddd.close();
			} catch (IOException ex2) {
				// we don't care about the excep
			}


		} finally { // finally block makes sure verbose messages get logged
			// Runs on every path, including the proxyInfo return and thrown exceptions, so the
			// backend socket is always closed.
			if (sk != null)
			{
				try { sk.close(); } catch (IOException ex3) { }
			}
			if (verbose)
			{
				// Elapsed time is measured from the start time taken when verbose was on.
				log(Thread.currentThread().getName() + " end processing request for : " + redirect + " took " + (new Long(System.currentTimeMillis() - startGame).toString()) + " millis");
			}
		}

	}


}
