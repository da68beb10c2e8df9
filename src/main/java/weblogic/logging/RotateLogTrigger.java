/*
 * Runs time-based rotation for a FileStreamLogger: the scheduler asks schedule for the next fire
 * time, then calls trigger, which rotates the log.
 */
package weblogic.logging;

import java.io.IOException;
import java.util.Calendar;

import weblogic.time.common.Schedulable;
import weblogic.time.common.Triggerable;

class RotateLogTrigger implements Schedulable, Triggerable {
    
    private final FileStreamLogger logger;
    private Calendar               cal;
    private int                    granularity;
    private int                    period;
    
    RotateLogTrigger(Calendar cal, FileStreamLogger logger, int granularity, 
                     int period) 
    {
        this.cal         = cal;
        this.logger      = logger;      
        this.granularity = granularity;
        this.period      = period;
    }
    
    /**
     * Steps cal forward by period units of granularity until it is after time. For example, with
     * hours and a period of 24, a cal at 0:00 and a time of 9:30 gives tomorrow's 0:00.
     */
    public long schedule(long time) {
        for (long c = cal.getTime().getTime(); c <= time;
             c = cal.getTime().getTime()) {
            cal.add(granularity, period);
        }
        
        return cal.getTime().getTime();
    }
    
    public void trigger(Schedulable task) {
        // This is the same monitor that FileStreamLogger.log holds, so a rotation cannot
        // interleave with a write.
        synchronized (logger) {
            try {
                logger.rotateLog();
            } 
            catch (IOException e) {
                System.err.println("Log rotation failed: " + e);
                e.printStackTrace();
            }
        }
    }
}
