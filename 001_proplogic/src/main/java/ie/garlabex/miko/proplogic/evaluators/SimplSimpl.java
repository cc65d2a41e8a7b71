/*
 * Folds the constants True and False out of Iff, Or and And. Each case transforms both operands
 * first and then applies the constant identities, so folding works bottom-up. Other nodes take
 * Transformer's default. In Clausify it runs after PushNegation and before DistributeOr.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Transformer;
import ie.garlabex.miko.proplogic.True;

public class SimplSimpl extends Transformer {
    public static Formula run(Formula f) {
        return new SimplSimpl().transform(f);
    }
    // simplify formulas recursively.

    @Override
    public Formula evalIff(Iff node, Formula first, Formula second) {
        first = transform(first);
        second = transform(second);
        // False <-> False = True
        if (first instanceof False && second instanceof False) {
            return True.get();
        }
        // False <-> True = False
        if (first instanceof False && second instanceof True) {
            return False.get();
        }
        // True <-> False = False, the mirror of the case above.
        if (first instanceof True && second instanceof False) {
            return False.get();
        }
        // True <-> True = True
        if (first instanceof True && second instanceof True) {
            return True.get();
        }
        // At least one side is not a constant, so the Iff is kept with its transformed operands.
        return (Formula) super.evalIff(node, first, second);
    }


    @Override
    public Formula evalOr(Or node, Formula first, Formula second) {
        Formula tfirst = transform(first);
        Formula tsecond = transform(second);
        // remove the constants true and false.
        if (tfirst instanceof True) {
            // True | s = True
            return True.get();
        }
        if (tfirst instanceof False) {
            // False | s = s
            return tsecond;
        }
        // f | True = True, whatever f is.
        if (tsecond instanceof True) {
            return True.get();
        }
        // For Or(Or(a, And(c, True)), False) the right side is False, so the transformed left side
        // is returned.
        if (tsecond instanceof False) {
            // f | False = f
            return tfirst;
        }
        return (Formula) super.evalOr(node, first, second);
    }

    @Override
    public Formula evalAnd(And node, Formula first, Formula second) {
        Formula tfirst = transform(first);
        Formula tsecond = transform(second);
        // And compares with == against True.get() and False.get(), while Or and Iff test with
        // instanceof.
        if (tfirst == True.get()) {
            return tsecond;
        }
        if (tfirst == False.get()) {
            return False.get();
        }
        if (tsecond == True.get()) {
            return tfirst;
        }
        if (tsecond == False.get()) {
            return False.get();
        }
        return (Formula) super.evalAnd(node, first, second);
    }
}
