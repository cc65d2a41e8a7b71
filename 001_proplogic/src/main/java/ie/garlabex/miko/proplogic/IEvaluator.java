/*
 * Visitor contract with one callback per node type. Each node's eval passes itself to the callback
 * for its type, and the False constant calls the argument-free evalFalse.
 */
package ie.garlabex.miko.proplogic;

public interface IEvaluator<ResultType> {
  ResultType evalAnd(And c);
  
  ResultType evalBinaryOperator(BinaryOperator c);
  
  ResultType evalIff(Iff c);
  
  ResultType evalImplies(Implies c);
  
  ResultType evalNot(Not c);
  
  ResultType evalOr(Or c);
  
  ResultType evalSelect(Select c);
  
  ResultType evalUnaryOperator(UnaryOperator c);
  
  ResultType evalVariable(Variable c);
  
  ResultType evalVariableList(VariableList c);
  
  ResultType evalXor(Xor c);

  ResultType evalFalse();
  
  ResultType evalTrue();
}
