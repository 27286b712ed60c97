/*
 * Checks that the kernel resolves identifiers like fib(10) in a requested representation, converts
 * between representations, and throws distinct exceptions for a bad argument, an unknown
 * identifier and an unconvertible object.
 */
package org.dorvitor.demo1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.dorvitor.layer0.nkf.Kernel;
import org.junit.Test;

public class ModuleTest {
	private final Kernel kernel;

	/**
	 * JUnit 4 builds a new instance per test method, so each test gets its own kernel.
	 */
	public ModuleTest() throws Exception {
		kernel = new Kernel();
	}

	@Test
	public void fibSourcesItself() throws Exception {
		assertEquals(55L, kernel.source("fib(10)", Long.class));
		// A negative argument is expected as a message rather than an exception.
		assertEquals("Negative values not allowed", kernel.source("fib(-1)", String.class));
	}

	@Test
	public void fibLocal() throws Exception {
		assertEquals(832040L, kernel.source("fibLocal(30)", Long.class));
	}

	@Test
	public void transreptsToString() throws Exception {
		assertEquals("55", kernel.source("fib(10)", String.class));
		assertEquals("2.5", kernel.transrept(2.5, String.class));
	}

	@Test
	public void errors() {
		assertThrows(NumberFormatException.class, () -> kernel.source("fib(x)", Long.class));
		assertThrows(IllegalArgumentException.class, () -> kernel.source("nothing(3)", Long.class));
		assertThrows(ClassCastException.class, () -> kernel.transrept(new Object(), String.class));
	}
}
