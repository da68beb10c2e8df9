package weblogic.management.configuration;

/**
 * A log file and its rotation.
 */
public interface LogMBean extends ConfigurationMBean {
    String getFileName();

    void setFileName(String fileName) throws javax.management.InvalidAttributeValueException;

    /** "none", "bySize" or "byTime". */
    String getRotationType();

    /** Size in kilobytes from which the file is rotated (by size). */
    int getFileMinSize();

    /** Hours between rotations (by time). */
    int getFileTimeSpan();

    /** The first rotation time, "k:mm" (by time). */
    String getRotationTime();

    boolean isNumberOfFilesLimited();

    int getFileCount();

    void setRotationType(String rotationType);

    void setFileMinSize(int fileMinSize);

    void setFileTimeSpan(int fileTimeSpan);

    void setRotationTime(String rotationTime);

    void setNumberOfFilesLimited(boolean numberOfFilesLimited);

    void setFileCount(int fileCount);
}
