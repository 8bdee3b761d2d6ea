/*
 * Runs NetClientPostGet.main on one background thread under the Apache Commons Daemon lifecycle:
 * the constructor builds the executor, start submits the work and stop shuts the executor down,
 * while init and destroy do nothing.
 */
package atento.ripley;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.daemon.Daemon;
import org.apache.commons.daemon.DaemonContext;
import org.apache.commons.daemon.DaemonInitException;

public class app implements Daemon{

    /**
     * Single-threaded, so a second start queues another run behind the first.
     */
    private ExecutorService executorService;


	public app() {                 
		executorService = Executors.newSingleThreadExecutor();
	}	
	
	@Override
	public void init(DaemonContext context) throws DaemonInitException, Exception {
	}

	@Override
	public void start() throws Exception {
		// Runs the client process on a background thread
		executorService.execute(new Runnable() {
            CountDownLatch latch = new CountDownLatch(1);

            @Override
            public void run() {
                try {
                    // Exceptions are printed here because execute gives them no caller to reach.
                    NetClientPostGet.main(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
	}
	
	
	@Override
    public void stop() throws Exception {
        // Neither interrupts nor waits for the running task; any start afterwards is rejected.
        executorService.shutdown();
    }
    
    @Override
    public void destroy() {
    }	
	
}
