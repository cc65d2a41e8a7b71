/*
 * Abstract supertype for operator nodes; BinaryOperator extends it.
 */
package ie.garlabex.miko.proplogic;

public abstract class NaryOperator extends Formula
  implements IEvaluatorAcceptor
{}
