/*
 * Moves negations toward the variables: every Not node is replaced by Negate applied to its
 * already-pushed operand, and other nodes take Transformer's default.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Transformer;

public class PushNegation extends Transformer {
    public static Formula run(Formula f) {
        return new PushNegation().transform(f);
    }

    public Formula push(Formula f) {
        return transform(f);
    }

    @Override
    public Formula evalNot(Not node, Formula operand) {
        // push negations inside the operand first, then negate the result.
        return Negate.run(push(operand));
    }
}
