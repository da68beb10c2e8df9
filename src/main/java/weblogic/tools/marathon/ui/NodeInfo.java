package weblogic.tools.marathon.ui;

/**
 * Label and kind for a tree node. The type is one of the constants below, and the name is used as
 * the displayed text.
 */
public class NodeInfo {
  //--------------------------------------------------------------------------------
  // S T A T I C   M E M B E R S
  //--------------------------------------------------------------------------------

  public final static int JAR = 1;
  public final static int EJB = 2;
  public final static int CMP_FIELDS = 3;
  public final static int CMR_FIELDS = 4;
  public final static int ENTITY_BEANS = 5;
  public final static int SESSION_BEANS = 6;
  public final static int MESSAGE_DRIVEN_BEANS = 7;
  public final static int REMOTE_METHODS = 8;
  public final static int EAR = 9;
  public final static int CMP_FIELD = 10;
  public final static int CMR_FIELD = 11;
  public final static int EJBS = 12;
  public final static int RELATIONS = 13;
  public final static int RELATION = 14;
  public final static int TRANSACTIONS = 15;
  public final static int TRANSACTION = 16;
  public final static int REFERENCES = 17;
  public final static int REFERENCE = 18;
  
  //--------------------------------------------------------------------------------
  // D A T A   M E M B E R S
  //--------------------------------------------------------------------------------
  private int m_type = 0;
  private String m_name = null;

  //--------------------------------------------------------------------------------
  // C O N S T R U C T O R S
  //--------------------------------------------------------------------------------
  public NodeInfo(int type, String name) {
    m_type = type;
    m_name = name;
  }

  //--------------------------------------------------------------------------------
  // A C C E S S O R   M E T H O D S
  //--------------------------------------------------------------------------------
  public String getName() {
    return m_name;
  }

  public int getType() {
    return m_type;
  }

  //--------------------------------------------------------------------------------
  // I N T E R F A C E   B A S E   M E T H O D S
  //--------------------------------------------------------------------------------
  public String toString() {
    return (m_name);
  }
}
