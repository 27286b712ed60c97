package org.dorvitor.demo1;

import org.dorvitor.layer0.nkf.INKFRequestContext;
import org.dorvitor.layer0.nkf.INKFRequestReadOnly;
import org.dorvitor.module.standard.endpoint.StandardAccessorImpl;

/**
 *  An accessor that computes fibonacci numbers by issuing
 *  NKF requests to itself for the previous values.
 */
public class JFib extends StandardAccessorImpl {

	public JFib() {
		declareThreadSafe();
	}

	// onSource method is called through when accessor is invoked
	@Override
	public void onSource(INKFRequestContext context) throws Exception {
		INKFRequestReadOnly request = context.getThisRequest();
		// A missing or non-numeric "n" makes parseLong throw, so no response is created.
		long n = Long.parseLong(request.getArgumentValue("n"));
		System.out.println("JFib Computing fib(" + n + ")");
		Object ret = null;
		// Compute fibonacci numbers
		if (n < 0)
			ret = "Negative values not allowed";
		// These checks are separate ifs, so a negative n keeps the String message because no later
		// branch matches.
		if (n == 0)
			ret = (long) 0;
		if (n == 1 || n == 2)
			ret = (long) 1;
		if (n > 2) {
			// Use the NKF interfaces to compute the
			// previous two values.
			long a = (Long) context.source("fib(" + (n - 1) + ")",
					Long.class);
			long b = (Long) context.source("fib(" + (n - 2) + ")",
					Long.class);
			// The sum silently overflows once n exceeds 92.
			ret = a + b;
		}
		// Return a representation of the result.
		context.createResponseFrom(ret);
	}
}
