package weblogic.management.deploy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResponseManagerTest {

    @Test(timeout = 10000)
    public void waitEndsWhenTheLastPendingResponseArrives() throws Exception {
        ResponseManager manager = new ResponseManager();
        manager.addPendingResponse(1);
        manager.addPendingResponse(2);
        manager.addPendingResponse(2);
        Thread waiter = new Thread(manager::waitForResponses);
        waiter.start();
        manager.removePendingResponse(1);
        waiter.join(300);
        assertTrue("still one response pending", waiter.isAlive());
        manager.removePendingResponse(2);
        waiter.join(5000);
        assertFalse(waiter.isAlive());
    }

    @Test(timeout = 10000)
    public void everyWaiterGoesOnWhenTheLastResponseArrives() throws Exception {
        ResponseManager manager = new ResponseManager();
        manager.addPendingResponse(1);
        Thread first = new Thread(manager::waitForResponses);
        Thread second = new Thread(manager::waitForResponses);
        first.start();
        second.start();
        while (first.getState() != Thread.State.WAITING || second.getState() != Thread.State.WAITING) Thread.sleep(10);
        manager.removePendingResponse(1);
        first.join(5000);
        second.join(5000);
        assertFalse(first.isAlive() || second.isAlive());
    }
}
