/*
 * Constant false formula shared through get. clone returns the same object, and evaluation calls
 * evalFalse.
 */
package ie.garlabex.miko.proplogic;

public class False extends Formula
  implements IEvaluatorAcceptor
{
  private static False instance = new False();
  
  public static False get() {
    return instance;
  }
  
  public False clone() {
    return this;
  }

  public String toString() { return "False()";
    }

  public <R> R eval(IEvaluator<R> evaluator) {
    return evaluator.evalFalse();
  }
  public String getClassName() { return "False";
    }
}
