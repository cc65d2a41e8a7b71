/*
 * Checks that Negate yields a formula whose value is the opposite of the input's on every
 * assignment of vars, for each test formula.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Variable;

import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestNegate extends Common {

	@Override
	@Before
	public void setUp() {
		setUpCommon();
	}

	public void testGeneric(Formula f) {
		Negate negate = new Negate();
		Formula NOTf = negate.negate(f);
		for (int i = 0; i < 1 << vars.size(); i++) {
			Map<Variable, Boolean> assignment = intToAssign(i, vars);
			EvalAssign ea = new EvalAssign(assignment);
			Assert.assertEquals(ea.decide(NOTf), !ea.decide(f));
		}
	}

	@Test
	public void test() {
		for (Formula f : flas) {
			testGeneric(f);
		}
	}
}
