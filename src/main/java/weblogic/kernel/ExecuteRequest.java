package weblogic.kernel;

/**
 * A unit of work handed to Kernel.execute, run on one of the kernel's execute threads.
 */
public interface ExecuteRequest {
  void execute(ExecuteThread thread) throws Exception;
}
