// Stands in for the host's read-only request.
package org.dorvitor.layer0.nkf;

public interface INKFRequestReadOnly {
	String getArgumentValue(String name);

	Object getPrimary();
}
