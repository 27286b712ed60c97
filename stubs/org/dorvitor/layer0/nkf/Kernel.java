// Stands in for the host kernel: resolves identifiers by module.properties and runs the endpoints.
package org.dorvitor.layer0.nkf;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import org.dorvitor.module.standard.endpoint.StandardAccessorImpl;
import org.dorvitor.module.standard.endpoint.StandardTransreptorImpl;

public class Kernel {
	private final Map<String, Object> endpoints = new HashMap<>();

	public Kernel() throws Exception {
		Properties space = new Properties();
		space.load(Kernel.class.getResourceAsStream("/module.properties"));
		for (String name : space.stringPropertyNames())
			endpoints.put(name, Class.forName(space.getProperty(name)).getDeclaredConstructor().newInstance());
	}

	public Object source(String identifier, Class<?> representation) throws Exception {
		for (String grammar : endpoints.keySet()) {
			int open = grammar.indexOf('(');
			if (open > 0 && identifier.startsWith(grammar.substring(0, open + 1))) {
				Request request = new Request(grammar.substring(open + 1, grammar.length() - 1),
						identifier.substring(open + 1, identifier.length() - 1), null);
				((StandardAccessorImpl) endpoints.get(grammar)).onSource(request);
				return transrept(request.response, representation);
			}
		}
		throw new IllegalArgumentException("No endpoint for " + identifier);
	}

	public Object transrept(Object primary, Class<?> representation) throws Exception {
		if (representation.isInstance(primary))
			return primary;
		for (Object endpoint : endpoints.values()) {
			if (endpoint instanceof StandardTransreptorImpl transreptor
					&& transreptor.fromRepresentations.contains(primary.getClass())
					&& transreptor.toRepresentation == representation) {
				Request request = new Request(null, null, primary);
				transreptor.onTransrept(request);
				return request.response;
			}
		}
		throw new ClassCastException(primary.getClass().getName() + " to " + representation.getName());
	}

	public static void main(String[] args) throws Exception {
		System.out.println(new Kernel().source(args[0], String.class));
	}

	private class Request implements INKFRequestContext, INKFRequestReadOnly {
		private final String argument, value;
		private final Object primary;
		private Object response;

		Request(String argument, String value, Object primary) {
			this.argument = argument;
			this.value = value;
			this.primary = primary;
		}

		public INKFRequestReadOnly getThisRequest() {
			return this;
		}

		public String getArgumentValue(String name) {
			return name.equals(argument) ? value : null;
		}

		public Object getPrimary() {
			return primary;
		}

		public Object source(String identifier, Class<?> representation) throws Exception {
			return Kernel.this.source(identifier, representation);
		}

		public void createResponseFrom(Object response) {
			this.response = response;
		}
	}
}
