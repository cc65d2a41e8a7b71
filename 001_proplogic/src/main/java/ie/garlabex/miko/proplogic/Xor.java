package ie.garlabex.miko.proplogic;

/**
 * This class represents a <code>Xor</code> node in a <code>Pl</code> tree.
 * 
 * <p>
 * The <code>Xor</code> node represents a <code>Formula</code> that represents
 * an exclusive logical disjunction between two <code>Formula</code>s,
 * <code>getFirst()</code> and <code>getSecond()</code>.
 * </p>
 * 
 * <p>
 * Abstract Syntax:<br>
 * Xor($first, $second)
 * </p>
 * 
 * <p>
 * Concrete Syntax:<br>
 * <code>
 * $first ^ $second
 * </code>
 * </p>
 */
public class Xor extends ie.garlabex.miko.proplogic.BinaryOperator implements ie.garlabex.miko.proplogic.IEvaluatorAcceptor {
	
	/**
	 * The pre-calculated hash-code for this <code>Xor</code> formula.
	 */
	private int hashCode;
	
	
	/**
	 * Get the <ocde>Xor</code> instance with the given attributes.
	 * 
	 * @param first The first operand.
	 * @param second The second operand.
	 */
	protected Xor(final ie.garlabex.miko.proplogic.Formula first, final ie.garlabex.miko.proplogic.Formula second) {
		// The superclass stores the operands first, so getFirst and getSecond are already set when
		// updateHashCode runs below.
		super(first, second);
		
		// Update the hash-code.
		this.updateHashCode();
	}
	
	/**
	 * Get the <ocde>Xor</code> instance with the given attributes.
	 * 
	 * @param first The first operand.
	 * @param second The second operand.
	 * 
	 * @return The <ocde>Xor</code> instance.
	 */
	public static ie.garlabex.miko.proplogic.Xor make(final ie.garlabex.miko.proplogic.Formula first, final ie.garlabex.miko.proplogic.Formula second) {
		// Each call allocates a new node, so equal operands give equal but distinct Xor objects.
		return new ie.garlabex.miko.proplogic.Xor(first, second);
	}
	
	/**
	 * Get a clone of this formula.
	 * 
	 * @return A clone of this formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Xor clone() {
		// The clone shares both operand sub-trees; only the outer node is new.
		return ie.garlabex.miko.proplogic.Xor.make(this.getFirst(), this.getSecond());
	}
	
	/**
	 * Get Lispy version of <ocde>Xor</code> formula.
	 * 
	 * <p>
	 * This is useful mainly for debugging, since it gives a robust representation
	 * of the type and values of the <ocde>Xor</code> formula.
	 * </p>
	 * 
	 * @return The <ocde>Xor</code> formula as a Lispy string.
	 */
	@Override
	public String toString() {
		// For example, operands Variable p and True print as Xor(Variable(p), True()).
		return "Xor(" + this.getFirst() + ", " + this.getSecond() + ")";
	}
	
	/**
	 * Test whether two <ocde>Xor</code> objects have the same attributes.
	 * 
	 * @param o The other <ocde>Xor</code> to test.
	 * 
	 * @return Whether two <ocde>Xor</code> objects have the same attributes.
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
		// Ensure that o is a Xor object.
		//
		if (!(o instanceof ie.garlabex.miko.proplogic.Xor))
			return false;
		
		//
		// Get the other Xor object.
		//
		final ie.garlabex.miko.proplogic.Xor other = (ie.garlabex.miko.proplogic.Xor)o;
		
		//
		// Harvest booleans.
		//
		boolean retv = true;
		// Operands are compared in position, so Xor(p, q) does not equal Xor(q, p) even though
		// exclusive disjunction is commutative.
		retv &= this.getFirst() == null ? other.getFirst() == null : this.getFirst().equals(other.getFirst());
		retv &= this.getSecond() == null ? other.getSecond() == null : this.getSecond().equals(other.getSecond());
		
		//
		// Return whether the objects are equal.
		//
		return retv;
	}
	
	/**
	 * Get the hash-code for this <ocde>Xor</code>.
	 * 
	 * @return The hash-code for this <ocde>Xor</code>.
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
		// XOR the first operand hash-code into the Xor hash-code.
		//
		hash ^= this.getFirst() == null ? ++nullCount : this.getFirst().hashCode();
		
		//
		// XOR the second operand hash-code into the Xor hash-code.
		//
		hash ^= this.getSecond() == null ? ++nullCount : this.getSecond().hashCode();
		this.hashCode = hash;
	}
	
	/**
	 * This method calls the appropriate method in the provided evaluator for this node.
	 * 
	 * @param evaluator The evaluator that will process this <code>Xor</code>.
	 * 
	 * @return The value.
	 */
	@Override
	public <R> R eval(final ie.garlabex.miko.proplogic.IEvaluator<R> evaluator) {
		// The node selects evalXor rather than the BinaryOperator method.
		return evaluator.evalXor(this);
	}
	
	/**
	 * This method allows automatic naming of <code>pl/op</code> data elements.
	 */
	@Override
	public String getClassName() {
		// This overrides the BinaryOperator name, so Xor nodes report their own type.
		return "Xor";
	}
}
