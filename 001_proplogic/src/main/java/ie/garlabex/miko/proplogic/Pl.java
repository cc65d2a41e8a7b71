/*
 * Root type of the node hierarchy; every subclass accepts an evaluator.
 */
package ie.garlabex.miko.proplogic;

public abstract class Pl implements IEvaluatorAcceptor {
}
