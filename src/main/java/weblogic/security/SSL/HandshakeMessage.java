package weblogic.security.SSL;

import weblogic.security.Outputable;

/**
 * The body of a handshake message: it writes itself in its wire form.
 */
public interface HandshakeMessage extends Outputable {
}
