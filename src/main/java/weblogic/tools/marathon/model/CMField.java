/*
 * Plain holder for one bean field's name, Java type, column and column type, plus a flag that
 * tells CMP fields from CMR fields. Every property except the flag can be changed after
 * construction.
 */
package weblogic.tools.marathon.model;

/**
 * Represents a field (CMP, CMR) of a bean.
 * 
 * <P>This attribute is used for CMP and CMR fields.</P>
 *  
 */
public class CMField {
   
   private String m_name;
   private String m_type;
   private String m_column;
   private String m_columnType;
   
   /**
    * Fixed at construction: CMPField passes true and CMRField passes false.
    */
   private boolean m_isCMP;
   
   /**
    * Leaves every property null and the CMP flag false.
    */
   public CMField() { };
   
   public CMField(String name, String type, String column, String columnType, boolean isCMP) {
      m_name = name;
      m_type = type;
      m_column = column;
      m_columnType = columnType;
      m_isCMP = isCMP;
   }

   public String getColumn() { return m_column; }
   public String getColumnType() { return m_columnType; }
	public String getName() {
		return m_name;
	}
	public String getType() {
		return m_type;
	}
   public boolean isCMP() { return m_isCMP; }
   public void setColumn(String name) { m_column = name; }
   public void setColumnType(String type) { m_columnType = type; }
	public void setName(String name) { m_name = name; }
	public void setType(String type) { m_type = type; }


   public String toString() {
      String s = "[CMField" +
      " name:" + m_name +
      " type:" + m_type +
      "]";
      return s;
   }
}
