/*
 * Entity kind of Bean; its name is split exactly as in Bean.
 */
package weblogic.tools.marathon.model;

public class EntityBean extends Bean {
   
   private String m_delayDatabaseInsertUntil = null;
   
   public EntityBean(String name) {
      super(name);
   }

}
