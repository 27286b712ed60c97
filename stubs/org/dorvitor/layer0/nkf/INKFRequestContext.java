// Stands in for the host's request context.
package org.dorvitor.layer0.nkf;

public interface INKFRequestContext {
	INKFRequestReadOnly getThisRequest();

	Object source(String identifier, Class<?> representation) throws Exception;

	void createResponseFrom(Object response);
}
