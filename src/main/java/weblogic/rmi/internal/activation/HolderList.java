/*
 * Collects a call's arguments in order, each wrapped in a Holder that records whether it is a
 * String, a primitive or an Object with its declared class, and marshal later writes them to an
 * OutboundRequest's message output in the order they were added, using the typed write that
 * matches each token. Iteration runs through the shared cursor field i, which first resets and
 * next advances, and which the marshalling error message also reads.
 */
package weblogic.rmi.internal.activation;

import java.io.IOException;
import java.rmi.MarshalException;
import java.util.Vector;

import weblogic.rmi.spi.OutboundRequest;

final class HolderList
   extends Vector {

   private final static long serialVersionUID = 418234762028384139L;

   /**
    * Cursor over the elements, shared by first, next and marshal's error report.
    */
   private int i;

   public void add(byte b) {
      addElement(new Holder(b));
   }

   public void add(char c) {
      addElement(new Holder(c));
   }

   public void add(double d) {
      addElement(new Holder(d));
   }

   public void add(float f) {
      addElement(new Holder(f));
   }

   /**
    * The parameter hides the cursor field, so this overload leaves the cursor untouched.
    */
   public void add(int i) {
      addElement(new Holder(i));
   }

   public void add(long l) {
      addElement(new Holder(l));
   }

   /**
    * The class is kept and later passed to writeObject alongside the value.
    */
   public void add(Object o, Class c) {
      addElement(new Holder(o, c));
   }

   /**
    * A String argument takes this overload, not the Object one, so it is marshalled with the
    * String class instead of a caller-given class.
    */
   public void add(String s) {
      addElement(new Holder(s));
   }

   public void add(short s) {
      addElement(new Holder(s));
   }

   public void add(boolean b) {
      addElement(new Holder(b));
   }

   /**
    * Holds one argument value together with its type token
    */
   static final class Holder {
      /**
       * Token values pick the write call in marshal; they are not written to the stream
       * themselves.
       */
      static final int STRING = 0;
      static final int BOOLEAN = 1;
      static final int INT = 2;
      static final int SHORT = 3;
      static final int LONG = 4;
      static final int DOUBLE = 5;
      static final int FLOAT = 6;
      static final int CHAR = 7;
      static final int BYTE = 8;
      static final int OBJECT = 9;

      private final Object o;
      private final int token;
      /**
       * Set only by the Object constructor; it stays null for every other token.
       */
      private Class c;

      Holder(byte b) {
         this.token = BYTE;
         this.o = new Byte(b);
      }

      Holder(char c) {
         this.token = CHAR;
         this.o = new Character(c);
      }

      Holder(double d) {
         this.token = DOUBLE;
         this.o = new Double(d);
      }

      Holder(float f) {
         this.token = FLOAT;
         this.o = new Float(f);
      }

      Holder(int i) {
         this.token = INT;
         this.o = new Integer(i);
      }

      Holder(long l) {
         this.token = LONG;
         this.o = new Long(l);
      }

      Holder(Object o, Class c) {
         this.token = OBJECT;
         this.o = o;
         this.c = c;
      }

      Holder(String s) {
         this.token = STRING;
         this.o = s;
      }

      Holder(short s) {
         this.token = SHORT;
         this.o = new Short(s);
      }

      Holder(boolean b) {
         this.token = BOOLEAN;
         this.o = new Boolean(b);
      }

      void marshal(OutboundRequest request)
         throws IOException {
         switch (token) {
            case STRING:
               // The String class is looked up on first use and cached in the static field for
               // later calls.
               request.getMsgOutput().writeObject(o, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
               break;
            case BOOLEAN:
               request.getMsgOutput().writeBoolean(((Boolean) o).booleanValue());
               break;
            case INT:
               request.getMsgOutput().writeInt(((Integer) o).intValue());
               break;
            case SHORT:
               request.getMsgOutput().writeShort(((Short) o).shortValue());
               break;
            case LONG:
               request.getMsgOutput().writeLong(((Long) o).longValue());
               break;
            case DOUBLE:
               request.getMsgOutput().writeDouble(((Double) o).doubleValue());
               break;
            case FLOAT:
               request.getMsgOutput().writeFloat(((Float) o).floatValue());
               break;
            case CHAR:
               request.getMsgOutput().writeChar(((Character) o).charValue());
               break;
            case BYTE:
               request.getMsgOutput().writeByte(((Byte) o).byteValue());
               break;
            case OBJECT:
               request.getMsgOutput().writeObject(o, c);
               break;
            // Every constructor sets one of the listed tokens, so the shown constructors never
            // lead here.
            default:
               throw new weblogic.utils.AssertionError("Unknown token: '" + token + "'");
         }
      }

   }

   static java.lang.Class stringClass;

   static Class classForName(String s) {
      try {
         return Class.forName(s);
      } catch (ClassNotFoundException cnfe) {
         // Turns the checked lookup failure into an unchecked error, so callers need no catch.
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }

   /**
    * Resets the cursor; on an empty list it returns null and marshal writes nothing.
    */
   Holder first() {

      i = 0;

      if (size() > 0) {
         return (Holder) elementAt(i++);
      }

      return null;
   }

   /**
    * Marshal the arguments
    */
   public void marshal(OutboundRequest request)
      throws MarshalException {
      Holder holder = null;

      try {
         for (holder = first(); holder != null; holder = next()) {
            holder.marshal(request);
         }
      } catch (IOException ioe) {
         // The cursor has already moved past the failing holder, so i is its 1-based position: if
         // element 0 fails, i is 1.
         throw new MarshalException("Failed to marshal the: '"
            + i + "'th "
            + "argument: '" + holder + "'",
            ioe);
      }
   }

   Holder next() {

      // Returns null once the cursor reaches size, which ends marshal's loop.
      if (i < size()) {
         return (Holder) elementAt(i++);
      }

      return null;
   }
}
