package org.dorvitor.demo1;

import org.dorvitor.layer0.nkf.INKFRequestContext;
import org.dorvitor.layer0.nkf.INKFRequestReadOnly;
import org.dorvitor.module.standard.endpoint.StandardAccessorImpl;

/**
 *  An accessor that respects NKF interfaces but 
 *  uses local method calls for invoking itself.
 */
public class JFibLocal extends StandardAccessorImpl {

	public JFibLocal() {
		declareThreadSafe();
	}

	// onSource method is called through when accessor is invoked
	@Override
	public void onSource(INKFRequestContext context) throws Exception {
		INKFRequestReadOnly request = context.getThisRequest();
		long n = Long.parseLong(request.getArgumentValue("n"));
		// Simply call the private fib method and write the
		// response.
		context.createResponseFrom(fib(n));
	}

	/**
	 * A negative n matches no branch and returns 0. Without memoization the calls grow
	 * exponentially: fib(5) makes 9 calls. Results overflow past n = 92.
	 */
	private long fib(long n) {
		long ret = 0;
		// Compute fibonacci numbers
		if (n == 0)
			ret = 0;
		if (n == 1 || n == 2)
			ret = 1;
		if (n > 2) {
			long a = fib(n - 1);
			long b = fib(n - 2);
			ret = a + b;
		}
		return ret;
	}
}
