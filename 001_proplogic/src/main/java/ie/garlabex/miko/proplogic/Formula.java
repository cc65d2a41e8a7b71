/*
 * Common supertype of the formula nodes; it adds no members to Pl.
 */
package ie.garlabex.miko.proplogic;

public abstract class Formula extends Pl
  implements IEvaluatorAcceptor
{}
