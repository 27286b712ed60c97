// Stands in for the host's accessor base class.
package org.dorvitor.module.standard.endpoint;

import org.dorvitor.layer0.nkf.INKFRequestContext;

public abstract class StandardAccessorImpl {
	// The stand-in serves every request on the caller's thread.
	protected void declareThreadSafe() {
	}

	public abstract void onSource(INKFRequestContext context) throws Exception;
}
