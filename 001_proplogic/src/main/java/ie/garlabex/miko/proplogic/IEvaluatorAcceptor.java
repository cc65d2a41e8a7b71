/*
 * Double-dispatch hook: a node passes itself to the evaluator's method for its type.
 */
package ie.garlabex.miko.proplogic;

public interface IEvaluatorAcceptor {
  <R> R eval(IEvaluator<R> evaluator);
}
