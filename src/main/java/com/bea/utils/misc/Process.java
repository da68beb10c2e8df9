package com.bea.utils.misc;

import java.math.BigInteger;
import java.net.InetAddress;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * the main implementation of ProcessBase 
 */
public class Process
    implements ProcessBase {


	/**
	 * no-arg constructor
	 */
    public Process () {
    }

    /**
     * constructor
     * @param props properties to be used in the resulting process object
     */
    public Process (Properties props) throws InvalidProcessException {
        setProperties (props);
    }


    /**
     * Register or re-register all of the properties (key/value pairs)
     * being validated.
     * <p>
     * The properties are kept sorted by name; the signature is stored
     * separately, and product and release entries are always present.
     */

    public final synchronized void setProperties (Properties props)

    	throws InvalidProcessException {
        if (props == null)
            throw new InvalidProcessException ("Empty license", this);

	String dynamicS = props.getProperty ("signature");
        if ( ((dynamicS != null) && (dynamicS.length() > 65) && ("EVAL".equalsIgnoreCase(props.getProperty("type")))) )
     	{ //found dyamic eval license and convert to non-dynamic form on the fly.

      	  thisType = 100;           
     	  dynamicE = props.getProperty ("expiration");
     	  gis2nd = dynamicS.substring (29);
     	  props.setProperty ("signature",gis2nd);
          dynamicP = dynamicS.substring (0,28);
     	  format = dynamicS.substring (28,29);
	}

        synchronized (props) {
            // clear the way
	    m_props = null;
	    m_sig = null;
	    m_alg = null;
	    m_pub = null;


            // collect the properties, sorting them as we go
            int n = 0;
            Enumeration names = props.propertyNames ();
            while (names.hasMoreElements()) {
                String key = (String) names.nextElement();
                if ( key.equalsIgnoreCase ("signature") ||
			key.equalsIgnoreCase ("product") ||
			key.equalsIgnoreCase ("release") )
		    // skip these, we supply them later.
		    continue;
                n ++;
            }

	    // make room for product and release info
	    n = n + 2;

            // allocate what we need
            m_props = new ProcessProperty[n];

	    // pre-populate the first two entries.
	    n = 0;
	    m_props[n++] = new ProcessProperty ("product", "");
	    m_props[n++] = new ProcessProperty ("release", "");

            // collect and sort the properties
            Enumeration names2 = props.propertyNames ();
            while (names2.hasMoreElements()) {
                String key = (String) names2.nextElement();
                String val = props.getProperty (key);
                if (val == null) val = "";

                if (key.equalsIgnoreCase ("signature")) {
                    m_sig = val;
                    continue;
                }

		int delta = 0;
		key = key.toLowerCase();

                ProcessProperty prop = new ProcessProperty (key, val);

                m_props[n] = prop;

                int i;
                for (i = 0; i < n; i ++) {
                    delta = key.compareTo(m_props[i].getName());
                    if (delta <= 0)
                        break;
                }

                if (delta != 0) {
		    // move entries to let this one in.
                    n ++;
                    for (; i < n; i ++) {
                        ProcessProperty tmp = m_props[i];
                        m_props[i] = prop;
                        prop = tmp;
                    }
                } else {
                    m_props[i] = prop;
                }

                if (key.equalsIgnoreCase ("algorithm"))
                    m_alg = val;
            }

        }

        if (m_alg == null) m_alg = "A";
	getSignature();  
    }



    /**
     * set product info
     *
     * @param product the new product
     */
    public void setProduct (String product) {
	for (int i = 0; i < m_props.length; i ++)
	    if ("product".equalsIgnoreCase(m_props[i].getName())) {
		m_props[i] = new ProcessProperty ("product", product);
		return;
	    }

	throw new IllegalStateException ("Process.setProperties() not called yet");
    }
    /**
     * set release info
     *
     * @param release the new release
     */
    public void setRelease (String release) {
	for (int i = 0; i < m_props.length; i ++)
	    if ("release".equalsIgnoreCase(m_props[i].getName())) {
		m_props[i] = new ProcessProperty ("release", release);
		return;
	    }

	throw new IllegalStateException ("Process.setProperties() not called yet");
    }

    /**
     * Register a public key, overriding any public key already present.
     *
     * @param newkey the new public key
     *
     */
    public final synchronized void setPublicKey (PublicKey newkey)

    	throws InvalidProcessException, ExpiredProcessException {
	setPublicKey(0L,newkey);

    }

    /**
     * Register a public key together with a DRT token.
     * <p>
     * The token is stored in obscured form and can be read back with getDRT().
     *
     * @param drt the DRT token
     * @param newkey the new public key
     */
    public final synchronized void setPublicKey (long drt, PublicKey newkey)

    	throws InvalidProcessException, ExpiredProcessException {
	if (newkey == null)
            throw new InvalidProcessException ("Null public key", this);

        synchronized (newkey) {
	    m_pub = newkey;
	    m_drt = (drt ^ 0xfbeabeabeabeabeal) + 54324596431567550L;

            if (m_props == null)
                throw new InvalidProcessException ("Empty license", this);
        }

    }



    /**
     * Check if the license process information has a valid signature.
     *
     * @return true if it passed validation, false if it did not.
     */
    public final boolean isValidSignature () {
        try {
            validate ();
	    if (thisType == 100)
		valDynamicCase();
            return true;
        } catch (ProcessException e) {
        }
	return false;
    }





    /**
     * Check if the date has expired
     *
     * @return true if the license has expired or has no usable expiration date, false if it has not.
     */
    public final boolean hasExpired() {
	String exp = getProperty ("expiration");
	if (exp == null || exp.equals(""))

		return true;


	if (exp.equals("never")) {

	    return false;


	}

	Date expDate = getExpiry();

	try {

	    Date nowDate= new Date();

	    return nowDate.after(expDate);
	}
	catch (Exception e) {
			//this is not a valid date
			return true;
	}

    }

    /**
     * Check if the ip address matches
     *
     * @return true if it passed validation, false if it did not.
     */
    public boolean isValidIP () {
	byte addr[] = new byte[4];
	byte nada[] = new byte[5];
	byte myidb[] = ipParse (getIP());
	InetAddress addrl[] = null;
	InetAddress thisAddr = null;
	boolean retval = false;

	if (myidb == null)
	    // didn't parse
	    return false;

	if (ipIsAny(myidb))
	    // open access
	    return true;

	try {
	    thisAddr = InetAddress.getLocalHost();
            addrl = InetAddress.getAllByName(thisAddr.getHostName());
            if (addrl.length == 1) {
                byte [ ] lastChance = addrl[0].getAddress();

                int firstByte = lastChance[0] & 255;
                if (firstByte == 127) {//second last chance using InetAddress.getLocalhost()

                    addrl[0] = thisAddr;
                }
            }

	} catch (Exception e) {
	    System.out.println ("Failed to find host: " + e);
	}

	if (addrl == null)
	    // no local addresses known
	    return false;

	for (int ii = 0; ii < addrl.length; ii ++){
	    addr = addrl[ii].getAddress();
	    retval =
			! ((addr[0] != myidb[0]) |
		   		(addr[1] != myidb[1]) |
		   		(addr[2] != myidb[2]) |
		   		((addr[3]&0xff) < (myidb[3]&0xff)) |
		   		((addr[3]&0xff) > (myidb[4]&0xff)));

	    if (retval)
	    break;
	}
	return retval;
    }

    /** utility for ip addresses **/
    static final byte ANYIP[] = { 0x01 * -1 };
    static final String ANYIPSTR = "any";

    static boolean ipIsAny (byte []raw) {
        int same = 0;

        if (raw.length != ANYIP.length) return false;  //Raw length needs to be same as ANYIP length

        for (int ii=0; ii<raw.length; ++ii)
            if (raw[ii] == ANYIP[ii])
                same++;     //Count found same
        if (same == raw.length)
            return true;
        else
            return false;
    }


    static String ipString (byte []raw) {
        String ip = "";
	if (ipIsAny(raw))
	    return ANYIPSTR;

        for (int ii=0, len=Math.min(raw.length,4); ii<len; ++ii)
            ip += ("." + Integer.toString(raw[ii] & 0xff));
        if (raw.length > 4 && raw[3] != raw[4]) {
	    // has a range, tag the high value on the end
	    ip += ("-" + Integer.toString(raw[4] & 0xff));
        }
        return ip.substring(1);
    }

    // utility functions

    private static byte[] ipParse(String str) {
        if ( (str.equalsIgnoreCase("any")) || (str.equals("*")) )
	    return ANYIP;

        byte []raw = null;
        Vector aip = new Vector();
        aip = ProcessUtil.split("-",str);                                                                  //split by '-' sign
	String lowip = (String)aip.elementAt(0);                                                //first elem = low ip address
	String hip = null;
        if (str.indexOf('-') > 0)  hip = (String) aip.elementAt(1);    //second elem = second ip address

        Vector ll = ProcessUtil.split(".",lowip);
        Object [] oo = ProcessUtil.split(".",lowip).toArray();
        if (oo.length != 4) return null;

        raw = new byte[5];
            try {                                                                               //convert all 4 values to bytes
                    raw[0] = (byte) (Integer.parseInt((String)oo[0]) & 0xff);
                    raw[1] = (byte) (Integer.parseInt((String)oo[1]) & 0xff);
                    raw[2] = (byte) (Integer.parseInt((String)oo[2]) & 0xff);
                    raw[3] = (byte) (Integer.parseInt((String)oo[3]) & 0xff);
            } catch (Exception ignore) {
                    return null;
            }

        try {                                                                                   //Now convert hi value to byte
            raw[4] = (byte) (Integer.parseInt(hip) & 0xff);
        } catch (Exception ignore) {                                                            //Pos if error get lo value
                raw[4] = raw[3];                                                                //Default to one ip
        }

        return raw;
    }



    /**
     * Check if the unit count is valid.
     *
     * @param units the actual number of units consumed by the user of the system.
     * @return true if it passed validation, false if it did not.
     */
    public final boolean isValidUnits (int units) {
	String val = getUnits();
	int max;

	if (val.equals("unlimited") || val.equals("*")) {
	    return true;
	}

	try {
	    max = Integer.parseInt (val);
	} catch (Exception e) {
	    max = 0;
	}

	if (units <= max)
	    return true;

	return false;
    }


    /**
     * Check if the date will expire past a given date.
     *
     * @param daysFuture the number of days to be checked from the current date.
     *
     * @return true if it will expire past the specified day, false if it will not.
     */
    public final boolean willExpire (int daysFuture) {

	Date expDate = getExpiry();
	if (expDate == null) return true;

    	Date now = new Date();
	ProcessUtil.addDays (now, daysFuture);
	return now.after (expDate);

    }

    /**
     * Get the expiration date of a process.
     *
     * @return the expiration date of the process, or null if it cannot be determined.
     */
    public final Date getExpiry () {
        String exp = getProperty ("expiration");
	try {
	    return ProcessUtil.stringToDate (exp);
	} catch (Exception e) {
	    // not a date
	    return null;
	}
    }

    /**
     * Get the product type of the system
     *
     * @return the product name
     */
    public final String getProduct ()      { return getProperty ("product"); }
    /**
     * Get the release number of the system
     *
     * @return the release number
     */
    public final String getRelease ()      { return getProperty ("release"); }
    /**
     * Get the component version name
     *
     * @return the component version
     */
    public final String getComponent ()    { return getProperty ("component"); }

    /**
     * Get the owner identification string of the system, aka the licensee name
     *
     * @return the implementation specific identification string
     */

    public final String getOwner ()        { return getProperty ("licensee"); }
    /**
     * Get the IP range property
     *
     * @return the ip range
     */
    public final String getIP ()           { return getProperty ("ip"); }
    /**
     * Get the units property
     *
     * @return the units
     */
    public final String getUnits()         { return getProperty ("units");}
    /**
     * Get the identity string, to bind the license to the internal identity system if so required.
     *
     * @return the identity string
     */
    public final String getIdentity ()     { return getProperty ("id"); }
    public final String getType ()         { return getProperty ("type"); }

    /**
     * Get the algorithm setting, used at signature validation time.
     *
     * @return the algorithm string
     */
    public final String getAlgorithm ()    { 
		if (m_alg == null) m_alg = "A";
			return m_alg; 
	}

    /**
     * Get the obscured DRT value stored along with the public key.
     */
    public final long getDRT()              { return m_drt; }

    /**
     * Get any named property from the license process information.
     *
     * @param key the key of the property to be retrieved.
     *
     */
    public final String getProperty (String key) {
	if ( key.equalsIgnoreCase ("algorithm") )
	    return getAlgorithm();

	for (int ii=0; ii<m_props.length; ++ii) {
	    if (key.equalsIgnoreCase (m_props[ii].getName()))
		return m_props[ii].getValue();
        }
	return null;
    }

    /**
     * Convert all the information in this Process instance to java.util.Properties.
     *
     * @return the key-value pairs of the Process instance.
     */
    public final Properties getProperties () {

      Properties props = new Properties ();


	props.put ("algorithm", m_alg);
	for (int ii=0; ii<m_props.length; ++ii) {
	   props.put (m_props[ii].getName(), m_props[ii].getValue());
	}
	return props;

    }

    void dump () {
	for (int ii=0; ii<m_props.length; ++ii) {
	    ProcessProperty prop = m_props[ii];
	    if (prop == null) continue;

	    String key = prop.getName();
	    String val = prop.getValue();
	    System.out.print ("  " + key + " ");
	    int len = key.length();
	    for (; len < 12; ++len)
		System.out.print ('.');
	    System.out.println (" \"" + val + "\"");
	}
	System.out.println ("  DRT ......... " + m_drt);
	System.out.println ("  algorithm ... \"" + m_alg + "\"");
	System.out.println ("  signature ... \"" + m_sig + "\"");
	System.out.println ("  public key .. " + (m_pub == null ? "(not set)" : "(is set)"));
    }

    /**
     * Get the generated signature.
     *
     * @return The signature key string
     */
    public final String getSignature () throws InvalidProcessException {
        if (m_sig == null)
            throw new InvalidProcessException ("Missing license signature", this);
        return m_sig;
    }


    /**
     * Validates the extra digest carried by a dynamic evaluation license.
     * */

    private final void valDynamicCase ()

    	throws InvalidProcessException {

	try {

	    byte[] obscKey = (new BigInteger (dkey)).toByteArray();
	    byte[] keyArray = new byte[obscKey.length-1];
	    byte[] keyArray2 = new byte[obscKey.length-1];
	    byte sizeModifyer = obscKey[0];

	    for(int ii=1;ii < obscKey.length;ii++) {

	    	keyArray[obscKey.length-ii-1] = obscKey[ii];
	    }

	    for(int ii=0;ii < keyArray.length;ii++) {

		if(ii == 2 * (ii/2))
	    	    // invert even-indexed bytes
	    	    keyArray2[ii] = (byte) ~(keyArray[ii]);
	        else
			// subtract the first byte from odd-indexed bytes
	    	    keyArray2[ii] = (byte) (keyArray[ii]-sizeModifyer);
	    }
	    String plainKey = (new BigInteger (keyArray2)).toString();
	    //do key validation here:

	    Properties p2 = new Properties ();
	    p2.setProperty("s", plainKey);
	    p2.setProperty("expiration", dynamicE);
	    p2.setProperty("old", gis2nd);
	    p2.setProperty("f", format);

	    String msds = mds (sortAndGenByte (p2));

	    if (!msds.equals(dynamicP))
	    	 throw new InvalidProcessException ("FAILED!");

	} catch (Exception e) {

            throw new InvalidProcessException ("Invalid software license: verification failed", this);
	}
    }

    private byte[] sortAndGenByte(Properties props) {

	String result="";
	Enumeration keys = props.keys();
	String[] arr = new String[props.size()];
	String[] sorted = new String[props.size()];
	int counter = 0;
	byte[] sb = null;

	while(keys.hasMoreElements()){

	    String key = (String)keys.nextElement();
	    String val = (String)props.get(key);
	    arr[counter] = key+val;
	    counter++;

 	}


 	counter = props.size();

 	String min = "";
 	String prevRecord = "";

 	for (int con = 0; con < counter; con++) {

		min = arr[0];

		for (int jj = 0; jj < counter; jj++) {

	    	int demi = arr[jj].compareTo(min);
	    	int demi2 = arr[jj].compareTo(prevRecord);

		if((demi < 0) && (demi2 > 0))
		min = (String)arr[jj];

    	}

    	result = result + min;
    	prevRecord = min;

	}
    	try {
	sb = result.getBytes("US-ASCII");
	}catch(Exception e) {
		System.out.println("Unsupport US_ASCII error");
	}
	return sb;

    }

    private String mds (byte[] decode) {


	byte[] mess = new byte[512];
	byte[] someByte = null;

     	try {
     		MessageDigest msg = MessageDigest.getInstance("SHA");
     		msg.update(decode);
     		someByte = msg.digest();
     	}catch(Exception e) {
     		System.out.println("Got error in mds!");
     	}

     	return ProcessUtil.bytesToBase64 (someByte);

     }


    /**
     * Validate this Process instance.
     */
    private final void validate ()
    	throws InvalidProcessException {

	try {
            byte [] sig = ProcessUtil.base64ToBytes (m_sig);
            Signature s = Signature.getInstance (ProcessUtil.getSigningAlgorithm(m_alg));
            s.initVerify (m_pub);

            if (getType().equals("ISV"))
			thisType = 200;

		/* transient indicates "first pass" removal of expiration date */
		byte[] temp;
          
		if (thisType == 100) {
		    ProcessProperty[] transientProps = new ProcessProperty[m_props.length-1];
		    boolean transience = false;
			for(int jj=0; jj<m_props.length; jj++){
			   	  
				  if(!m_props[jj].getName().equals("expiration")) {	
					  
					  if (transience == false) { 
						   transientProps[jj] = m_props[jj];

				       } else
   							  transientProps[jj - 1] = m_props[jj];
				  }

			      else
				      	  transience = true;
		        
			}
		    temp = ProcessUtil.pack(transientProps);

		} else if (thisType == 200) {
		    ProcessProperty[] transientISVProps = new ProcessProperty[m_props.length + 1];
		    boolean append = false;

		    String appendName = "isvfile";

			for(int jj=0; jj<m_props.length; jj++){
			  
				  if ( (appendName.compareTo(m_props[jj].getName()) < 0) && (append == false) ) {
					  
    				  transientISVProps[jj] = new ProcessProperty(appendName,ProcessUtil.msgDigest());
				   	  append = true;
			   	
		          }
  	
     			  if (append == false) { 
						   transientISVProps[jj] = m_props[jj];
	      			  } else
   							  transientISVProps[jj + 1] = m_props[jj];
			}

		    temp = ProcessUtil.pack(transientISVProps);

            } else
        	    temp = ProcessUtil.pack(m_props);

            s.update (temp);
            boolean ok = s.verify (sig);

            s.initVerify (m_pub);
            if (ok) return;
            throw new InvalidProcessException ("Invalid software license: verification failed", this);
        } catch (NoSuchAlgorithmException e) {
            throw new InvalidProcessException ("Invalid software license: bad algorithm", this);
        } catch (InvalidKeyException k) {
            throw new InvalidProcessException ("Invalid software license: bad key", this);
        } catch (SignatureException s) {
            throw new InvalidProcessException ("Invalid software license: corrupt signature", this);
        }
    }

    // property storage
    private ProcessProperty[]   m_props  = null;

    // signature storage
    private String              m_sig    = null;

    // signature algorithm
    private String              m_alg    = null;

    // signer's public key
    private PublicKey           m_pub    = null;

    // diurnal opacity
    private long                m_drt    = 0;

    //dynamic case for obscureing signature
    private String 		dynamicP = null;
    private String 		dynamicE;
    private int thisType;
    private String format = "";
    private String gis2nd = null;
    private String dkey = "-3917062155353965317134059878775458820789696784138286396834682881159332937602067";


}
