package ie.garlabex.miko.proplogic;

/**
 * This class represents a <code>True</code> node in a <code>Pl</code> tree.
 * 
 * <p>
 * The <code>True</code> node represents the constant Boolean expression <i>true</i>.
 * </p>
 * 
 * <p>
 * Abstract Syntax:<br>
 * True()
 * </p>
 * 
 * <p>
 * Concrete Syntax:<br>
 * <code>
 * T
 * </code>
 * </p>
 * 
 * <p>
 * A shared instance is available through <code>get()</code>.
 * </p>
 */
public class True extends ie.garlabex.miko.proplogic.Formula implements ie.garlabex.miko.proplogic.IEvaluatorAcceptor {
	
	/**
	 * The shared instance.
	 */
	private static ie.garlabex.miko.proplogic.True instance = new ie.garlabex.miko.proplogic.True();
	
	/**
	 * Get the <code>True</code> instance.
	 * 
	 * @return The <ocde>True</code> instance.
	 */
	public static ie.garlabex.miko.proplogic.True get() {
		// Every call returns the same object, so True formulas obtained here can be compared with
		// ==.
		return instance;
	}
	
	/**
	 * Get a clone of this formula, which is this formula itself.
	 * 
	 * @return This formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.True clone() {
		// True has no fields, so returning the shared instance loses nothing a copy would hold.
		return this;
	}
	
	/**
	 * Get Lispy version of <ocde>True</code> formula.
	 * 
	 * <p>
	 * This is useful mainly for debugging, since it gives a robust representation
	 * of the type and values of the <ocde>True</code> formula.
	 * </p>
	 * 
	 * @return The <ocde>True</code> formula as a Lispy string.
	 */
	@Override
	public String toString() {
		return "True()";
	}
	
	/**
	 * This method calls the appropriate method in the provided evaluator for this node.
	 * 
	 * @param evaluator The evaluator that will process this <code>True</code>.
	 * 
	 * @return The value.
	 */
	@Override
	public <R> R eval(final ie.garlabex.miko.proplogic.IEvaluator<R> evaluator) {
		// evalTrue takes no node, since every True carries the same meaning.
		return evaluator.evalTrue();
	}
	
	/**
	 * This method allows automatic naming of <code>pl/op</code> data elements.
	 */
	public String getClassName() {
		return "True";
	}
}
