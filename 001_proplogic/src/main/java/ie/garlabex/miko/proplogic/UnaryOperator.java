package ie.garlabex.miko.proplogic;

/**
 * This class represents a <code>UnaryOperator</code> node in a <code>Pl</code> tree.
 * 
 * <p>
 * The <code>UnaryOperator</code> node represents a single <code>Formula</code>, applying
 * some unary boolean function to return a new derived <code>Formula</code>.
 * </p>
 * 
 * <p>
 * Abstract Syntax:<br>
 * UnaryOperator($operand)
 * </p>
 * 
 * <p>
 * Concrete Syntax:<br>
 * <i>None.</i>
 * </p>
 */
public class UnaryOperator extends ie.garlabex.miko.proplogic.NaryOperator implements ie.garlabex.miko.proplogic.IEvaluatorAcceptor {
	
	/**
	 * The formula being operated upon by the unary operator.
	 */
	private final ie.garlabex.miko.proplogic.Formula operand;
	
	/**
	 * The pre-calculated hash-code for this <code>UnaryOperator</code> formula.
	 */
	private int hashCode;
	
	
	/**
	 * Get the <ocde>UnaryOperator</code> with the given attributes.
	 * 
	 * @param operand The operand.
	 */
	protected UnaryOperator(final ie.garlabex.miko.proplogic.Formula operand) {
		
		// Set the formula.
		this.operand = operand;
		// The null check runs only with assertions enabled; otherwise a null operand is stored,
		// and equals and toString take their null branches.
		assert this.operand != null;
		
		// Update the hash-code.
		this.updateHashCode();
	}
	
	/**
	 * Get the <ocde>UnaryOperator</code> with the given attributes.
	 * 
	 * @param operand The operand.
	 * 
	 * @return The <ocde>UnaryOperator</code> instance.
	 */
	public static ie.garlabex.miko.proplogic.UnaryOperator make(final ie.garlabex.miko.proplogic.Formula operand) {
		// Each call allocates a new node, so equal operands still give distinct objects;
		// Transformer reuses nodes only through identity.
		return new ie.garlabex.miko.proplogic.UnaryOperator(operand);
	}
	
	/**
	 * Get the operand in this <ocde>UnaryOperator</code> formula.
	 * 
	 * @return The operand in this <ocde>UnaryOperator</code> formula.
	 */
	public ie.garlabex.miko.proplogic.Formula getOperand() {
		return this.operand;
	}
	
	/**
	 * Get a clone of this formula.
	 * 
	 * @return A clone of this formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.UnaryOperator clone() {
		// The clone shares the operand sub-tree; only the outer node is new.
		return ie.garlabex.miko.proplogic.UnaryOperator.make(this.getOperand());
	}
	
	/**
	 * Get Lispy version of <ocde>UnaryOperator</code> formula.
	 * 
	 * <p>
	 * This is useful mainly for debugging, since it gives a robust representation
	 * of the type and values of the <ocde>UnaryOperator</code> formula.
	 * </p>
	 * 
	 * @return The <ocde>UnaryOperator</code> formula as a Lispy string.
	 */
	@Override
	public String toString() {
		// For example, an operand Variable p prints as UnaryOperator(Variable(p)).
		return "UnaryOperator(" + this.getOperand() + ")";
	}
	
	/**
	 * Test whether two <ocde>UnaryOperator</code> objects have the same attributes.
	 * 
	 * @param o The other <ocde>UnaryOperator</code> to test.
	 * 
	 * @return Whether two <ocde>UnaryOperator</code> objects have the same attributes.
     * @return <code>false</code> if the two objects are not the same class of object.
	 */
	@Override
	public boolean equals(final Object o) {
		
		//
		// Ensure o is not null.
		//
		if (o == null)
			return false;
		
		//
		// Ensure that o is an object of the same class.
		//
		if (o.getClass() != this.getClass())
			return false;
		
		//
		// Get the other UnaryOperator object.
		//
		final ie.garlabex.miko.proplogic.UnaryOperator other = (ie.garlabex.miko.proplogic.UnaryOperator)o;
		
		//
		// Harvest booleans.
		//
		boolean retv = true;
		retv &= this.getOperand() == null ? other.getOperand() == null : this.getOperand().equals(other.getOperand());
		
		//
		// Return whether the objects are equal.
		//
		return retv;
	}
	
	/**
	 * Get the hash-code for this <ocde>UnaryOperator</code>.
	 * 
	 * @return The hash-code for this <ocde>UnaryOperator</code>.
	 */
	@Override
	public int hashCode() {
		return this.hashCode;
	}
	
	/**
	 * Update the pre-calculated hash-code.
	 */
	private void updateHashCode() {
		
		//
		// Initialise hash-code.
		//
		int hash = this.getClassName().hashCode();
		
		//
		// Initialise null-object hash-code base.
		//
		int nullCount = 7 * 111;
		
		//
		// XOR the operand hash-code into the UnaryOperator hash-code.
		//
		hash ^= this.getOperand() == null ? ++nullCount : this.getOperand().hashCode();
		this.hashCode = hash;
	}
	
	/**
	 * This method calls the appropriate method in the provided evaluator for this node.
	 * 
	 * @param evaluator The evaluator that will process this <code>UnaryOperator</code>.
	 * 
	 * @return The value.
	 */
	@Override
	public <R> R eval(final ie.garlabex.miko.proplogic.IEvaluator<R> evaluator) {
		// The node selects the evaluator method for its own type.
		return evaluator.evalUnaryOperator(this);
	}
	
	/**
	 * This method allows automatic naming of <code>pl/op</code> data elements.
	 */
	public String getClassName() {
		return "UnaryOperator";
	}
}
