/*
 * Replaces variables with formulas from a map during a transform. A mapped variable gives its
 * formula, which is returned as given and not substituted further here; any other variable takes
 * Transformer's default.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Pl;
import ie.garlabex.miko.proplogic.Transformer;
import ie.garlabex.miko.proplogic.Variable;

import java.util.Map;

public class SubstVars extends Transformer {
    private final Map<Variable, Formula> substitutions;

    public static Formula run(Formula f, Map<Variable, Formula> substitutions) {
        return new SubstVars(substitutions).transform(f);
    }

    public SubstVars(Map<Variable, Formula> substitutions) {
        this.substitutions = substitutions;
    }

    @Override
    public Pl evalVariable(Variable v) {
        Formula f = substitutions.get(v);
        // A key mapped to null counts as unmapped.
        if (f != null) {
            return f;
        }
        return super.evalVariable(v);
    }
}
