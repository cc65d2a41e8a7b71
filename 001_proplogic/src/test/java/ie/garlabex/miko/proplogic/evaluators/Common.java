/*
 * Shared JUnit fixture for the evaluator tests. It builds named variables, a list of sample
 * formulas, and an equivalence check that compares two formulas with EvalAssign under every
 * assignment of the variable list. intToAssign turns the bits of an integer into such an
 * assignment, one bit per variable.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.Xor;
import ie.garlabex.miko.utils.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class Common {
    protected Variable a;
    protected Variable b;
    protected Variable c;
    protected Variable d;
    /**
     * Every variable used in the sample formulas must be listed here, since EvalAssign only knows
     * the variables in the assignments built from this list.
     */
    protected List<Variable> vars;
    /**
     * Covers the constants, nested negation, each binary connective, Or over And in both
     * positions, and constants buried in Or and And for SimplSimpl.
     */
    protected List<Formula> flas;

    private void setUpVars() {
        a = Variable.make("a");
        b = Variable.make("b");
        c = Variable.make("c");
        d = Variable.make("d");
        vars = Lists.createList(a, b, c, d, Variable.make("P"), Variable.make("P_10"),
                Variable.make("S"), Variable.make("S_00"), Variable.make("S_11"));
    }

    private void setUpFlas() {
        // Reads (!P_10 & P) => ((!S_00 & S_11 & S) | (S_00 & S_11 & S)): an implication whose
        // consequent is an Or of two Ands, so clausifying it runs reduction, negation pushing and
        // distribution together.
        Formula hard = Implies.make(And.make(Not.make(Variable.make("P_10")),
                Variable.make("P")),
                Or.make(
                        And.make(
                                Not.make(Variable.make("S_00")),
                                And.make(Variable.make("S_11"), Variable.make("S")))
                        ,
                        And.make(
                                Variable.make("S_00"),
                                And.make(Variable.make("S_11"), Variable.make("S"))
                        )
                )
        );

        Formula hard1 = Implies.make(
                Variable.make("P"),
                Or.make(
                        And.make(
                                Not.make(Variable.make("S_00")),
                                And.make(Variable.make("S_11"), Variable.make("S")))
                        ,
                        And.make(
                                Variable.make("S_00"),
                                And.make(Variable.make("S_11"), Variable.make("S"))
                        )
                )
        );

        // Both disjuncts are the same, so distribution produces repeated literals and repeated
        // clauses.
        Formula hard2 = Implies.make(
                Variable.make("P"),
                Or.make(
                                And.make(
                                        Variable.make("S_00"),
                                        Variable.make("S_11")),
                                And.make(
                                        Variable.make("S_00"),
                                        Variable.make("S_11"))

                )
        );


        flas = Lists.createList(hard2, hard1, hard, Iff.make(a, b), False.get(), True.get(), a, b, c,
                Or.make(a, b), Xor.make(a, b), And.make(a, b),
                Implies.make(a,b), Not.make(a),
                Not.make(Not.make(Not.make(a))),
                Iff.make(True.get(), False.get()),
                Implies.make(False.get(), a),
                Implies.make(And.make(d, And.make(Not.make(a), b)), c),
                Implies.make(Or.make(a, b), And.make(c, d)),
                Or.make(And.make(a,b), And.make(c,d)),
                Or.make(Or.make(a, And.make(c,True.get())), False.get()),
                Or.make(Or.make(a, And.make(c,False.get())), False.get())
                );
    }

    @Before
    public void setUpCommon() {
        setUpVars();
        setUpFlas();
    }


    public void testEquiv(Formula f1, Formula f2) {
        // Tries all 2^n assignments: with the nine listed variables, i runs from 0 to 511. Because
        // of the shift, this works only while the list has at most 30 variables.
        for (int i = 0; i < (1 << vars.size()); i++) {
            Map<Variable, Boolean> assignment = intToAssign(i, vars);
            EvalAssign ea = new EvalAssign(assignment);
            Assert.assertEquals(ea.decide(f1), ea.decide(f2));
        }
    }

    @Before
    public void setUp() {
        setUpVars();
    }

    @Test
    public void testMe() {
        // (1 << 9) - 1 = 511 has all nine low bits set, so every variable must come out true.
        Map<Variable, Boolean> assgn = intToAssign((1 << vars.size()) - 1, vars);
        for (Variable v : vars) {
            Assert.assertTrue("" + v + " should be true", assgn.get(v));
        }
    }

    public static Map<Variable, Boolean> intToAssign(int i, List<Variable> vars) {
        HashMap<Variable, Boolean> retv = new HashMap<Variable, Boolean>();
        for (Variable v : vars) {
            // The lowest bit sets the current variable, then the shift moves on to the next one.
            // For example, i = 5 (binary 101) makes a and c true and the rest false.
            boolean val = (i & 1) == 1;
            retv.put(v, val);
            i >>= 1;
        }
        return retv;
    }
}
