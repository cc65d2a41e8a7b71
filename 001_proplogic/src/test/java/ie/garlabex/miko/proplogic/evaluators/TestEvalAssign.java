/*
 * Tests EvalAssign, which decides a formula's truth under a fixed map from variables to booleans.
 * Fixed cases use the assignment built in setUp. The Iff commutativity and associativity tests
 * instead build one assignment per integer through intToAssign and compare both sides on every
 * row.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.VariableList;
import ie.garlabex.miko.utils.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestEvalAssign extends Common {
	private Formula AiffB;
	private Formula BiffC;
	private EvalAssign someEA;

	@Override
	@Before
	public void setUp() {
		// Must run first so that a, b and c exist before they become keys of the assignment.
		setUpCommon();
		HashMap<Variable, Boolean> assignment = new HashMap<Variable, Boolean>();
		assignment.put(a, true);
		assignment.put(b, true);
		// With a = true, b = true and c = false, a <=> b is true and b <=> c is false, as testIff
		// expects.
		assignment.put(c, false);
		someEA = new EvalAssign(assignment);
		AiffB = Iff.make(a, b);
		BiffC = Iff.make(b, c);
	}


	@Test
	public void testSelf() {
		Assert.assertNotNull(someEA);
		Assert.assertNotNull(AiffB);
		Assert.assertNotNull(BiffC);
	}

	@Test
	public void testIff() {
		Assert.assertEquals(true, someEA.decide(AiffB));
		Assert.assertEquals(false, someEA.decide(BiffC));
	}

	@Test
	public void testIffCommutative() {
		Iff BiffA = Iff.make(b, a);
		List<Variable> vars = Lists.createList(a, b);
		// Two variables give 4 assignments, i from 0 to 3.
		for (int i = 0; i < 4; i++) {
			Map<Variable, Boolean> assignment = intToAssign(i, vars);
			EvalAssign ea = new EvalAssign(assignment);
			Assert.assertEquals(ea.decide(AiffB), ea.decide(BiffA));
		}
	}

	@Test
	public void testIffAssoc() {
		Iff ABnC = Iff.make(AiffB, c);
		Iff AnBC = Iff.make(a, BiffC);
		List<Variable> vars = Lists.createList(a, b, c);
		// 1 << 3 = 8 rows cover every assignment of a, b and c.
		for (int i = 0; i < 1 << vars.size(); i++) {
			Map<Variable, Boolean> assignment = intToAssign(i, vars);
			EvalAssign ea = new EvalAssign(assignment);
			Assert.assertEquals(ea.decide(ABnC), ea.decide(AnBC));
		}
	}

	@Test
	public void testNot() {
		Assert.assertEquals(true, someEA.decide(Not.make(c)));
	}

	@Test
	public void testSelect() {
		HashMap<Variable, Boolean> aa = new HashMap<Variable, Boolean>();
		aa.put(a, true);
		aa.put(b, true);
		aa.put(c, false);
		EvalAssign ea = new EvalAssign(aa);
		// With b true and c false, exactly one listed variable is true and the result is true. In
		// the list b, a both are true and the result is false. A null tail ends each list.
		Assert.assertEquals(true, ea.decide(Select.make(a,
				VariableList.make(b, VariableList.make(c, null)))));
		Assert.assertEquals(false, ea.decide(Select.make(a,
				VariableList.make(b, VariableList.make(a, null)))));
	}

	@Test
	public void testSelectUnsetOrNone() {
		// A false set variable asks nothing of the list; a true one with no listed variable true
		// fails.
		Assert.assertEquals(true, someEA.decide(Select.make(c,
				VariableList.make(c, VariableList.make(c, null)))));
		Assert.assertEquals(false, someEA.decide(Select.make(a, VariableList.make(c, null))));
	}

	@Test
	public void testUnassigned() {
		// d has no value in someEA, so decide reports the formula instead of answering.
		Assert.assertThrows(AssertionError.class, () -> someEA.decide(d));
	}
}
