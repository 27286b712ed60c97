package org.dorvitor.demo1.transrept;

import org.dorvitor.layer0.nkf.INKFRequestContext;
import org.dorvitor.module.standard.endpoint.StandardTransreptorImpl;

/**
 *  Transrepts Long and Double objects into their
 *  String representation.
 */
public class XXXToString extends StandardTransreptorImpl {

	/**
	 * Only Long and Double are declared as sources, so the primary is one of those, and toString
	 * gives decimal text: 55L becomes "55".
	 */
	public XXXToString() {
		// No fields are kept, so concurrent calls share no state.
		declareThreadSafe();
		// Declare that it can be run on Long objects
		declareFromRepresentation(Long.class);
		// Declare that it can be run on Double objects
		declareFromRepresentation(Double.class);
		// Declare that it returns a String
		declareToRepresentation(String.class);
	}

	// onTransrept method is called through when transreptor is invoked
	@Override
	public void onTransrept(INKFRequestContext context) throws Exception {
		// Get the source representation (a Long or a Double)
		Object source = context.getThisRequest().getPrimary();
		// Compute the String representation
		String representation = source.toString();
		// Return a representation of the result.
		context.createResponseFrom(representation);
	}
}
