/*
 * Tests how Command.exec passes arguments, reports output and exit value, and fails on a program
 * that cannot start.
 */
package com.ibm.vmi.cmdapi.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommandTest {

	@Test
	public void runsWithoutShellAndKeepsBothStreamsAndExitValue() throws Exception {
		// The last element is the script's $0, so it comes back whole only if no shell split or
		// expanded it.
		CommandResult result = Command.exec(new String[] { "/bin/sh", "-c", "printf '%s|' \"$0\"; echo err >&2; exit 3", "a b;*" });
		assertEquals(3, result.getExitValue());
		assertEquals("a b;*|", result.getStdOut());
		assertEquals("err\n", result.getStdErr());
	}

	@Test(expected = CommandException.class)
	public void programThatCannotStartIsAnException() throws Exception {
		Command.exec(new String[] { "/nonexistent/program" });
	}
}
