/*
 * Answers the JAAS login callbacks for the booting server: it prints text messages, gives the
 * fixed user name "system", and fills in password callbacks. A password is looked for first in the
 * BootProperties passed to the constructor, then on standard input if data is already waiting, and
 * last at the terminal with echo turned off. Reading through BootProperties.getOne can re-encrypt
 * the stored value and rewrite the boot file as a side effect. Any other callback type stops
 * handling with UnsupportedCallbackException.
 */
package weblogic.security.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.security.SecurityLogger;
import weblogic.utils.io.TerminalIO;

/**
 * MyCallbackHandler must be registered by the program requesting authentication
 * (the LoginContext).  Its handle() method is called when the authentication
 * attempt is underway.
 */

class MyCallbackHandler implements CallbackHandler {

    /**
     * Null when no boot file was loaded; retrieveFilePassword then yields null and the password
     * comes from input instead.
     */
    private BootProperties bootProps = null;

    public MyCallbackHandler(BootProperties bp) {
         bootProps = bp;
     }

    /**
     * Callbacks are handled in array order, so an exception on one leaves the later ones unfilled.
     */
    public void handle(Callback[] callbacks) throws IOException,
              UnsupportedCallbackException {
        for (int i = 0; i < callbacks.length; i++) {
            if (callbacks[i] instanceof TextOutputCallback) {

                // display the message according to the specified type

                TextOutputCallback toc = (TextOutputCallback)callbacks[i];
                // Only the information, error and warning message types are handled. Any other
                // value throws IOException and ends handling.
                switch (toc.getMessageType()) {
          case TextOutputCallback.INFORMATION:
            System.out.println(toc.getMessage());
            break;
          case TextOutputCallback.ERROR:
            // Error and warning messages get a localized prefix, looked up for the default locale
            // each time one is shown.
            Localizer l = L10nLookup.getLocalizer(Locale.getDefault(), 
                                    "weblogic.i18n.SecurityToolsTextLocalizer");
        if(l == null) {
           System.err.println("Error: failed to get localizer");
        }
        String errMsg = l.get("CallbackErrorMessage");
            System.out.println(errMsg + toc.getMessage());
            break;
          case TextOutputCallback.WARNING:
            l = L10nLookup.getLocalizer(Locale.getDefault(), 
                                    "weblogic.i18n.SecurityToolsTextLocalizer");
        if(l == null) {
           System.err.println("Error: failed to get localizer");
        }
        errMsg = l.get("CallbackWarningMessage");
            System.out.println(errMsg + toc.getMessage());
            break;
          default:
            throw new IOException("Unsupported message type: " +
                                  toc.getMessageType());
            }

            /** the user name is always "system" **/
        } else if (callbacks[i] instanceof NameCallback) {
                NameCallback nc = (NameCallback)callbacks[i];
                nc.setName("system");
                /** take the password from the boot file, standard input or the terminal (non echoing) **/
            } else if (callbacks[i] instanceof PasswordCallback) {
                PasswordCallback pc = (PasswordCallback)callbacks[i];
                String password = null;
                password = retrieveFilePassword();

                if (password == null) {
                    // ready() keeps this from blocking when nothing is piped in; only the first
                    // line is taken, so piped "secret\nmore" yields "secret".
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                    if (in.ready())
                        password = in.readLine();
                }

                // The terminal prompt is used only when neither the boot file nor standard input
                // gave a password.
                if (password == null) {
                    try {
                        SecurityLogger.logGettingPasswordFromUser();
                        Localizer l = L10nLookup.getLocalizer(Locale.getDefault(), 
                                                "weblogic.i18n.SecurityToolsTextLocalizer");
                  if(l == null) {
                     System.err.println("Error: failed to get localizer");
                  }
                  String promptMessage = l.get("PasswordPromptMessage");
                  System.out.print(promptMessage);
          // Without no-echo support the prompt is printed but nothing is read, so the password
          // stays null.
          if (TerminalIO.isNoEchoAvailable()) {
             try {
                password = TerminalIO.readTerminalNoEcho();
            System.out.println("");
             } catch(Error e) {
            System.err.println("Error: Failed To Get Password from Standard Input");
             }
          }
                    } catch (Exception e) {
                        System.err.println("Error: Failed To Get Password from Standard Input");
                    }
                }

                // If every source fails, the callback is left without a password and the login
                // module decides the outcome.
                if (password != null)
                    pc.setPassword(password.toCharArray());
                // unsupported Callbacks
            } else
                throw new UnsupportedCallbackException(callbacks[i],
                                                       "Unrecognized Callback");
        }
    }

    /**
     * Returns null when there is no BootProperties; otherwise getOne returns the clear password,
     * or "" if decryption throws.
     */
    private String retrieveFilePassword() {
        String result = null;

        if (bootProps != null) {
                result = bootProps.getOne();
        }

        return result;
    }

}
