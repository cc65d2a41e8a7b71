/*
 * Rebuilds a formula from solver clauses: the clauses become a right-nested chain of And, each
 * clause a right-nested chain of Or over its literals, and each literal a variable or its Not. An
 * empty set gives True and an empty clause gives False.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;

import java.util.Iterator;
import java.util.Set;

public class Declausify {
    // convert a Set of clauses back into a formula.
    public static Formula run(Set<Clause> cls) {
        return new Declausify().declausify(cls);
    }

    public Formula declausify(Set<Clause> cls) {
        return declausify(cls.iterator());
    }

    public Formula declausify(Clause cl) {
        return declausifyClause(cl.iterator());
    }

    // combine some clauses with 'AND's.
    private Formula declausify(Iterator<Clause> cls) {
        if (!cls.hasNext()) {
            return True.get();
        }
        Formula f = declausifyClause(cls.next().iterator());
        Formula s = declausify(cls);
        // The True returned for the empty tail marks the last clause, which then stands alone;
        // e.g. clauses {x} then {y} give And(x, y), not And(x, And(y, True)).
        return s == True.get()? f : And.make(f, s);
    }

    // combine some literals with 'OR's.
    // if iterator is empty, return False.
    private Formula declausifyClause(Iterator<Literal> lts) {
        if (!lts.hasNext()) {
            return False.get();
        }
        Formula f = declausifyLit(lts.next());
        Formula s = declausifyClause(lts);
        // Same scheme with False as the end marker, so a one-literal clause yields just that
        // literal.
        return s == False.get()? f : Or.make(f, s);
    }

    private Variable getVariable(ie.garlabex.solver.Variable v) {
        return ProplogUtils.getVariable(v.getName());
    }

    public Formula declausifyLit(Literal l) {
        Variable v = getVariable(l.getVariable());
        return l.getSign()? v : Not.make(v);
    }
}
