package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Transformer;

public class DistributeOr extends Transformer {
    @Override
    protected Formula evalNull() {
        assert false;
        return null;
    }

    public static Formula run(Formula f) {
        return new DistributeOr().transform(f);
    }

    // distribute or over and.
    private Formula distr(And conjunction, Formula other) {
        return And.make(
                Or.make(conjunction.getFirst(), other),
                Or.make(conjunction.getSecond(), other));
    }

    @Override
    public Formula evalOr(Or node, Formula first, Formula second) {
        // Operands are transformed first so Ands produced inside them are seen here.
        first = transform(first);
        second = transform(second);
        // The distributed result is transformed again since the other side may itself be an And:
        // (a&b)|(c&d) ends as four clauses.
        if (first instanceof And) {
            // (a AND b) OR c <-> (a OR c) AND (b OR c).
            return transform(distr((And) first, second));
        }
        if (second instanceof And) {
            // a OR (b AND c) <-> (a OR b) AND (a OR c)
            return transform(distr((And) second, first));
        }
        return (Formula) super.evalOr(node, first, second);
    }
}
