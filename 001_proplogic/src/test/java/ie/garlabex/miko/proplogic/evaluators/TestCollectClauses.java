/*
 * Checks that CollectClauses turns a conjunction of disjunctions into a set of solver clauses.
 * Each literal is built from the solver variable that CollectLiterals.convertVar gives for a
 * proposition variable. Clauses are compared as sets, so the order of clauses and of literals
 * plays no part.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;

import org.junit.Assert;
import org.junit.Test;

public class TestCollectClauses {

    @Test
    public void testCnf() {
        // Each Or is one clause, a lone literal another, and True none.
        Variable p = Variable.make("p"), q = Variable.make("q"), r = Variable.make("r");
        Literal lp = Literal.getLiteral(true, CollectLiterals.convertVar(p));
        // A false sign marks the negation, so nq stands for the Not q inside the Or.
        Literal nq = Literal.getLiteral(false, CollectLiterals.convertVar(q));
        Literal nr = Literal.getLiteral(false, CollectLiterals.convertVar(r));
        Assert.assertEquals(Sets.createSet(new Clause(lp, nq), new Clause(nr)),
                new CollectClauses().eval(And.make(Or.make(p, Not.make(q)),
                        And.make(Not.make(r), True.get()))));
        // False gives one empty clause, which reads as false, rather than no clauses, which would
        // read as true.
        Assert.assertEquals(Sets.createSet(new Clause()), new CollectClauses().eval(False.get()));
    }
}
