package weblogic.rmi.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.rmi.NoSuchObjectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import weblogic.rmi.internal.dgc.DGCServerHelper;

/**
 * A call inside one JVM through a server reference's stub: LocalServerRef makes a ServerRequest,
 * the arguments go by value (the callee gets a copy), the result and a thrown exception come back;
 * the reference is counted by DGC, and when the collector has marked it dropped the object is gone.
 */
public class ColocatedCallTest {

    public interface Lists {
        int addAndCount(List l, String s) throws IOException;
    }

    @Test(timeout = 10000)
    public void callsByValueAndCountsTheReference() throws Throwable {
        Lists impl = new Lists() {
            public int addAndCount(List l, String s) throws IOException {
                if (s == null) throw new IOException("no string");
                l.add(s);
                return l.size();
            }
        };
        BasicServerRef ref = new BasicServerRef(impl);
        Lists stub = (Lists) ref.getStub();
        assertEquals("the stub's LocalServerRef is enrolled", 1, ref.getRefCount());

        List mine = new ArrayList();
        mine.add("a");
        assertEquals(2, stub.addAndCount(mine, "b"));
        assertEquals("the caller's list is not changed", 1, mine.size());
        try {
            stub.addAndCount(mine, null);
            fail("no exception");
        } catch (IOException e) {
            assertEquals("no string", e.getMessage());
        }

        new DGCServerHelper(ref).unenroll();
        DGCServerHelper.mark();
        assertEquals(0, ref.getRefCount());
        try {
            stub.addAndCount(mine, "c");
            fail("object still exported");
        } catch (NoSuchObjectException expected) {
        }
    }

    @Test(timeout = 10000)
    public void aHelperUnenrolledAgainIsMarkedAgain() throws Throwable {
        BasicServerRef ref = new BasicServerRef(new Lists() {
            public int addAndCount(List l, String s) {
                return 0;
            }
        });
        ref.getStub();
        DGCServerHelper helper = new DGCServerHelper(ref);
        for (int i = 0; i < 2; i++) {
            helper.enroll();
            helper.unenroll();
            DGCServerHelper.mark();
        }
        assertEquals("only the stub's enrollment is left", 1, ref.getRefCount());
    }
}
