/*
 * Tests Declausify, which turns clauses back into formulas, both after a Clausify round trip and
 * on single literals, single clauses and empty inputs.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;

import org.junit.Assert;
import org.junit.Test;

public class TestDeclausify extends Common {

	@Test
	public void test1() {
		Formula aORb = Or.make(a, b);
		Formula bORa = Or.make(b, a);
		// Clausify followed by Declausify should give a OR b back, but the check does not rely on
		// the order the literals come back in, so either operand order passes.
		Formula backAndForth = new Declausify().declausify(new Clausify()
				.clausify(aORb));
		Assert.assertTrue(aORb.equals(backAndForth)
				|| bORa.equals(backAndForth));
	}

	@Test
	public void testClauseAndLiteral() {
		// A literal gives its variable or its negation; no clauses give True, the empty clause
		// False.
		Literal notA = Literal.getLiteral(false, CollectLiterals.convertVar(a));
		Declausify d = new Declausify();
		Assert.assertEquals(Not.make(a), d.declausifyLit(notA));
		Assert.assertEquals(a,
				d.declausifyLit(Literal.getLiteral(true, CollectLiterals.convertVar(a))));
		Assert.assertEquals(Not.make(a), d.declausify(new Clause(notA)));
		Assert.assertEquals(False.get(), d.declausify(new Clause()));
		Assert.assertEquals(True.get(), Declausify.run(Sets.<Clause>empty()));
	}

}
