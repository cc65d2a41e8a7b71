package ie.garlabex.miko.proplogic;

/**
 * This class represents a <code>Select</code> node in a <code>Pl</code> tree.
 * 
 * <p>
 * The <code>Select</code> node represents a <code>Formula</code> that
 * represents a sub-list of the variable list <code>getSet()</code>.
 * </p>
 * 
 * <p>
 * Abstract Syntax:<br>
 * Select($set, [$v_1 $v_2 ... $v_n])
 * </p>
 * 
 * <p>
 * Concrete Syntax:<br>
 * <code>
 * $v_j ... v_k\{$set}
 * </code>
 * </p>
 */
public class Select extends ie.garlabex.miko.proplogic.Formula implements ie.garlabex.miko.proplogic.IEvaluatorAcceptor {
	
	/**
	 * The variable of which the list of variables is a sub-list.
	 */
	private final ie.garlabex.miko.proplogic.Variable set;
	
	/**
	 * The list of variables in this <code>Select</code> formula.
	 */
	private final ie.garlabex.miko.proplogic.VariableList variables;
	
	/**
	 * The pre-calculated hash-code for this <code>Select</code> formula.
	 */
	private int hashCode;
	
	
	/**
	 * Get the <ocde>Select</code> instance with the given attributes.
	 * 
	 * @param set The variable for the list of variables.
	 * @param variables The list of variables.
	 */
	protected Select(final ie.garlabex.miko.proplogic.Variable set, final ie.garlabex.miko.proplogic.VariableList variables) {
		
		// Set the set variable.
		this.set = set;
		// The assertion runs only with assertions enabled; without them a null set is stored as
		// given, and equals and toString take their null branches.
		assert this.set != null;
		
		// Set the variables.
		this.variables = variables;
		// The same holds for variables: the null check here depends on assertions being enabled.
		assert this.variables != null;
		
		// Update the hash-code.
		this.updateHashCode();
	}
	
	/**
	 * Get the <ocde>Select</code> instance with the given attributes.
	 * 
	 * @param set The variable for the list of variables.
	 * @param variables The list of variables.
	 * 
	 * @return The <ocde>Select</code> instance.
	 */
	public static ie.garlabex.miko.proplogic.Select make(final ie.garlabex.miko.proplogic.Variable set, final ie.garlabex.miko.proplogic.VariableList variables) {
		// Every call allocates a new node, so two Select formulas built from the same parts are
		// equal but never the same object.
		return new ie.garlabex.miko.proplogic.Select(set, variables);
	}
	
	/**
	 * Get the variable in this <ocde>Select</code> formula.
	 * 
	 * @return The variable in this <ocde>Select</code> formula.
	 */
	public ie.garlabex.miko.proplogic.Variable getSet() {
		return this.set;
	}
	
	/**
	 * Get the list of variables in this <ocde>Select</code> formula.
	 * 
	 * @return The list of variables in this <ocde>Select</code> formula.
	 */
	public ie.garlabex.miko.proplogic.VariableList getVariables() {
		return this.variables;
	}
	
	/**
	 * Get a clone of this formula.
	 * 
	 * @return A clone of this formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Select clone() {
		// The clone shares the set and variables objects with this formula; only the outer Select
		// node is new.
		return ie.garlabex.miko.proplogic.Select.make(this.getSet(), this.getVariables());
	}
	
	/**
	 * Get Lispy version of <ocde>Select</code> formula.
	 * 
	 * <p>
	 * This is useful mainly for debugging, since it gives a robust representation
	 * of the type and values of the <ocde>Select</code> formula.
	 * </p>
	 * 
	 * @return The <ocde>Select</code> formula as a Lispy string.
	 */
	@Override
	public String toString() {
		// Parts print through their own toString, e.g. a one-element list gives
		// Select(Variable(s), VariableList(Variable(a), null)).
		return "Select(" + this.getSet() + ", " + this.getVariables() + ")";
	}
	
	/**
	 * Test whether two <ocde>Select</code> objects have the same attributes.
	 * 
	 * @param o The other <ocde>Select</code> to test.
	 * 
	 * @return Whether two <ocde>Select</code> objects have the same attributes.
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
		// Ensure that o is a Select object.
		//
		if (!(o instanceof ie.garlabex.miko.proplogic.Select))
			return false;
		
		//
		// Get the other Select object.
		//
		final ie.garlabex.miko.proplogic.Select other = (ie.garlabex.miko.proplogic.Select)o;
		
		//
		// Harvest booleans.
		//
		boolean retv = true;
		// Both parts are compared by equals, not identity; the instanceof test above also admits
		// subclasses of Select.
		retv &= this.getSet() == null ? other.getSet() == null : this.getSet().equals(other.getSet());
		retv &= this.getVariables() == null ? other.getVariables() == null : this.getVariables().equals(other.getVariables());
		
		//
		// Return whether the objects are equal.
		//
		return retv;
	}
	
	/**
	 * Get the hash-code for this <ocde>Select</code>.
	 * 
	 * @return The hash-code for this <ocde>Select</code>.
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
		// XOR the set hash-code into the Select hash-code.
		//
		hash ^= this.getSet() == null ? ++nullCount : this.getSet().hashCode();
		
		//
		// XOR the variables hash-code into the Select hash-code.
		//
		hash ^= this.getVariables() == null ? ++nullCount : this.getVariables().hashCode();
		this.hashCode = hash;
	}
	
	/**
	 * This method calls the appropriate method in the provided evaluator for this node.
	 * 
	 * @param evaluator The evaluator that will process this <code>Select</code>.
	 * 
	 * @return The value.
	 */
	@Override
	public <R> R eval(final ie.garlabex.miko.proplogic.IEvaluator<R> evaluator) {
		// The node picks the evaluator method for its own type, so an evaluator needs no
		// instanceof tests.
		return evaluator.evalSelect(this);
	}
	
	/**
	 * This method allows automatic naming of <code>pl/op</code> data elements.
	 */
	public String getClassName() {
		return "Select";
	}
}
