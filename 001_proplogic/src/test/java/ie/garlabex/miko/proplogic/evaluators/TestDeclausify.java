package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Or;

import org.junit.Assert;
import org.junit.Test;

public class TestDeclausify extends Common {

	@Test
	public void test1() {
		Formula aORb = Or.make(a, b);
		Formula bORa = Or.make(b, a);
		Formula backAndForth = new Declausify().declausify(new Clausify()
				.clausify(aORb));
		// Clausifying and declausifying may reorder the disjuncts, so either order of the
		// disjunction counts as a successful round trip.
		Assert.assertTrue(aORb.equals(backAndForth)
				|| bORa.equals(backAndForth));
	}

}
