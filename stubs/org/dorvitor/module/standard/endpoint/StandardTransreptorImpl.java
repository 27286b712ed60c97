// Stands in for the host's transreptor base class.
package org.dorvitor.module.standard.endpoint;

import java.util.ArrayList;
import java.util.List;
import org.dorvitor.layer0.nkf.INKFRequestContext;

public abstract class StandardTransreptorImpl {
	public final List<Class<?>> fromRepresentations = new ArrayList<>();
	public Class<?> toRepresentation;

	// The stand-in serves every request on the caller's thread.
	protected void declareThreadSafe() {
	}

	protected void declareFromRepresentation(Class<?> representation) {
		fromRepresentations.add(representation);
	}

	protected void declareToRepresentation(Class<?> representation) {
		toRepresentation = representation;
	}

	public abstract void onTransrept(INKFRequestContext context) throws Exception;
}
