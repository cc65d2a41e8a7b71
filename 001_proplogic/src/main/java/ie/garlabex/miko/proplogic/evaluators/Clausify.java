package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.solver.Clause;

import java.util.Set;

public class Clausify {
    // convert to CNF, and then represent as a Set of clauses.
    public static Set<Clause> run(Formula f) {
        return new Clausify().clausify(f);
    }

    // discover a clausal form that is equivalent.
    public Set<Clause> clausify(Formula f) {
        // Order matters: Reduce removes Iff, Implies and Xor, PushNegation then moves Not onto
        // variables, and only then can Or be distributed.
        f = Reduce.run(f);

        f = PushNegation.run(f);
        f = SimplSimpl.run(f);

        f = DistributeOr.run(f);

        return new CollectClauses().eval(f);
    }
}
