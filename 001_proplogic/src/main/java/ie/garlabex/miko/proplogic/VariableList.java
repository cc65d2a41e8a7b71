package ie.garlabex.miko.proplogic;

/**
 * This class represents a <code>VariableList</code> node in a <code>Pl</code> tree.
 * 
 * <p>
 * The <code>VariableList</code> node represents the a list of variables.
 * </p>
 * 
 * <p>
 * Abstract Syntax:<br>
 * VariableList($head, $tail)
 * </p>
 * 
 * <p>
 * Concrete Syntax:<br>
 * <code>
 * $head $tail
 * </code>
 * </p>
 */
public class VariableList extends ie.garlabex.miko.proplogic.Pl implements ie.garlabex.miko.proplogic.IEvaluatorAcceptor {
	
	/**
	 * The head of the variable list.
	 */
	private final ie.garlabex.miko.proplogic.Variable head;
	
	/**
	 * The tail of the variable list.
	 */
	private final ie.garlabex.miko.proplogic.VariableList tail;
	
	/**
	 * The pre-calculated hash-code for this <code>VariableList</code> formula.
	 */
	private int hashCode;
	
	
	/**
	 * Get the <ocde>VariableList</code> instance with the given attributes.
	 * 
	 * @param head The head of the variable list.
	 * @param tail The tail of the variable list.
	 */
	protected VariableList(final ie.garlabex.miko.proplogic.Variable head, final ie.garlabex.miko.proplogic.VariableList tail) {
		
		// Set the head and tail.
		this.head = head;
		// Only the head is checked; the tail may be null, which ends the list.
		assert this.head != null;
		// A null tail is accepted without any check; equals and toString handle it.
		this.tail = tail;
		
		// Update the hash-code.
		this.updateHashCode();
	}
	
	/**
	 * Get the <ocde>VariableList</code> instance with the given attributes.
	 * 
	 * @param head The head of the variable list.
	 * @param tail The tail of the variable list.
	 * 
	 * @return The <ocde>VariableList</code> instance.
	 */
	public static ie.garlabex.miko.proplogic.VariableList make(final ie.garlabex.miko.proplogic.Variable head, final ie.garlabex.miko.proplogic.VariableList tail) {
		// Each call builds one cell; the list a, b is make(a, make(b, null)).
		return new ie.garlabex.miko.proplogic.VariableList(head, tail);
	}
	
	/**
	 * Get the head of the variable list.
	 * 
	 * @return The head of the variable list.
	 */
	public ie.garlabex.miko.proplogic.Variable getHead() {
		return this.head;
	}
	
	/**
	 * Get the tail of the variable list.
	 * 
	 * @return The tail of the variable list.
	 */
	public ie.garlabex.miko.proplogic.VariableList getTail() {
		return this.tail;
	}
	
	/**
	 * Get a clone of this formula.
	 * 
	 * @return A clone of this formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.VariableList clone() {
		// Only this cell is copied; head and tail are shared, so the rest of the chain is not
		// duplicated.
		return ie.garlabex.miko.proplogic.VariableList.make(this.getHead(), this.getTail());
	}
	
	/**
	 * Get Lispy version of <ocde>VariableList</code> formula.
	 * 
	 * <p>
	 * This is useful mainly for debugging, since it gives a robust representation
	 * of the type and values of the <ocde>VariableList</code> formula.
	 * </p>
	 * 
	 * @return The <ocde>VariableList</code> formula as a Lispy string.
	 */
	@Override
	public String toString() {
		// The tail prints recursively, so the list a, b gives VariableList(Variable(a),
		// VariableList(Variable(b), null)).
		return "VariableList(" + this.getHead() + ", " + this.getTail() + ")";
	}
	
	/**
	 * Test whether two <ocde>VariableList</code> objects have the same attributes.
	 * 
	 * @param o The other <ocde>VariableList</code> to test.
	 * 
	 * @return Whether two <ocde>VariableList</code> objects have the same attributes.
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
		// Ensure that o is a VariableList object.
		//
		if (!(o instanceof ie.garlabex.miko.proplogic.VariableList))
			return false;
		
		//
		// Get the other VariableList object.
		//
		final ie.garlabex.miko.proplogic.VariableList other = (ie.garlabex.miko.proplogic.VariableList)o;
		
		//
		// Harvest booleans.
		//
		boolean retv = true;
		retv &= this.getHead() == null ? other.getHead() == null : this.getHead().equals(other.getHead());
		// Tail equality recurses down the chain, so lists of n cells take n nested equals calls,
		// and lists of different length differ where one tail is null and the other is not.
		retv &= this.getTail() == null ? other.getTail() == null : this.getTail().equals(other.getTail());
		
		//
		// Return whether the objects are equal.
		//
		return retv;
	}
	
	/**
	 * Get the hash-code for this <ocde>VariableList</code>.
	 * 
	 * @return The hash-code for this <ocde>VariableList</code>.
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
		// XOR the head hash-code into the VariableList hash-code.
		//
		hash ^= this.getHead() == null ? ++nullCount : this.getHead().hashCode();
		
		//
		// XOR the tail hash-code into the VariableList hash-code.
		//
		hash ^= this.getTail() == null ? ++nullCount : this.getTail().hashCode();
		this.hashCode = hash;
	}
	
	/**
	 * This method calls the appropriate method in the provided evaluator for this node.
	 * 
	 * @param evaluator The evaluator that will process this <code>VariableList</code>.
	 * 
	 * @return The value.
	 */
	@Override
	public <R> R eval(final ie.garlabex.miko.proplogic.IEvaluator<R> evaluator) {
		// The node selects the evaluator method for its own type.
		return evaluator.evalVariableList(this);
	}
	
	/**
	 * This method allows automatic naming of <code>pl/op</code> data elements.
	 */
	public String getClassName() {
		return "VariableList";
	}
}
