/*
 * Checks that DistributeOr output passes testEquiv against each test formula and satisfies the
 * AndDistributed check. testSelf first confirms that checker's own verdicts on one And of Ors and
 * one Or of Ands.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Or;

import org.junit.Assert;
import org.junit.Test;

public class TestDistributeOr extends Common {

	@Test
	public void testSelf() {
		Assert.assertTrue(new AndDistributed().decide(And.make(Or.make(a, b), Or.make(c, d))));
		Assert.assertFalse(new AndDistributed().decide(Or.make(And.make(a, b), And.make(c, d))));
	}
	@Test
	public void testPreservance() {
		for (Formula f : flas) {
			testEquiv(f, DistributeOr.run(f));
		}
	}

	@Test
	public void testCondition() {
		for (Formula f : flas) {
			Formula df = DistributeOr.run(f);
			Assert.assertTrue(df + " obtained from " + f + " not distributed",
					new AndDistributed().decide(df));
		}
	}
}
