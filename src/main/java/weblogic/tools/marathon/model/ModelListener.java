package weblogic.tools.marathon.model;

/**
* Classes implementing this interface can register themselves as listeners
* on a Model object so properties within the model can be watched
*/
public interface ModelListener
{
    /**
     * Receives the name of the changed property along with its old and new values.
     */
    void onModelModified(String name, String oldValue, String newValue);
}
