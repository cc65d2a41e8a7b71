/*
 * Evaluates a formula to true or false under a fixed map from variables to values, mapping each
 * connective onto Java's Boolean operators. The map is copied when the evaluator is built, so
 * later changes by the caller don't reach it. A Select holds when its guard variable is false or
 * when exactly one variable of its list is true.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Decider;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.VariableList;
import ie.garlabex.miko.proplogic.Xor;

import java.util.HashMap;
import java.util.Map;

/**
 * Decide a Boolean formula, under a particular assignment to the variables.
 */
public class EvalAssign extends Decider {
    private final HashMap<Variable, Boolean> assignment;

    public EvalAssign(Map<Variable, Boolean> assignment) {
        this.assignment = new HashMap<>(assignment);
    }

    @Override
    public Boolean evalIff(Iff node, Formula first, Formula second) {
        return eval(first) == eval(second);
    }

    @Override
    public Boolean evalImplies(Implies node, Formula first, Formula second) {
        return !eval(first) || eval(second);
    }

    @Override
    public Boolean evalNot(Not node, Formula operand) {
        return !eval(operand);
    }

    @Override
    public Boolean evalVariable(Variable node, String name) {
        // Every variable of the formula must be in the map: a missing one yields null here, which
        // fails when an enclosing case unboxes it.
        return assignment.get(node);
    }

    @Override
    public Boolean evalXor(Xor node, Formula first, Formula second) {
        return eval(first) != eval(second);
    }

    @Override
    public Boolean evalOr(Or node, Formula first, Formula second) {
        return eval(first) || eval(second);
    }

    @Override
    public Boolean evalAnd(And node, Formula first, Formula second) {
        return eval(first) && eval(second);
    }

    @Override
    public Boolean evalFalse() {
        return false;
    }

    @Override
    public Boolean evalTrue() {
        return true;
    }

    @Override
    public Boolean evalSelect(Select s, Variable set, VariableList vs) {
        boolean hasValue = eval(set);
        // if we don't care. then it is ok
        if (!hasValue) {
            return true;
        }
        return exactlyOne(vs);
    }

    /**
     * Walks the list once: the first true variable requires all later ones to be false. For
     * example, [false, true, false] gives true and [true, true] gives false.
     */
    public Boolean exactlyOne(VariableList vs) {
        if (vs == null) {
            return false; // false, never 'true'!
        }
        boolean hv = eval(vs.getHead());
        if (hv) {
            return none(vs.getTail());
        }
        return exactlyOne(vs.getTail());
    }

    public Boolean none(VariableList vs) {
        if (vs == null) {
            return true;
        }
        return !eval(vs.getHead()) && none(vs.getTail());
    }

    @Override
    public Boolean evalNull() {
        // Asserted unreachable; with assertions disabled it returns null.
        assert (false);
        return null;
    }

}
