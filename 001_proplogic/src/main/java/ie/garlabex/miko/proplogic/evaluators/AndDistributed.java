/*
 * Decides a formula by the Or rule below: an Or holds only when neither operand is an And and both
 * operands hold in turn. True, False and the null case hold, and other nodes use Decider's
 * default.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Decider;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Or;

class AndDistributed extends Decider {
    /**
     * The instanceof tests come first, so && stops before decide is called on an And operand.
     */
    @Override
    public Boolean evalOr(Or node, Formula first, Formula second) {
        // ie first and second not 'And' nodes.
        return !(first instanceof And) && !(second instanceof And) &&
                decide(first) && decide(second);
    }

    @Override
    public Boolean evalTrue() {
        return true;
    }

    @Override
    public Boolean evalFalse() {
        return true;
    }

    @Override
    protected Boolean evalNull() {
        return true;
    }
}
