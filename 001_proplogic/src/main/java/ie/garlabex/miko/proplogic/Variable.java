package ie.garlabex.miko.proplogic;

/**
 * This class represents a <code>Variable</code> node in a <code>Pl</code> tree.
 * 
 * <p>
 * The <code>Variable</code> node represents the a programmatic variable that can represent either a Boolean variable, or a list of variables.
 * </p>
 * 
 * <p>
 * Abstract Syntax:<br>
 * Variable($name)
 * </p>
 * 
 * <p>
 * Concrete Syntax:<br>
 * <code>
 * $name
 * </code>
 * </p>
 */
public class Variable extends ie.garlabex.miko.proplogic.Formula implements ie.garlabex.miko.proplogic.IEvaluatorAcceptor {
	
	/**
	 * The name of the program variable.
	 */
	private final String name;
	
	/**
	 * The pre-calculated hash-code for this <code>Variable</code> formula.
	 */
	private int hashCode;
	
	
	/**
	 * Get the <ocde>Variable</code> instance with the given attributes.
	 * 
	 * @param name The name of the program variable.
	 */
	protected Variable(final String name) {
		
		// Set the name.
		this.name = name;
		// The null check runs only with assertions enabled; without them a null name is stored,
		// and equals and toString take their null branches.
		assert this.name != null;
		
		// Update the hash-code.
		this.updateHashCode();
	}
	
	/**
	 * Get the <ocde>Variable</code> instance with the given attributes.
	 * 
	 * @param name The name of the program variable.
	 * 
	 * @return The <ocde>Variable</code> instance.
	 */
	public static ie.garlabex.miko.proplogic.Variable make(final String name) {
		// Each call allocates a new Variable, so make("p") twice gives two equal but distinct
		// objects.
		return new ie.garlabex.miko.proplogic.Variable(name);
	}
	
	/**
	 * Get the name of the program variable.
	 * 
	 * @return The name of the program variable.
	 */
	public String getName() {
		return this.name;
	}
	
	/**
	 * Get a clone of this formula.
	 * 
	 * @return A clone of this formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Variable clone() {
		// The clone shares the name String, which is immutable, so the copy cannot drift from the
		// original.
		return ie.garlabex.miko.proplogic.Variable.make(this.getName());
	}
	
	/**
	 * Get Lispy version of <ocde>Variable</code> formula.
	 * 
	 * <p>
	 * This is useful mainly for debugging, since it gives a robust representation
	 * of the type and values of the <ocde>Variable</code> formula.
	 * </p>
	 * 
	 * @return The <ocde>Variable</code> formula as a Lispy string.
	 */
	@Override
	public String toString() {
		// For example, the name p prints as Variable(p).
		return "Variable(" + this.getName() + ")";
	}
	
	/**
	 * Test whether two <ocde>Variable</code> objects have the same attributes.
	 * 
	 * @param o The other <ocde>Variable</code> to test.
	 * 
	 * @return Whether two <ocde>Variable</code> objects have the same attributes.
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
		// Ensure that o is a Variable object.
		//
		if (!(o instanceof ie.garlabex.miko.proplogic.Variable))
			return false;
		
		//
		// Get the other Variable object.
		//
		final ie.garlabex.miko.proplogic.Variable other = (ie.garlabex.miko.proplogic.Variable)o;
		
		//
		// Harvest booleans.
		//
		boolean retv = true;
		// Equality rests on the name alone, compared case-sensitively by String.equals, so
		// Variable(p) equals any other Variable(p).
		retv &= this.getName() == null ? other.getName() == null : this.getName().equals(other.getName());
		
		//
		// Return whether the objects are equal.
		//
		return retv;
	}
	
	/**
	 * Get the hash-code for this <ocde>Variable</code>.
	 * 
	 * @return The hash-code for this <ocde>Variable</code>.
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
		// XOR the name hash-code into the Variable hash-code.
		//
		hash ^= this.getName() == null ? ++nullCount : this.getName().hashCode();
		this.hashCode = hash;
	}
	
	/**
	 * This method calls the appropriate method in the provided evaluator for this node.
	 * 
	 * @param evaluator The evaluator that will process this <code>Variable</code>.
	 * 
	 * @return The value.
	 */
	@Override
	public <R> R eval(final ie.garlabex.miko.proplogic.IEvaluator<R> evaluator) {
		// The node selects the evaluator method for its own type.
		return evaluator.evalVariable(this);
	}
	
	/**
	 * This method allows automatic naming of <code>pl/op</code> data elements.
	 */
	public String getClassName() {
		return "Variable";
	}
}
