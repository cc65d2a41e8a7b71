/*
 * Renders a formula tree as infix text by recursing through eval, with keyword operators such as
 * AND, OR, =>, <=> and NOT. Every binary operator goes through evalBinaryOperator and NOT goes
 * through paren, so paren alone decides where brackets appear.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.BinaryOperator;
import ie.garlabex.miko.proplogic.Evaluator;
import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.IEvaluator;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.Xor;

public class ToString extends Evaluator<String> implements
		IEvaluator<String> {

	@Override
	public String evalIff(Iff c) {
		return evalBinaryOperator("<=>", c);
	}

	@Override
	public String evalImplies(Implies c) {
		return evalBinaryOperator("=>", c);
	}

	@Override
	public String evalOr(Or c) {
		return evalBinaryOperator("OR", c);
	}

	@Override
	public String evalXor(Xor c) {
		return evalBinaryOperator("XOR", c);
	}

	@Override
	public String evalAnd(And c) {
		return evalBinaryOperator("AND", c);
	}

	@Override
	public String evalNot(Not c, Formula o) {
		return "NOT " + paren(o, c);
	}

	@Override
	public String evalVariable(Variable c) {
		return c.getName();
	}

	@Override
	public String evalFalse() {
		return "FALSE";
	}

	@Override
	public String evalTrue() {
		return "TRUE";
	}

	/**
	 * Atoms and negations are never bracketed, and an And inside an And or an Or inside an Or
	 * stays bare because regrouping them keeps the meaning. Everything else is bracketed,
	 * including an Iff inside an Iff. For example And(a, Or(b, c)) gives "a AND (b OR c)", while
	 * And(a, And(b, c)) gives "a AND b AND c".
	 */
	private String paren(Formula f, Formula parent) {
		if (f instanceof Variable || f instanceof Not || f instanceof False
				|| f instanceof True) {
			return eval(f);
		} else if ((f instanceof And || f instanceof Or)
				&& parent.getClass().equals(f.getClass())) {
			return eval(f);
		} else {
			return "(" + eval(f) + ")";
		}
	}

	private String evalBinaryOperator(String op, BinaryOperator c) {
		return paren(c.getFirst(), c) + " " + op + " " + paren(c.getSecond(), c);
	}

	@Override
	protected String evalNull() {
		return "null";
	}

}
