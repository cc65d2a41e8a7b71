package ie.garlabex.miko.proplogic;

/**
 * An abstract class for <code>Pl</code> tree transformers.
 * 
 * <p>
 * <code>Transformer</code> overrides most <code>Evaluator</code> methods to
 * perform a default reconstruction of a pl tree.
 * It also provides a <code>transform</code> method involves evaluating with
 * this evaluator and casting the result.
 * This is the method that should typically be used instead of <code>eval</code>.  
 * </p>
 */
public abstract class Transformer extends ie.garlabex.miko.proplogic.Evaluator<ie.garlabex.miko.proplogic.Pl> {
	
	/**
	 * This method calls <code>eval</code> and casts the result to a <code>Formula</code>.
	 * 
	 * @param f The formula to transform.
	 * 
	 * @return The transformed formula.
	 */
	public ie.garlabex.miko.proplogic.Formula transform(final ie.garlabex.miko.proplogic.Formula f) {
		// The cast fails with ClassCastException if the evaluation yields a Pl that is not a
		// Formula, such as a VariableList; a null result passes the cast unchanged.
		return (ie.garlabex.miko.proplogic.Formula)this.eval(f);
	}
	
	/**
     * This method participates in the visitor pattern for evaluating <code>And</code> nodes.
     * 
     * @param node   The <code>And</code> being evaluated.
     * @param first  The first operand.
     * @param second The second operand.
     *
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalAnd(final ie.garlabex.miko.proplogic.And node, final ie.garlabex.miko.proplogic.Formula first, final ie.garlabex.miko.proplogic.Formula second) {
		
		//
		// Transform the operands of the conjunction and.
		//
		final ie.garlabex.miko.proplogic.Formula newFirst = (ie.garlabex.miko.proplogic.Formula)this.eval(first);
		// Both operands are always transformed, first then second, even when the first comes back
		// unchanged.
		final ie.garlabex.miko.proplogic.Formula newSecond = (ie.garlabex.miko.proplogic.Formula)this.eval(second);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		// Reuse is decided by identity, not equals: an untouched sub-tree comes back as the same
		// object, so the original node is returned and nothing is allocated. An operand rebuilt
		// into an equal but new object still forces a new node.
		same = same && (newFirst == first);
		same = same && (newSecond == second);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.And.make(newFirst, newSecond);
	}
	
	/**
     * This method participates in the visitor pattern for evaluating <code>BinaryOperator</code> nodes.
     * 
     * @param node   The <code>BinaryOperator</code> being evaluated.
     * @param first  The first operand.
     * @param second The second operand.
     *
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalBinaryOperator(final ie.garlabex.miko.proplogic.BinaryOperator node, final ie.garlabex.miko.proplogic.Formula first, final ie.garlabex.miko.proplogic.Formula second) {
		
		//
		// Transform the operands of the binary operator.
		//
		final ie.garlabex.miko.proplogic.Formula newFirst = (ie.garlabex.miko.proplogic.Formula)this.eval(first);
		// The same identity test decides reuse here; both operands are visited before it.
		final ie.garlabex.miko.proplogic.Formula newSecond = (ie.garlabex.miko.proplogic.Formula)this.eval(second);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		same = same && (newFirst == first);
		same = same && (newSecond == second);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.BinaryOperator.make(newFirst, newSecond);
	}
	
	/**
     * This method participates in the visitor pattern for evaluating <code>Iff</code> nodes.
     * 
     * @param node   The <code>Iff</code> being evaluated.
     * @param first  The first operand.
     * @param second The second operand.
     *
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalIff(final ie.garlabex.miko.proplogic.Iff node, final ie.garlabex.miko.proplogic.Formula first, final ie.garlabex.miko.proplogic.Formula second) {
		
		//
		// Transform the operands of the bi-implication.
		//
		final ie.garlabex.miko.proplogic.Formula newFirst = (ie.garlabex.miko.proplogic.Formula)this.eval(first);
		// The operands are visited in order, and the node is rebuilt only if either result is a
		// different object.
		final ie.garlabex.miko.proplogic.Formula newSecond = (ie.garlabex.miko.proplogic.Formula)this.eval(second);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		same = same && (newFirst == first);
		same = same && (newSecond == second);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.Iff.make(newFirst, newSecond);
	}
	
	/**
     * This method participates in the visitor pattern for evaluating <code>Implies</code> nodes.
     * 
     * @param node   The <code>Implies</code> being evaluated.
     * @param first  The first operand.
     * @param second The second operand.
     *
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalImplies(final ie.garlabex.miko.proplogic.Implies node, final ie.garlabex.miko.proplogic.Formula first, final ie.garlabex.miko.proplogic.Formula second) {
		
		//
		// Transform the operands of the conditional.
		//
		final ie.garlabex.miko.proplogic.Formula newFirst = (ie.garlabex.miko.proplogic.Formula)this.eval(first);
		// Order matters for Implies: the rebuilt node keeps newFirst as the antecedent and
		// newSecond as the consequent.
		final ie.garlabex.miko.proplogic.Formula newSecond = (ie.garlabex.miko.proplogic.Formula)this.eval(second);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		same = same && (newFirst == first);
		same = same && (newSecond == second);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.Implies.make(newFirst, newSecond);
	}
	
	/**
     * This method participates in the visitor pattern for evaluating <code>Not</code> nodes.
     * 
     * @param node     The <code>Not</code> being evaluated.
     * @param operand  The operand.
     *
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalNot(final ie.garlabex.miko.proplogic.Not node, final ie.garlabex.miko.proplogic.Formula operand) {
		
		//
		// Transform the operand of the negation.
		//
		final ie.garlabex.miko.proplogic.Formula newOperand = (ie.garlabex.miko.proplogic.Formula)this.eval(operand);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		// With a single operand, reuse hangs on this one identity test.
		same = same && (newOperand == operand);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.Not.make(newOperand);
	}
	
	/**
     * This method participates in the visitor pattern for evaluating <code>Or</code> nodes.
     * 
     * @param node   The <code>Or</code> being evaluated.
     * @param first  The first operand.
     * @param second The second operand.
     *
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalOr(final ie.garlabex.miko.proplogic.Or node, final ie.garlabex.miko.proplogic.Formula first, final ie.garlabex.miko.proplogic.Formula second) {
		
		//
		// Transform the operands of the disjunction.
		//
		final ie.garlabex.miko.proplogic.Formula newFirst = (ie.garlabex.miko.proplogic.Formula)this.eval(first);
		// The same rebuild-on-change pattern as evalAnd applies to Or.
		final ie.garlabex.miko.proplogic.Formula newSecond = (ie.garlabex.miko.proplogic.Formula)this.eval(second);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		same = same && (newFirst == first);
		same = same && (newSecond == second);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.Or.make(newFirst, newSecond);
	}
	
	/**
     * This method participates in the visitor pattern for evaluating <code>Select</code> nodes.
     * 
     * @param node      The <code>Select</code> being evaluated.
     * @param set       The set variable.
     * @param variables The variable list.
     *
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalSelect(final ie.garlabex.miko.proplogic.Select node, final ie.garlabex.miko.proplogic.Variable set, final ie.garlabex.miko.proplogic.VariableList variables) {
		
		//
		// Transform the operands of the select.
		//
		final ie.garlabex.miko.proplogic.Variable newSet = (ie.garlabex.miko.proplogic.Variable)this.eval(set);
		// These casts require that transforming a Variable yields a Variable and a VariableList
		// yields a VariableList; an override mapping a variable to any other Pl makes them throw
		// ClassCastException.
		final ie.garlabex.miko.proplogic.VariableList newVariables = (ie.garlabex.miko.proplogic.VariableList)this.eval(variables);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		// If neither the set nor the list changed identity, the original Select is returned.
		same = same && (newSet == set);
		same = same && (newVariables == variables);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.Select.make(newSet, newVariables);
	}
	
	/**
     * This method participates in the visitor pattern for evaluating <code>UnaryOperator</code> nodes.
     * 
     * @param node     The <code>UnaryOperator</code> being evaluated.
     * @param operand  The operand.
     *
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalUnaryOperator(final ie.garlabex.miko.proplogic.UnaryOperator node, final ie.garlabex.miko.proplogic.Formula operand) {
		
		//
		// Transform the operand of the unary operator.
		//
		final ie.garlabex.miko.proplogic.Formula newOperand = (ie.garlabex.miko.proplogic.Formula)this.eval(operand);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		// The operand is transformed first; the node is rebuilt only if a different object comes
		// back.
		same = same && (newOperand == operand);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.UnaryOperator.make(newOperand);
	}
	
	/**
	 * This method participates in the visitor pattern for evaluating <code>Variable</code> nodes.
	 * 
	 * @param node The <code>Variable</code> being evaluated.
	 * @param name The variable name.
	 * 
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalVariable(final ie.garlabex.miko.proplogic.Variable node, final String name) {
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		// same is always true here, so this method always returns the Variable it was given.
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.Variable.make(name);
	}
	
	/**
	 * This method participates in the visitor pattern for evaluating <code>VariableList</code> nodes.
	 * 
	 * @param node The <code>VariableList</code> being evaluated.
	 * @param head Another visited <code>Pl</code> tree.
	 * @param tail Another visited <code>Pl</code> tree.
	 * 
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalVariableList(final ie.garlabex.miko.proplogic.VariableList node, final ie.garlabex.miko.proplogic.Variable head, final ie.garlabex.miko.proplogic.VariableList tail) {
		
		//
		// Transform the sub-trees.
		//
		final ie.garlabex.miko.proplogic.Variable newHead = (ie.garlabex.miko.proplogic.Variable)this.eval(head);
		// The tail is visited by the same evaluator, so a whole list is walked head by head down
		// the chain.
		final ie.garlabex.miko.proplogic.VariableList newTail = (ie.garlabex.miko.proplogic.VariableList)this.eval(tail);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		// An unchanged list keeps its original cells; one changed head rebuilds only the cells
		// before it, and the untouched tail is reused.
		same = same && (newHead == head);
		same = same && (newTail == tail);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.VariableList.make(newHead, newTail);
	}
	
	/**
     * This method participates in the visitor pattern for evaluating <code>Xor</code> nodes.
     * 
     * @param node   The <code>Xor</code> being evaluated.
     * @param first  The first operand.
     * @param second The second operand.
     *
     * @return The new formula.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalXor(final ie.garlabex.miko.proplogic.Xor node, final ie.garlabex.miko.proplogic.Formula first, final ie.garlabex.miko.proplogic.Formula second) {
		
		//
		// Transform the operands of the exclusive disjunction.
		//
		final ie.garlabex.miko.proplogic.Formula newFirst = (ie.garlabex.miko.proplogic.Formula)this.eval(first);
		// Xor follows the same pattern: both operands visited, then rebuilt only on an identity
		// change.
		final ie.garlabex.miko.proplogic.Formula newSecond = (ie.garlabex.miko.proplogic.Formula)this.eval(second);
		
		//
		// In the case this sub-tree hasn't changed, return the original sub-tree.
		//
		boolean same = true;
		same = same && (newFirst == first);
		same = same && (newSecond == second);
		if (same)
			return node;
		
		//
		// Construct the new version of this sub-tree and return it.
		//
		return ie.garlabex.miko.proplogic.Xor.make(newFirst, newSecond);
	}
	
	/**
	 * This method participates in the visitor pattern for evaluating <code>False</code> nodes.
	 * 
	 * @return The <code>False</code> object.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalFalse() {
		// False.get() returns the shared instance, so a False node obtained through get() comes
		// back as the same object and its parent sees no change.
		return ie.garlabex.miko.proplogic.False.get();
	}
	
	/**
	 * This method participates in the visitor pattern for evaluating <code>True</code> nodes.
	 * 
	 * @return The <code>True</code> object.
	 */
	@Override
	public ie.garlabex.miko.proplogic.Pl evalTrue() {
		// True.get() returns the shared instance, so a True node obtained through get() comes back
		// as itself and leaves the parent's identity test true.
		return ie.garlabex.miko.proplogic.True.get();
	}
	
	/**
	 * Evaluate a null object in the <i>Propositional Logic</i> program tree.
	 * 
	 * @return The null evaluation result.
	 */
	@Override
	protected ie.garlabex.miko.proplogic.Formula evalNull() {
		// Returning null keeps an absent sub-tree absent, so the identity tests compare null with
		// null and see no change.
		return null;
	}
}
