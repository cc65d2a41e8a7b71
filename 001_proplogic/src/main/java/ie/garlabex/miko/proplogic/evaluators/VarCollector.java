/*
 * Collects the set of variables in a formula: each Variable node yields a one-element set, and run
 * evaluates a new collector on the given formula.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Collector;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Sets;

import java.util.Set;

public class VarCollector extends Collector<Variable> {

	public static Set<Variable> run(Formula f) {
		return new VarCollector().eval(f);
	}

	@Override
	public Set<Variable> evalVariable(Variable v) {
		return Sets.singleton(v);
	}

}
