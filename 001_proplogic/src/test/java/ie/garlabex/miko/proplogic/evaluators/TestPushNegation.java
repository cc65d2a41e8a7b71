/*
 * Checks that the formula from PushNegation.run passes testEquiv against each test formula.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;

import org.junit.Before;
import org.junit.Test;

public class TestPushNegation extends Common {

	@Override
	@Before
	public void setUp() {
		setUpCommon();
	}

	@Test
	public void test() {
		for (Formula f : flas) {
			testEquiv(f, PushNegation.run(f));
		}
	}
}
